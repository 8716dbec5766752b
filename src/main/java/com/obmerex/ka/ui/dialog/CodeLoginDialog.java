/*
 * Builds a code-entry dialog from code_login_dialog around a CodeLoginEditText. create() styles
 * the input and exposes the phone, countdown, close and input views for the caller to fill and
 * wire. It keeps the dialog in a field so closeDialog can dismiss it later.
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
import com.obmerex.ka.ui.widget.CodeLoginEditText;

public class CodeLoginDialog extends Dialog {

    public CodeLoginDialog(Context context) {
        super(context);
    }

    public CodeLoginDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        public TextView tvTime;
        public CodeLoginEditText codeLoginEditText;
        private CodeLoginDialog dialog;
        public TextView tvPhone;
        public ImageView ivClose;

        public Builder(Context context) {
            this.context = context;
        }

        public CodeLoginDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new CodeLoginDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.code_login_dialog, null);
            codeLoginEditText = (CodeLoginEditText) layout.findViewById(R.id.codeLoginEditText);
            // The drawable, two colors and the numbers are passed to CodeLoginEditText.initStyle,
            // whose own code decides their meaning.
            codeLoginEditText.initStyle(R.drawable.pau_pwd_edit_num_bg, 6, 1, R.color.default_line, R.color.default_black, 20);
            tvPhone = layout.findViewById(R.id.tv_send_phone);
            tvTime = layout.findViewById(R.id.tv_count_down);
            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public void showKeyboard() {
            // The null check makes a call before create() do nothing.
            if (codeLoginEditText != null) {
                codeLoginEditText.showKeyboard();
            }
        }

        public void closeDialog() {
            // The dialog field is null until create() runs, so this must follow create(). The
            // isShowing check makes a repeat call harmless once the dialog is dismissed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
