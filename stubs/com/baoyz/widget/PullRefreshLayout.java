// Stand-in for android-PullRefreshLayout 1.2 (com.baoyz, not served): when its content is at the top, pulling it down
// shows the RefreshDrawable behind it; released past getFinalOffset() it refreshes (drawable runs, onRefresh called)
// until setRefreshing(false) moves the content back.
package com.baoyz.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PullRefreshLayout extends ViewGroup {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int finalOffset, touchSlop;
    private RefreshDrawable drawable;
    private OnRefreshListener listener;
    private View target;
    private int offset;
    private float lastY;
    private boolean refreshing, dragging;
    private ValueAnimator animator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        finalOffset = (int) (64 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public int getFinalOffset() {
        return finalOffset;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        if (this.drawable != null) this.drawable.setCallback(null);
        this.drawable = drawable;
        drawable.setCallback(this);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        invalidate();
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        if (drawable != null) {
            if (refreshing) drawable.start();
            else drawable.stop();
        }
        animateTo(refreshing ? finalOffset : 0);
    }

    private View target() {
        if (target == null && getChildCount() > 0) target = getChildAt(0);
        return target;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, offset, r - l, offset + b - t);
        if (drawable != null) drawable.setBounds(0, 0, r - l, b - t);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawable != null && offset > 0) drawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (who == drawable) invalidate();
        else super.invalidateDrawable(who);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || target() == null || target.canScrollVertically(-1)) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - lastY > touchSlop) {
            lastY = ev.getY();
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return isEnabled() && !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return onInterceptTouchEvent(ev);
                moveTo(Math.max(0, Math.min(offset + (int) ((ev.getY() - lastY) / 2), finalOffset * 2)));
                lastY = ev.getY();
                if (drawable != null) drawable.setPercent(Math.min(1f, offset / (float) finalOffset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (offset >= finalOffset) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void animateTo(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to).setDuration(300);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        if (delta == 0 || target() == null) return;
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(delta);
        if (drawable != null) drawable.offsetTopAndBottom(delta);
        invalidate();
    }
}
