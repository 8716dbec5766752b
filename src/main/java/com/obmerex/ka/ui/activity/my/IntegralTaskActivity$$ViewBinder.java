/*
 * Wires the integral-task screen's toolbar, list, refresh and loading views to the activity's
 * fields, and unwires them. bind builds an InnerUnbinder whose constructor looks each view up by
 * resource ID and stores it on the target. Two of these views, the back icon and the loading
 * overlay, also get a debounced click handler that forwards to the target's onClick. unbind then
 * nulls every field, detaches both handlers and marks itself cleared, so calling it twice throws.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class IntegralTaskActivity$$ViewBinder<T extends IntegralTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntegralTaskActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here as well, because their target fields are nulled before
     * their listeners are removed.
     */
    private View ivMenuLeftView;

    private View llProgressWheelView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is stored as a plain View, so this lookup needs no type argument.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      // The loading overlay gets a click handler too; onClick has no branch for its ID, so its
      // taps end in the default case and do nothing.
      view = finder.findRequiredView(source, R.id.ll_progress_wheel, "field 'llProgressWheel' and method 'onClick'");
      target.llProgressWheel = finder.castView(view, R.id.ll_progress_wheel, "field 'llProgressWheel'");
      llProgressWheelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means this unbinder has already been used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.llProgressWheel = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      // Both listeners hold the target through their anonymous classes, so clearing them releases
      // the activity.
      llProgressWheelView.setOnClickListener(null);
      llProgressWheelView = null;

      this.target = null;
    }
  }
}
