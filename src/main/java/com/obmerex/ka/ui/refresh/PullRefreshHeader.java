/*
 * Shows a pull-to-refresh header for SmartRefreshLayout that plays a frame animation inside a
 * PullRefreshHeadView. The animation changes with the layout's refresh state. The constructor
 * loads the pull animation and keeps its AnimationDrawable in a field. onStateChanged replaces
 * both the image and that field on three state transitions. onReleased, onStartAnimator and
 * onFinish start or stop whichever drawable the field holds at that moment, so they depend on
 * onStateChanged having run first.
 */
package com.obmerex.ka.ui.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.PullRefreshHeadView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 下拉Header
 */

public class PullRefreshHeader extends LinearLayout implements RefreshHeader {

    private PullRefreshHeadView load;
    /**
     * Always the drawable currently shown on the image; it must be read again after every
     * setImageResource call, or start and stop would act on a drawable that is no longer
     * displayed.
     */
    private AnimationDrawable animationDrawable;

    public PullRefreshHeader(Context context) {
        this(context, null);
    }

    public PullRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);

        load = new PullRefreshHeadView(context, null);
        load.getIvImage().setImageResource(R.drawable.refresh_anim_pull);
        // The cast only succeeds because the resource is an animation-list; any other drawable
        // type would throw ClassCastException here and in onStateChanged.
        animationDrawable = (AnimationDrawable) load.getIvImage().getDrawable();

        this.addView(load);
        LayoutParams imgParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        load.setLayoutParams(imgParam);
        // Keeps the header at least 20dp tall even when the head view measures smaller.
        setMinimumHeight(DensityUtil.dp2px(20));
    }

    @NonNull
    @Override
    public View getView() {
        return PullRefreshHeader.this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the pulled content rather than being
        // revealed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        animationDrawable.start();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        animationDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            // Stops the release animation when refreshing ends; returning 0 asks the layout for no
            // extra delay before it closes the header.
            animationDrawable.stop();
            Logger.d("pullRefreshHeader->onFinish");
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Logger.d("pullRefreshHeader->onStateChanged: old:"+oldState+",new"+newState);
        // Only these three forward transitions swap the animation. Other transitions, such as
        // ReleaseToRefresh back to PullDownToRefresh, leave the current drawable running
        // unchanged.
        if (oldState.equals(RefreshState.None)&&newState.equals(RefreshState.PullDownToRefresh)){
            load.getIvImage().setImageResource(R.drawable.refresh_anim_pull);
            animationDrawable = (AnimationDrawable) load.getIvImage().getDrawable();
            animationDrawable.start();
        }else if (oldState.equals(RefreshState.PullDownToRefresh)&&newState.equals(RefreshState.ReleaseToRefresh)){
            load.getIvImage().setImageResource(R.drawable.refresh_anim_pull_full);
            animationDrawable = (AnimationDrawable) load.getIvImage().getDrawable();
            animationDrawable.start();
        }else if (oldState.equals(RefreshState.ReleaseToRefresh)&&newState.equals(RefreshState.RefreshReleased)){
            load.getIvImage().setImageResource(R.drawable.refresh_anim_load);
            animationDrawable = (AnimationDrawable) load.getIvImage().getDrawable();
            animationDrawable.start();
        }else if (oldState.equals(RefreshState.RefreshFinish)&&newState.equals(RefreshState.None)){
            // The animation stops only on RefreshFinish to None, after the header has closed.
            animationDrawable.stop();
        }
    }
}
