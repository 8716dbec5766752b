/*
 * Wires the growth-detail screen's views to the activity's fields once its layout is inflated, and
 * removes that wiring again. bind hands straight to InnerUnbinder, whose constructor looks up each
 * view in the source by resource ID and stores it on the target. It also attaches a click handler
 * to the back icon that forwards to the target's onClick. unbind later nulls those fields and
 * detaches the handler, so it must come after bind and works once per bind.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GrowthDetailActivity$$ViewBinder<T extends GrowthDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GrowthDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back icon's view apart from the target field, so unbind can still clear its
     * listener after that field has been nulled.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an error naming this field and method if the layout has no
      // such ID, so a layout edit that drops the view is caught at bind time rather than at first
      // use.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing wrapper drops rapid repeated taps, so a quick double tap reaches the
      // activity's onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvGrowth = finder.findRequiredViewAsType(source, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran for this binding; a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.appBar = null;
      target.tvGrowth = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;

      // The anonymous click handler captures the target, so detaching it releases the handler's
      // reference to the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
