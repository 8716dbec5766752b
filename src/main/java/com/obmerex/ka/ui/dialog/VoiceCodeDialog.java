/*
 * Builds a bare dialog with a title, a message and two buttons, and returns those views through
 * public fields so the caller fills in texts and handlers after create. create also keeps the
 * dialog for closeDialog, which dismisses it only if it is showing.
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

public class VoiceCodeDialog extends Dialog {

    public VoiceCodeDialog(@NonNull Context context) {
        super(context);
    }

    public VoiceCodeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * The layout must contain tv_confirm, tv_cancel, tv_title and tv_content, or the matching
     * public fields stay null after create.
     */
    public int getLayout() {
        return R.layout.dialog_voice_code;
    }

    public static class Builder {
        private VoiceCodeDialog dialog;
        private Context context;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvConfim;
        public TextView tvCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public VoiceCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new VoiceCodeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(dialog.getLayout(), null);
            tvConfim = (TextView) layout.findViewById(R.id.tv_confirm);
            tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            tvTitle = (TextView) layout.findViewById(R.id.tv_title);
            tvContent = (TextView) layout.findViewById(R.id.tv_content);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Needs create to have run first, since dialog is assigned only there. A second call after
         * dismissal does nothing because of the isShowing check.
         */
        public void closeDialog() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
