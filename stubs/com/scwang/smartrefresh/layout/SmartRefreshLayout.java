// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): pull down to refresh, pull up to load
// more. Hosts the content child, a RefreshHeader and a ClassicsFooter, calls the listeners, and finishRefresh /
// finishLoadMore end the state after the given delay.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private RefreshHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, dragging;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float lastY;
    private final int touchSlop;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) footer = (ClassicsFooter) child;
            else if (child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (content == null) content = child;
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader h) {
        if (header != null) removeView(header.getView());
        header = h;
        addView(h.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            int wait = header != null ? header.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateTo(0, RefreshState.None), wait);
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Loading) return;
            int wait = footer != null ? footer.onFinish() : 0;
            postDelayed(() -> animateTo(0, RefreshState.None), wait);
        }, delayed);
        return this;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            if (child == content) {
                w = child.getMeasuredWidth();
                h = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int ch = child.getMeasuredHeight();
            int top = child == content ? 0 : child == footer ? h : -ch;
            child.layout(0, top, w, top + ch);
        }
        if (header != null) header.onInitialized(this, headerHeight(), headerHeight());
    }

    private int headerHeight() {
        int h = header != null ? header.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : DensityUtil.dp2px(60);
    }

    private int footerHeight() {
        int h = footer != null ? footer.getMeasuredHeight() : 0;
        return h > 0 ? h : DensityUtil.dp2px(50);
    }

    private boolean canScroll(View v, int direction) {
        if (v == null || v.canScrollVertically(direction)) return v != null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == VISIBLE && canScroll(g.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean idle() {
        return isEnabled() && (state == RefreshState.None || dragging) && (animator == null || !animator.isRunning());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!idle()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            if ((dy > touchSlop && enableRefresh && refreshListener != null && !canScroll(content, -1))
                    || (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !canScroll(content, 1))) {
                dragging = true;
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return idle();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return onInterceptTouchEvent(ev);
                int s = spinner + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                pull(s);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }

    private void pull(int s) {
        int hh = headerHeight(), fh = footerHeight();
        boolean down = state == RefreshState.None ? s > 0 : state.ordinal() < RefreshState.PullUpToLoad.ordinal();
        if (down ? !enableRefresh || refreshListener == null : !enableLoadMore || loadMoreListener == null) s = 0;
        s = down ? Math.max(0, Math.min(s, hh * 3)) : Math.min(0, Math.max(s, -fh * 3));
        moveSpinner(s);
        if (s == 0) setState(RefreshState.None);
        else if (down) {
            setState(s >= hh ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null) header.onPulling(s / (float) hh, s, hh, hh);
        } else setState(-s >= fh ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
    }

    private void release() {
        int hh = headerHeight();
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (header != null) {
                header.onReleasing(spinner / (float) hh, spinner, hh, hh);
                header.onReleased(this, hh, hh);
                header.onStartAnimator(this, hh, hh);
            }
            animateTo(hh, RefreshState.Refreshing);
            refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            animateTo(-footerHeight(), RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0, RefreshState.None);
        }
    }

    private void animateTo(int target, RefreshState end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target).setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.start();
        setState(end);
    }

    private void moveSpinner(int s) {
        spinner = s;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(s);
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        if (header != null && newState.ordinal() <= RefreshState.RefreshFinish.ordinal()
                && old.ordinal() <= RefreshState.RefreshFinish.ordinal()) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) footer.onStateChanged(newState);
    }
}
