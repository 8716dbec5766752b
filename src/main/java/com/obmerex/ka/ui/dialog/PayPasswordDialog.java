/*
 * Builds a payment password dialog holding a styled password entry widget and two amount labels,
 * which the caller fills through public Builder fields. create styles the entry widget once, wires
 * the close icon to closeDialog and stores the dialog so closeDialog can dismiss it later.
 * showKeyboard forwards to the entry widget and has no effect before create.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.PayPwdEditText;

public class PayPasswordDialog extends Dialog {

    public PayPasswordDialog(Context context) {
        super(context);
    }

    public PayPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private PayPasswordDialog dialog;


        /**
         * Public so the caller can read the entered password and attach its own listeners; null
         * until create.
         */
        public PayPwdEditText payPwdEditText;
        public TextView tvMoney;
        public TextView tvOrderMoney;
        private ImageView ivClose;


        public Builder(Context context) {
            this.context = context;
        }

        public PayPasswordDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new PayPasswordDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_pay_password, null);
            payPwdEditText = (PayPwdEditText) layout.findViewById(R.id.passwordInputView);
            // Styled immediately after lookup so the widget is configured before the dialog is
            // ever shown.
            payPwdEditText.initStyle(R.drawable.pau_pwd_edit_num_bg, 6, 1, R.color.default_line, R.color.default_black, 20);
            tvMoney = (TextView) layout.findViewById(R.id.tv_money);
            tvOrderMoney = (TextView) layout.findViewById(R.id.tv_order_money);
            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            // The close icon goes through closeDialog rather than dismissing directly, so it
            // shares the showing check.
            ivClose.setOnClickListener(v -> {
                closeDialog();
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }
        /**
         * payPwdEditText stays null until create runs, so an earlier call is ignored.
         */
        public void showKeyboard() {
            if (payPwdEditText != null)
                payPwdEditText.showKeyboard();
        }
        /**
         * Requires create to have stored the dialog; does nothing if it is already hidden.
         */
        public void closeDialog() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
