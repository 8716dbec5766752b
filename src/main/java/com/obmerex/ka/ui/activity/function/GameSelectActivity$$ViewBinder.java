/*
 * Binds the GameSelectActivity layout's views to the activity's fields and wires the back arrow's
 * click. bind returns an InnerUnbinder whose constructor does every lookup; its unbind later nulls
 * the same fields and removes the listener. Each lookup is required, so a layout without one of
 * these ids fails while binding rather than leaving a field null. unbind can run once per binder.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GameSelectActivity$$ViewBinder<T extends GameSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameSelectActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back-arrow view so unbind can detach its click listener; the other views get no
     * listener, so only their activity fields are set.
     */
    private View view2131296750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // This view is both stored in ivMenuLeft and given a click handler, so it is fetched once
      // untyped and then cast separately.
      View view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
      // quick double tap does not reach onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.rvList = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.ivMenu = null;

      // Removing the listener drops the anonymous listener's reference to the activity, along with
      // the field references cleared above.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;

      this.target = null;
    }
  }
}
