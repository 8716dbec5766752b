/*
 * Shows a web page in a full-screen popup anchored to the bottom, with at most one instance held
 * in the static packProductPopWin field. CreateInstance builds a window only while that field is
 * empty. closeView, closePopView and the dismiss listener each clear the field so that a later
 * call can build a new one. The inflated WebView is wrapped in a WebViewWin, which callers reach
 * through getWebViewWin.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.obmerex.ka.R;
import com.obmerex.ka.util.WebViewWin;

public class PackProductPopWin extends PopupWindow {
    /**
     * The single live instance, or null when none is showing or the last one was closed.
     */
    public static PackProductPopWin packProductPopWin = null;
    private Context mContext; // 当前上下文
    private WebView webView;
    private View view;
    private WebViewWin webViewWin;

    public WebViewWin getWebViewWin() {
        return webViewWin;
    }

    /**
     * Returns null, not the existing window, when one is already open, so callers must check the
     * result before showing it.
     */
    public static PackProductPopWin CreateInstance(Context context) {
        if (packProductPopWin == null) {
            packProductPopWin = new PackProductPopWin(context);
            return packProductPopWin;
        } else {
            return null;
        }
    }

    private PackProductPopWin(Context context) {
        this.mContext = context;
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pack_product_pop_win, null);
        this.webView = (WebView) this.view.findViewById(R.id.wv);
        this.webViewWin = new WebViewWin(this.mContext, this.webView);

        // 设置view
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // The back key and a touch outside dismiss the window too, so the reference is cleared here.
        this.setOnDismissListener(() -> packProductPopWin = null);

        // 点击网页上方区域时关闭弹窗
        this.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // y is measured in the root view's coordinates and getTop is the web view's offset
                // in its parent, so only a release in the strip above the page closes the window.
                int height = webView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        closeView();
                    }
                }
                // Returning true consumes every touch on the root view, not only the ones that
                // close the window.
                return true;
            }
        });
    }

    public void show(View view) {
        this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void closeView() {
        this.dismiss();
        // Clears the instance straight away, even though the dismiss listener also clears it.
        packProductPopWin = null;
    }

    /**
     * Static so other code can close the open window without holding a reference to it; does
     * nothing when none exists.
     */
    public static void closePopView() {
        if (packProductPopWin != null) packProductPopWin.closeView();
    }
}
