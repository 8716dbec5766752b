/*
 * Builds a wrap-content overlay holding a progress wheel, exposed so the caller can control it,
 * and keeps the dialog on the Builder. Outside touches do not close it and no close control is
 * wired. It stays up until the caller dismisses the returned dialog or the user presses back.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class ShowLayerDialog extends Dialog {

    public ShowLayerDialog(Context context) {
        super(context);
    }

    public ShowLayerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private ShowLayerDialog dialog;

        /**
         * Set by create and null before it.
         */
        public ProgressWheel progressWheel;

        public Builder(Context context) {
            this.context = context;
        }

        public ShowLayerDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new ShowLayerDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.show_layer_dialog, null);
            progressWheel = (ProgressWheel) layout.findViewById(R.id.progress_wheel);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

    }
}
