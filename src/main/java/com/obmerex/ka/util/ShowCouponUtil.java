package com.obmerex.ka.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;

/**
 * Shows the coupon dialog at the bottom of the screen and hands back its builder, whose rvList the
 * caller fills. With more than three coupons the dialog takes half the screen height and the list
 * scrolls.
 */
public class ShowCouponUtil {

    public static ReceiveCouponDialog.Builder show(Context context, int count) {
        ReceiveCouponDialog.Builder builder = new ReceiveCouponDialog.Builder(context);
        ReceiveCouponDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            window.setLayout(dm.widthPixels, count > 3 ? dm.heightPixels / 2 : WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return builder;
    }
}
