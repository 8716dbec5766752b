/*
 * Binds CardUseActivity's toolbar, list, progress and empty-state views into its fields through
 * the Finder, and wires the left menu icon to the activity's onClick with a debouncing listener.
 * The returned InnerUnbinder keeps the target and that icon view. Its unbind clears the same
 * fields, detaches the listener, and throws if it is called again.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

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

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class CardUseActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ivMenuLeft so the listener can still be removed after that field has
     * been nulled.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // Each required lookup fails with its description if the id is missing from the layout, so
      // the layout ids and these fields must stay in step.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      // llNoList and tvNoList are the empty-state pair that the activity's loadData shows and
      // fills.
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; target becomes null only at the end of the first call.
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
      target.tvNoList = null;
      target.llNoList = null;

      // Removing the listener drops its captured reference to the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
