/*
 * Connects SetRegisterPwdActivity's annotated fields to views found in a layout source, and sends
 * clicks back to the activity. bind creates an InnerUnbinder, and its constructor does every
 * lookup and listener setup in one pass. A later unbind clears those same fields and listeners.
 * The close icon, the confirm text and the agreement text all call the activity's single onClick,
 * which tells them apart by view id.
 */
package com.obmerex.ka.ui.activity.account;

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
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class SetRegisterPwdActivity$$ViewBinder<T extends SetRegisterPwdActivity> implements ViewBinder<T> {
  /**
   * Keeping the returned Unbinder is what lets the fields and listeners be cleared again later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetRegisterPwdActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are also held here because unbind nulls the target fields before
     * it removes their listeners.
     */
    private View ivCloseView;

    private View tvLoginView;

    private View tvDealView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is missing from source, so
      // binding stops here for a layout without iv_close. The description string names the field
      // and method for that error.
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
      ivCloseView = view;
      // DebouncingOnClickListener drops a click that comes right after another, so a quick double
      // tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handlers are looked up and cast to the requested class in a single
      // call.
      target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
      target.cet = finder.findRequiredViewAsType(source, R.id.cet_account, "field 'cet'", LoginClearEditText.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_deal, "field 'tv_deal' and method 'onClick'");
      target.tv_deal = (TextView) finder.castView(view, R.id.tv_deal, "field 'tv_deal'");
      tvDealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_menu_left = finder.findRequiredViewAsType(source, R.id.iv_menu_left, "field 'iv_menu_left'", ImageView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.llNext = finder.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
      target.rlInvited = finder.findRequiredViewAsType(source, R.id.rl_invited, "field 'rlInvited'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivClose = null;
      target.ivAccount = null;
      target.cet = null;
      target.tvLogin = null;
      target.tv_deal = null;
      target.iv_menu_left = null;
      target.progressWheel = null;
      target.llNext = null;
      target.rlInvited = null;

      // Removing the listeners drops the anonymous classes, which capture target, from the views.
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      tvDealView.setOnClickListener(null);
      tvDealView = null;

      this.target = null;
    }
  }
}
