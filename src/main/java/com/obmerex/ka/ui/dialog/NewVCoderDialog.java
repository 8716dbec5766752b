/*
 * Builds a modal code-entry dialog from a fixed layout. Its cancel and confirm labels, code image
 * and text field are handed to the caller through public Builder fields, so the caller wires all
 * behaviour after create. The Builder keeps the dialog and views from its most recent create, and
 * closeDialog and showKeyboard act on those, so both are meant to be called after create.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;

public class NewVCoderDialog extends Dialog {
    public NewVCoderDialog(@NonNull Context context) {
        super(context);
    }

    public NewVCoderDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        /**
         * Assigned only by create; closeDialog reads it, so it must be set first.
         */
        private NewVCoderDialog dialog;

        public TextView tvCancel;
        public TextView tvConfim;

        public ImageView ivCode;

        public EditText etCode;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a fresh layout and replaces the stored dialog and view fields.
         * References taken from an earlier create on the same Builder no longer match these
         * fields.
         */
        public NewVCoderDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new NewVCoderDialog(context, R.style.Dialog);
            // inflate the layout

            View layout;
            layout = inflater.inflate(R.layout.dialog_new_log_vcoder, null);
            tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            tvConfim = (TextView) layout.findViewById(R.id.tv_confirm);
            ivCode = (ImageView) layout.findViewById(R.id.iv_vcoder);
            etCode = (EditText) layout.findViewById(R.id.et_password);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Taps outside the window do not dismiss it. The back key still can, since
            // setCancelable is left untouched.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Does nothing until create has filled etCode.
         */
        public void showKeyboard() {
            if (etCode != null) {
                // The field is made focusable and focused first because the input method attaches
                // to the focused view. showSoftInput with flag 0 then requests the keyboard
                // without forcing it.
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)etCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etCode, 0);
            }
        }

        public void closeDialog() {
            // Dismisses only while showing, so a second call does nothing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }
}
