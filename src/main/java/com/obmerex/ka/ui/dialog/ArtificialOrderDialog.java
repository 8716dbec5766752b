/*
 * Builds a one-button prompt dialog from order_promat_dialog. create() inflates it, exposes the
 * prompt and confirm text views as public fields for the caller to fill, and makes confirm dismiss
 * the dialog.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;

public class ArtificialOrderDialog extends Dialog {

    public ArtificialOrderDialog(Context context) {
        super(context);
    }

    public ArtificialOrderDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        public TextView tvConfirm;
        public TextView tvPromt;

        private ArtificialOrderDialog dialog;
        public Builder(Context context) {
            this.context = context;
        }

        public ArtificialOrderDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ArtificialOrderDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.order_promat_dialog, null);
            tvPromt=layout.findViewById(R.id.tv_promt);
            tvConfirm=layout.findViewById(R.id.tv_confirm);
            // The listener dismisses the builder's dialog field, which holds the dialog from the
            // latest create() call.
            tvConfirm.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(layout);
            // Only outside touches are ignored; the back key can still cancel, since cancelable is
            // left at its default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
