/*
 * Shows an update notice with a version line and release notes. The Builder setters store texts
 * and two DialogInterface listeners, and create binds the listeners to views. The close image
 * reports BUTTON_POSITIVE and the immediate-action text reports BUTTON_NEGATIVE, each passing the
 * dialog itself. Neither tap dismisses anything by itself, so each listener must call dismiss if
 * the dialog should close.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;

public class VersionDialog extends Dialog {

    public VersionDialog(Context context) {
        super(context);
    }

    public VersionDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * The version shown after the "版本: " prefix; left null, string concatenation makes the
         * view read "版本: null".
         */
        private String focevser;
        private String remark;
        private String title;
        private String downloadUrl;

        private DialogInterface.OnClickListener positiveOnClickListener;
        private DialogInterface.OnClickListener negativeOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFocevser(String focevser) {
            this.focevser = focevser;
            return this;
        }

        public Builder setFocevser(int focevser) {
            this.focevser = (String) context.getText(focevser);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setRemark(int remark) {
            this.remark = (String) context.getText(remark);
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setDownloadUrl(int downloadUrl) {
            this.downloadUrl = (String) context.getText(downloadUrl);
            return this;
        }

        public Builder setPositive(DialogInterface.OnClickListener positiveOnClickListener) {
            this.positiveOnClickListener = positiveOnClickListener;
            return this;
        }

        public Builder setNegative(DialogInterface.OnClickListener negativeOnClickListener) {
            this.negativeOnClickListener = negativeOnClickListener;
            return this;
        }

        public VersionDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final VersionDialog dialog = new VersionDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_version, null);
            // The close image calls the positive listener, so setPositive must have been given a
            // non-null listener before the user can tap it.
            layout.findViewById(R.id.iv_close).setOnClickListener(v ->
                positiveOnClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE)
            );
            UIHelper.clickImage((ImageView) layout.findViewById(R.id.iv_close));
            ((TextView)layout.findViewById(R.id.tv_version)).setText("版本: "+focevser);
            ((TextView)layout.findViewById(R.id.tv_remark)).setText(remark);
            // The immediate-action text calls the negative listener, which likewise must be
            // non-null by the time it is tapped.
            layout.findViewById(R.id.tv_immediate).setOnClickListener(v ->
                    negativeOnClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE)
            );
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(layout);

            // Outside taps are ignored, but setCancelable is untouched, so back still cancels
            // without calling either listener.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
