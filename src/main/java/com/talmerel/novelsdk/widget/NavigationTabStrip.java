package com.talmerel.novelsdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talmerel.novelsdk.helper.CenterTextPaint;
import com.talmerel.novelsdk.helper.FillPaint;
import com.talmerel.novelsdk.helper.SavedStateCreator;
import com.talmerel.novelsdk.helper.StripAnimatorListener;
import com.talmerel.novelsdk.helper.StripAnimatorUpdateListener;
import com.talmerel.novelsdk.helper.StripSelectRunnable;

/**
 * Row of equal-width tab titles with an underline that slides to the tab that is tapped or set.
 */
public class NavigationTabStrip extends View {

    public interface OnTabStripSelectedIndexListener {
        void onTabSelectStart(String title, int index);

        void onTabSelectEnd(String title, int index);
    }

    private static final int ACTIVE_COLOR = 0xff9012fe;
    private static final int INACTIVE_COLOR = 0xff999999;

    private String[] tabs = new String[0];
    private int selectedPosition;
    private int previousPosition;
    private float fraction = 1f;
    private boolean endEventSkipped;
    private OnTabStripSelectedIndexListener tabStripListener;
    private final Paint titlePaint = new CenterTextPaint(this, Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new FillPaint(this, Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        titlePaint.setTextSize(15 * density);
        stripPaint.setColor(ACTIVE_COLOR);
        animator.setDuration(300);
        animator.addUpdateListener(new StripAnimatorUpdateListener(this));
        animator.addListener(new StripAnimatorListener(this));
    }

    public static OnTabStripSelectedIndexListener getTabStripListener(NavigationTabStrip strip) {
        return strip.tabStripListener;
    }

    public static int getSelectedPosition(NavigationTabStrip strip) {
        return strip.selectedPosition;
    }

    public static String[] getTabs(NavigationTabStrip strip) {
        return strip.tabs;
    }

    public static boolean isEndEventSkipped(NavigationTabStrip strip) {
        return strip.endEventSkipped;
    }

    public static void updateFraction(NavigationTabStrip strip, float fraction) {
        strip.fraction = fraction;
        strip.invalidate();
    }

    public void setTitles(String[] titles) {
        tabs = titles == null ? new String[0] : titles;
        selectedPosition = Math.min(selectedPosition, Math.max(0, tabs.length - 1));
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        tabStripListener = listener;
    }

    public int getTabIndex() {
        return selectedPosition;
    }

    /** Selects the tab; the current tab stays as it is. */
    public void setTabIndex(int index) {
        selectTab(index, false);
    }

    /** Moves the underline to the tab; force repeats the selection of the current tab. */
    public void selectTab(int index, boolean force) {
        if (index < 0 || index >= tabs.length || (index == selectedPosition && !force)) {
            return;
        }
        if (animator.isRunning()) {
            endEventSkipped = true;
            animator.cancel();
        }
        endEventSkipped = false;
        previousPosition = selectedPosition;
        selectedPosition = index;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && tabs.length > 0 && getWidth() > 0) {
            setTabIndex((int) (event.getX() * tabs.length / getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tabs.length == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / tabs.length;
        float baseline = getHeight() / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        for (int i = 0; i < tabs.length; i++) {
            titlePaint.setColor(i == selectedPosition ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawText(tabs[i], tabWidth * (i + 0.5f), baseline, titlePaint);
        }
        float center = tabWidth * (previousPosition + (selectedPosition - previousPosition) * fraction + 0.5f);
        float half = tabWidth / 4f;
        float stripHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(center - half, getHeight() - stripHeight, center + half, getHeight(), stripPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.index = selectedPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        post(new StripSelectRunnable(this, ((SavedState) state).index));
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int index;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            index = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(index);
        }
    }
}
