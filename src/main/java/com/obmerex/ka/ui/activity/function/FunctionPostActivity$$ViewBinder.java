/*
 * Binds the list screen's toolbar, header icons, app bar, RecyclerView, progress wheel and
 * pull-to-refresh layout onto its activity's fields, and sends clicks on the left menu icon to the
 * activity's onClick. InnerUnbinder's constructor does every lookup in order against source, so a
 * missing or wrongly typed view stops binding with an exception before the later fields are set.
 * unbind reverses this: it nulls the fields, removes the stored listener and clears the target,
 * which allows exactly one unbind.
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

public class FunctionPostActivity$$ViewBinder<T extends FunctionPostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FunctionPostActivity> implements Unbinder {
    protected T target;

    /**
     * Kept because unbind must reach the left menu view after target.ivMenuLeft has been set to
     * null.
     */
    private View view2131296750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each typed lookup checks the view's class; for example, a layout whose rv_list is not a
      // RecyclerView fails here rather than at first use.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Bound last, after every typed field, with one untyped lookup that serves both the field
      // and the click listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvTitle = null;
      target.ivMenuLeft = null;

      // Removing the listener releases its hold on the target, which the anonymous class captured
      // through the final parameter.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;

      this.target = null;
    }
  }
}
