/*
 * Builds a dialog shown over the outermost activity, with an optional caller-supplied content view
 * and an optional block on key-driven closing.
 */
package com.tencent.tmsecure.dksdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.tencent.tmsecure.dksdk.R;

public class CustomDialog extends Dialog {

    boolean isCanClose;
    private View view = null;

    public CustomDialog(Context parent, boolean isCanClose) {
        // The context must be an Activity because getParent casts it, and the dialog attaches to
        // its top-level ancestor.
        super(getParent(parent));
        this.isCanClose = isCanClose;
        this.getWindow().setBackgroundDrawableResource(R.color.dk_blank);
    }

    private static Context getParent(Context context) {
        Activity ac = (Activity) context;
        // Each recursive call already returns a non-child activity, so this loop ends after one
        // pass.
        while (ac.isChild()) {
            ac = (Activity) getParent(ac.getParent());
        }
        return ac;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When false, every key press is refused here, so Dialog's default back-key cancel never
        // starts.
        if (isCanClose) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }

    }

    /**
     * Only takes effect if set before the dialog is first created, since onCreate applies it.
     */
    public void setView(View view) {
        this.view = view;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
    }

}
