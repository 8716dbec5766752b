/*
 * Binds the views of AccountRecordActivity's layout into its fields and routes clicks on the back
 * icon to the activity's onClick. bind creates an InnerUnbinder, whose constructor looks up each
 * view by id. Its unbind later nulls those fields and detaches the click listener. The binder and
 * the activity share the target reference until unbind clears it.
 */
package com.obmerex.ka.ui.activity.account;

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

public class AccountRecordActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.account.AccountRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the one view that carries a listener, so unbind can reach both.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.account.AccountRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ivMenuLeft because unbind nulls the activity field first and still
     * needs the view to remove its listener.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call fails with an error naming the quoted field when the id is missing
      // from the layout or has another type. So every view listed here must exist in the
      // activity's layout.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The view is looked up once and then both cast into the field and given the click listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops a repeat click that arrives in quick succession, then
      // forwards to target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is bound as a plain View, so no type check or cast is made.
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
      // A second unbind call throws, because the first one sets target to null at its end.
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

      // Removing the listener drops the anonymous listener's reference to the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
