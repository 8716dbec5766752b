/*
 * Builds a full-size dialog with a background image and a close icon. The close icon dismisses the
 * dialog, and both images stay public so the caller can set content or add behaviour. Outside
 * touches are ignored, and the Builder keeps no reference to the dialog.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;

public class TakeRedPackDialog extends Dialog {

    public TakeRedPackDialog(Context context) {
        super(context);
    }

    public TakeRedPackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        public ImageView ivClose;

        public ImageView ivBg;

        public Builder(Context context) {
            this.context = context;
        }

        public TakeRedPackDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final TakeRedPackDialog takeRedPackDialog = new TakeRedPackDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_take_pack, null);

            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            // Passes the close icon to a shared UI helper before the dismiss listener is attached.
            UIHelper.clickImage((ImageView) layout.findViewById(R.id.iv_close));
            // A click listener set on ivClose after create replaces this one, which removes the
            // built-in dismiss.
            ivClose.setOnClickListener(v -> takeRedPackDialog.dismiss());
            ivBg = (ImageView) layout.findViewById(R.id.iv_bg);

            takeRedPackDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            takeRedPackDialog.setContentView(layout);
            takeRedPackDialog.setCanceledOnTouchOutside(false);
            return takeRedPackDialog;
        }

    }
}
