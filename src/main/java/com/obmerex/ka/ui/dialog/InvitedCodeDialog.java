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
import android.widget.TextView;

import com.obmerex.ka.R;

/**
 * Dialog asking for an invite code, with confirm and cancel views exposed for the caller.
 */
public class InvitedCodeDialog extends Dialog {


    /**
     * Creates a dialog window that uses the default dialog theme.
     *
     * @param context the context in which the dialog should run
     */
    public InvitedCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Creates a dialog window that uses a custom dialog style.
     *
     * @param context    the context in which the dialog should run
     * @param themeResId a style resource describing the theme to use for the
     *                   window
     */
    public InvitedCodeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * 确认
         */
        public TextView tvConfim;
        /**
         * 取消
         */
        public TextView tvCancel;
        /**
         * 邀请码
         */
        public EditText etInvitedCode;

        /**
         * The view fields are null until create() runs.
         */
        public TextView tvPhone;
        private Context context;
        /**
         * Kept so that closeDialog can dismiss the dialog that create() last built.
         */
        private InvitedCodeDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public InvitedCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new InvitedCodeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_invited_code, null);
            etInvitedCode = layout.findViewById(R.id.et_invite_code);
            tvCancel = layout.findViewById(R.id.tv_cancel);
            tvConfim = layout.findViewById(R.id.tv_confirm);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Does nothing before create(). Call it after show(), because the keyboard opens only for
         * a focused view in a visible window.
         */
        public void showKeyboard() {
            if (etInvitedCode != null) {
                // The field is made focusable and given focus first, since showSoftInput acts only
                // on the view that holds focus.
                etInvitedCode.setFocusable(true);
                etInvitedCode.setFocusableInTouchMode(true);
                etInvitedCode.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)etInvitedCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 passes no extra show options.
                inputManager.showSoftInput(etInvitedCode, 0);

            }
        }

        /**
         * Precondition: create() was called. Otherwise dialog is null and this throws.
         */
        public void closeDialog() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
