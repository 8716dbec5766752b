/*
 * Binds the card-specifications screen's header views and scroll view onto its activity's fields,
 * and sends clicks on the left menu icon to the activity's onClick. bind returns an InnerUnbinder,
 * and that unbinder's constructor does every lookup against source, so a missing or wrongly typed
 * view fails during binding. The unbinder keeps the target and the clickable view so that unbind
 * can null each field and detach the listener. After one unbind the target is cleared, and a
 * second call throws IllegalStateException.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class CardSpecificationsActivity$$ViewBinder<T extends CardSpecificationsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardSpecificationsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the left menu view so that unbind can still reach it and remove its click listener
     * after the target's field has been set to null.
     */
    private View view2131296750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // One view serves as both the ivMenuLeft field and the click source, so it is fetched once
      // without a type and then cast; the description string names both uses for the failure
      // message.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener ignores a click that arrives while an earlier one is still
      // pending, so a fast double tap reaches onClick only once.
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
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run; throwing here stops a second call from
      // touching the fields of a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.scrollView = null;

      view2131296750.setOnClickListener(null);
      view2131296750 = null;

      // Clearing target last makes this unbinder single-use and drops its reference to the
      // activity.
      this.target = null;
    }
  }
}
