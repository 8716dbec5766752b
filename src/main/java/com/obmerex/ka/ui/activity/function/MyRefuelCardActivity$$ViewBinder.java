/*
 * Binds the refuel-card screen's views and click handlers. bind passes the target, finder and
 * source to InnerUnbinder, whose constructor looks up each required view by id and assigns it to
 * the matching field of the activity. It also attaches debounced click listeners to the back icon
 * and the add row. The unbinder keeps those two views so that unbind can detach their listeners
 * and clear every bound field, and it refuses a second call.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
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

public class MyRefuelCardActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.function.MyRefuelCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.function.MyRefuelCardActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from this view after the activity
     * field has been cleared.
     */
    private View ivMenuLeftView;

    private View llAddView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looked up as a plain View first because it is both a field and a click source;
      // findRequiredView fails with this description text when the id is missing from the layout.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // Clicks go through the debouncing listener, which forwards them to the activity's single
      // onClick that switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvAddRefuel = finder.findRequiredViewAsType(source, R.id.tv_add_refuel, "field 'tvAddRefuel'", TextView.class);
      target.llRefuelCard = finder.findRequiredViewAsType(source, R.id.ll_refuel_card, "field 'llRefuelCard'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
      target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
      llAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the already-unbound flag, so a second unbind call throws instead of
      // touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.appBar = null;
      target.tvAddRefuel = null;
      target.llRefuelCard = null;
      target.llAdd = null;
      target.progressWheel = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      llAddView.setOnClickListener(null);
      llAddView = null;

      this.target = null;
    }
  }
}
