/*
 * Binds the order activity's layout views into its fields and routes clicks on the left toolbar
 * icon to the activity's onClick, then undoes this on unbind. bind hands all work to
 * InnerUnbinder, whose constructor looks up each view by id from the source through the Finder and
 * assigns it to the target. It keeps its own reference to the left icon view so unbind can detach
 * that listener. unbind nulls every bound field, removes the listener and drops the target, so it
 * can run only once.
 */
package com.obmerex.ka.ui.activity.function;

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

public class RecharagePhoneOrderActivity$$ViewBinder<T extends RecharagePhoneOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecharagePhoneOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from target.ivMenuLeft so unbind can still reach the view to clear its listener
     * after the target field has been nulled.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // One lookup serves both the field and the click binding, which is why the description names
      // both the field and the method.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops rapid repeat clicks before forwarding the view to
      // target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second call lands here and throws instead
      // of touching stale views.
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
      target.tvNoList = null;
      target.llNoList = null;

      // Clearing the listener stops the view from keeping a reference to the anonymous listener,
      // which in turn holds the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
