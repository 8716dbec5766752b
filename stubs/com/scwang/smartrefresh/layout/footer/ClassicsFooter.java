// Stand-in for SmartRefreshLayout 1.1's ClassicsFooter (library not served): a text footer that shows the load state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsFooter extends TextView {
    private int finishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(50));
        setText("上拉加载更多");
    }

    /** Time (ms) the "loaded" text stays before the footer retracts. */
    public ClassicsFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    /** Called by SmartRefreshLayout when the load state changes. */
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case ReleaseToLoad: setText("释放立即加载"); break;
            case Loading: setText("正在加载..."); break;
            case None: setText("上拉加载更多"); break;
            default: break;
        }
    }

    /** Shows the end of a load; returns how long (ms) to wait before hiding. */
    public int onFinish() {
        setText("加载完成");
        return finishDuration;
    }
}
