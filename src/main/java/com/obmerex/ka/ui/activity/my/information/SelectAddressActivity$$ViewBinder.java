/*
 * Binds the views of the address-selection screen onto its annotated fields and clears them again.
 * bind hands the finder, target and source to an InnerUnbinder, whose constructor looks up each
 * required view by id and assigns it to the target. unbind later nulls those fields and then the
 * stored target. Calls must go bind, then unbind once: a second unbind finds target null and
 * throws IllegalStateException.
 */
package com.obmerex.ka.ui.activity.my.information;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectAddressActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a layout lacking one of these ids makes binding fail, with
      // the quoted text naming the field in the error.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // lineToolbar is kept as a plain View, so no type is checked for it.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder already used; nulling it as the last step below is what
      // makes a repeated call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.rvList = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.progressWheel = null;
      target.refreshLayout = null;

      this.target = null;
    }
  }
}
