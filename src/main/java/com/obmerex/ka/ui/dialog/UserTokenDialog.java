/*
 * Shows a full-screen dialog holding three images, one of which closes it. Builder.create inflates
 * the layout, wires the close image, then stretches the dialog window to fill the screen. The
 * caller wires the other two images through their public fields after create. The static
 * hideSystemUI sets immersive flags on whatever view it is given and works apart from the builder.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obmerex.ka.R;

public class UserTokenDialog extends Dialog {

    public UserTokenDialog(Context context) {
        super(context);
    }

    public UserTokenDialog(Context context, int theme) {
        super(context, theme);
    }

    // 加入全屏沉浸代码
    public static void hideSystemUI(View mContentView) {
        // IMMERSIVE_STICKY exists only from API 19 (KITKAT), so on older devices the view is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /**
             SYSTEM_UI_FLAG_HIDE_NAVIGATION：隐藏虚拟按键
             SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION：布局延伸到虚拟按键区域
             SYSTEM_UI_FLAG_LAYOUT_STABLE：保持布局稳定
             SYSTEM_UI_FLAG_IMMERSIVE_STICKY：防止点击屏幕，切换状态
             **/
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These fields are assigned in create and stay null until it runs.
         */
        public ImageView ivClose;
        public ImageView ivImme;
        public ImageView ivAct;


        public UserTokenDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UserTokenDialog dialog = new UserTokenDialog(context, R.style.Dialog);
            final View layout = inflater.inflate(R.layout.dialog_user_token, null);
            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            ivImme = layout.findViewById(R.id.iv_imme);
            ivAct = layout.findViewById(R.id.iv_act);
            // The only close path set up here; back still cancels because cancelable is left at
            // its default.
            ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(layout);


            // The MATCH_PARENT params above size the view inside the window. These attributes size
            // the window itself, here to full width and height, centered.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            return dialog;
        }
    }
}
