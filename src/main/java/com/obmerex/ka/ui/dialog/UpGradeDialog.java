/*
 * Builds a full-size dialog with a title label, a detail container and a confirm label, which the
 * caller fills and wires through public Builder fields. The close icon stays local to create and
 * dismisses the dialog. Outside touches are ignored, and the Builder stores the dialog it creates.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

public class UpGradeDialog extends Dialog {

    public UpGradeDialog(Context context) {
        super(context);
    }

    public UpGradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private UpGradeDialog dialog;

        public TextView tvTitle;
        /**
         * Exposed for the caller to populate; create adds nothing to it.
         */
        public LinearLayout llDetail;
        /**
         * Gets no listener here; the caller attaches the confirm action.
         */
        public TextView tvConfirm;

        public Builder(Context context) {
            this.context = context;
        }

        public UpGradeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new UpGradeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.upgrade_dialog, null);
            tvTitle = (TextView) layout.findViewById(R.id.tv_title);
            llDetail = (LinearLayout) layout.findViewById(R.id.ll_detail);
            tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            // The close icon is not exposed, so this dismiss is its only action.
            ivClose.setOnClickListener(v -> dialog.dismiss());

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            dialog.setContentView(layout);

            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
