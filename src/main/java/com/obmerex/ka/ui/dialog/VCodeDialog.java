/*
 * Presents a verification-code prompt: a code image, a text field and a submit button, in a dialog
 * that back and outside taps cannot close. The Builder setters store the image, button label and
 * callbacks, and create reads them once, so they must be set before create. Submit passes the
 * dialog and the typed text to VCodeInterface and leaves closing to that callback. The close icon
 * dismisses first and then notifies VCloseInterface.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;

public class VCodeDialog extends Dialog {

    public VCodeDialog(Context context) {
        super(context);
    }

    public VCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Submit button label; when null, create hides the button.
         */
        private String negative;

        private VCodeInterface vCodeInterface;
        private VCloseInterface vCloseInterface;
        private Bitmap bitmap;

        private DialogInterface.OnClickListener positiveOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setvCloseInterface(VCloseInterface vCloseInterface) {
            this.vCloseInterface = vCloseInterface;
        }

        public Builder setPositive(int positive, DialogInterface.OnClickListener positiveOnClickListener) {
            this.positiveOnClickListener = positiveOnClickListener;
            return this;
        }

        public Builder setPositive(String positive, DialogInterface.OnClickListener positiveOnClickListener) {
            this.positiveOnClickListener = positiveOnClickListener;
            return this;
        }

        public Builder setNegative(int negative, VCodeInterface vCodeInterface) {
            // The resource is resolved here, when the setter is called, not in create.
            this.negative = (String) context.getText(negative);
            this.vCodeInterface = vCodeInterface;
            return this;
        }

        public Builder setNegative(String negative, VCodeInterface vCodeInterface) {
            this.negative = negative;
            this.vCodeInterface = vCodeInterface;
            return this;
        }

        /**
         * Applied in create through setImageBitmap, so a bitmap set after create is not shown.
         */
        public Builder setBtpmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Public so the caller can swap the code image after create, for example for a newly
         * fetched code, without rebuilding the dialog.
         */
        public ImageView ivCode;


        public VCodeDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final VCodeDialog dialog = new VCodeDialog(context, R.style.Dialog);

            final View layout = inflater.inflate(R.layout.dialog_v_code, null);
            final EditText etVCode = (EditText) layout.findViewById(R.id.et_v_code);
            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            ivCode = (ImageView) layout.findViewById(R.id.iv_v_coder);
            ivCode.setImageBitmap(bitmap);

            ivClose.setOnClickListener(v -> {
                // Dismisses before notifying, so the close callback always sees the dialog already
                // dismissed.
                dialog.dismiss();
                if (null != vCloseInterface)
                    vCloseInterface.close();
            });
            // With a label but no VCodeInterface the button shows but has no click listener, so
            // tapping it does nothing.
            if (null != negative) {
                ((TextView) layout.findViewById(R.id.bt_save)).setText(negative);
                if (null != vCodeInterface)
                    layout.findViewById(R.id.bt_save).setOnClickListener(v ->
                            vCodeInterface.vCode(dialog, etVCode.getText().toString()));
            } else
                layout.findViewById(R.id.bt_save).setVisibility(View.GONE);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(layout);

            dialog.setCanceledOnTouchOutside(false);
            // With outside taps and back both ignored, only the close icon or the submit callback
            // can end the dialog.
            dialog.setCancelable(false);
            return dialog;
        }

        public interface VCloseInterface {
            void close();
        }

        public interface VCodeInterface {
            void vCode(DialogInterface dialog, String vCode);
        }

    }
}
