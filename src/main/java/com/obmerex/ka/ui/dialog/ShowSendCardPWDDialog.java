/*
 * Builds a wrap-content dialog with card and password labels plus copy, confirm and cancel labels,
 * all exposed so the caller fills text and attaches actions. The layout id is read from the new
 * dialog's getLayout after construction. The Builder keeps the dialog so closeDialog can dismiss
 * it, and outside touches are ignored.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;

public class ShowSendCardPWDDialog extends Dialog {

    public ShowSendCardPWDDialog(@NonNull Context context) {
        super(context);
    }

    public ShowSendCardPWDDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called by Builder.create on the instance it just built to choose the layout to inflate.
     */
    public int getLayout() {
        return R.layout.dialog_show_send_card;
    }

    public static class Builder {

        private Context context;
        private ShowSendCardPWDDialog dialog;

        public TextView tvCard;
        public TextView tvPWD;
        public TextView tvCopy;
        public TextView tvConfim;
        public TextView tvCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public ShowSendCardPWDDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Built before inflation because the layout id is read from this instance.
            dialog = new ShowSendCardPWDDialog(context, R.style.Dialog);
            // instantiate the dialog with the custom Theme
            View layout = inflater.inflate(dialog.getLayout(), null);
            tvCard = (TextView) layout.findViewById(R.id.tv_card);
            tvPWD = (TextView) layout.findViewById(R.id.tv_pwd);
            tvCopy = (TextView) layout.findViewById(R.id.tv_copy);
            tvConfim = (TextView) layout.findViewById(R.id.tv_confirm);
            tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Works only after create has stored the dialog; does nothing if it is already hidden.
         */
        public void closeDialog() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }
}
