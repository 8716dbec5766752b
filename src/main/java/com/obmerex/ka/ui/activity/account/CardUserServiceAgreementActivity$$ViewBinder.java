/*
 * Binds the views of a CardUserServiceAgreementActivity to its fields and wires the left menu icon
 * to its onClick. bind builds an InnerUnbinder, whose constructor does every lookup against the
 * given source. The returned object's unbind undoes this work, and the target reference doubles as
 * the flag that says bindings are still live.
 */
package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class CardUserServiceAgreementActivity$$ViewBinder<T extends CardUserServiceAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardUserServiceAgreementActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has already been
     * nulled.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // This view is fetched untyped because it is both stored in a field and given a listener;
      // the description string is what the finder reports if the id is missing from the layout.
      View view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener folds rapid repeated taps into a single onClick call, so finish is
      // not hit several times.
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
