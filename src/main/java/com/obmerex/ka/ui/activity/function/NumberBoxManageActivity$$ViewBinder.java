/*
 * Looks up every view the number box screen uses by resource id in the given source and stores
 * each one into the activity's fields. Clicks on the back icon and the add-phone text are routed
 * to the activity's onClick. bind does no work itself: the InnerUnbinder constructor performs all
 * lookups. The unbinder keeps the target and both clickable views, so unbind can clear every field
 * and detach both listeners. The string passed with each id names the field, and the method where
 * one is bound, for the error the finder reports when a required view is missing.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class NumberBoxManageActivity$$ViewBinder<T extends NumberBoxManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned unbinder, because it is the only handle for undoing these
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NumberBoxManageActivity> implements Unbinder {
    protected T target;

    /**
     * Private copies of the two clickable views are needed because unbind nulls the activity's
     * fields before it removes their listeners.
     */
    private View ivMenuLeftView;

    private View tvAddPhoneView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // One lookup serves both the field and the click handler, so the view is fetched untyped
      // first and then cast to the field's type.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops a click that arrives right after another, so a rapid double
      // tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      view = finder.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onClick'");
      target.tvAddPhone = finder.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'");
      tvAddPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlNumber = finder.findRequiredViewAsType(source, R.id.rl_nuber, "field 'rlNumber'", RelativeLayout.class);
      target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.rvList = null;
      target.progressWheel = null;
      target.tvAddPhone = null;
      target.rlNumber = null;
      target.llAdd = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvAddPhoneView.setOnClickListener(null);
      tvAddPhoneView = null;

      this.target = null;
    }
  }
}
