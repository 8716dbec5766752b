/*
 * Builds a full-size coupon dialog whose close icon dismisses it and whose list view is exposed so
 * the caller can attach a layout manager and adapter. Outside touches are ignored, so the icon,
 * the back key or caller code closes it. The Builder keeps no reference to the dialog.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmerex.ka.R;

public class ReceiveCouponDialog extends Dialog {

    public ReceiveCouponDialog(Context context) {
        super(context);
    }

    public ReceiveCouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        public ImageView ivClose;
        /**
         * Left without layout manager or adapter here; the caller supplies both before it can show
         * rows.
         */
        public RecyclerView rvList;


        public Builder(Context context) {
            this.context = context;
        }

        public ReceiveCouponDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ReceiveCouponDialog receiveCouponDialog = new ReceiveCouponDialog(context,
                    R.style.Dialog);
            // instantiate the dialog with the custom Theme
            View layout = inflater.inflate(R.layout.dialog_receive_coupon, null);
            ivClose = (ImageView) layout.findViewById(R.id.ic_close);
            rvList = (RecyclerView) layout.findViewById(R.id.rvCoupon);
            // The listener is attached only when the layout contains the icon. Without it, the
            // dialog has no built-in close control besides the back key.
            if (ivClose != null) {
                ivClose.setOnClickListener(v -> receiveCouponDialog.dismiss());
            }

            receiveCouponDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            receiveCouponDialog.setContentView(layout);
            receiveCouponDialog.setCanceledOnTouchOutside(false);

            return receiveCouponDialog;
        }

    }
}
