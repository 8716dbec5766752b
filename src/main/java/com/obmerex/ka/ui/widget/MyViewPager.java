/*
 * A ViewPager that, while it holds more than one child, asks its third-level ancestor not to
 * intercept touches. It also reports taps to an OnSingleTouchListener. A tap is a touch whose down
 * and up points lie less than 5 px apart. downPoint is written at ACTION_DOWN and read at
 * ACTION_UP to measure that distance.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds the ACTION_DOWN position so ACTION_UP can measure the total travel of the gesture.
     */
    PointF downPoint = new PointF();


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                // A single page has nothing to swipe, so ancestors are left free to intercept. The
                // request goes to the ancestor three getParent calls up, so that many ancestor
                // levels must exist.
                if (getChildCount() > 1) {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知其父控件，现在进行的是本控件的操作，不允许拦截
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (getChildCount() > 1) {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // If the finger moved less than 5 px between down and up, it counts as a tap. The
                // listener is called, super still receives this ACTION_UP, and the event is
                // consumed.
                float f = PointF.length(ev.getX() - downPoint.x, ev.getY() - downPoint.y);
                // For example, moving 3 px right and 4 px down gives a length of exactly 5, which
                // does not count as a tap.
                if (f < 5) {
                    onSingleTouch(this);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    //使用内部接口的方法
    OnSingleTouchListener onSingleTouchListener;


    public interface OnSingleTouchListener {
        void onSingleTouch(View view);
    }

    /**
     * Forwards only when a listener has been set. Without one, a tap does nothing beyond normal
     * pager handling.
     */
    public void onSingleTouch(View view) {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch(view);
        }
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {

        this.onSingleTouchListener = onSingleTouchListener;
    }
}
