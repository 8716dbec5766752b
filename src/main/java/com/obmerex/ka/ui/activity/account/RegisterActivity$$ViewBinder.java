/*
 * Connects a RegisterActivity's views to its fields and its click handler, then undoes that wiring
 * later. bind creates an InnerUnbinder, and its constructor looks up each view by id in the source
 * and stores it on the target. The constructor also attaches a debouncing click listener to the
 * four clickable views, and each listener forwards to target.onClick. The unbinder keeps its own
 * references to those four views, so unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.obmerex.ka.ui.activity.account;

import android.view.View;
import android.widget.EditText;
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

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * The unbinder is returned rather than stored here, so the caller must keep it and call unbind
   * on it once.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Lives as long as the binding does, and a null target means the bindings have already been
   * cleared.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the target field alone would
     * not be enough once it is nulled.
     */
    private View ivCloseView;

    private View ivMenuLeftView;

    private View tvLoginView;

    private View tvDealView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description text goes into ButterKnife's error if the id is missing or the cast fails,
      // which is why it names both the field and the handler.
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
      ivCloseView = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap does not run onClick
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All four clickable views share this single onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
      // Views without a click handler are found and cast in one call and are not tracked by the
      // unbinder.
      target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'iv_menu_left' and method 'onClick'");
      target.iv_menu_left = finder.castView(view, R.id.iv_menu_left, "field 'iv_menu_left'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cet = finder.findRequiredViewAsType(source, R.id.cet_account, "field 'cet'", LoginClearEditText.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_deal, "field 'tv_deal' and method 'onClick'");
      target.tv_deal = finder.castView(view, R.id.tv_deal, "field 'tv_deal'");
      tvDealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.llNext = finder.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
      target.rlInvited = finder.findRequiredViewAsType(source, R.id.rl_invited, "field 'rlInvited'", RelativeLayout.class);
      target.ivInvited = finder.findRequiredViewAsType(source, R.id.iv_invited, "field 'ivInvited'", ImageView.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivClose = null;
      target.ivAccount = null;
      target.iv_menu_left = null;
      target.cet = null;
      target.tvLogin = null;
      target.tv_deal = null;
      target.progressWheel = null;
      target.llNext = null;
      target.rlInvited = null;
      target.ivInvited = null;
      target.etCode = null;

      // Each listener captures target, so removing the listeners stops the views from keeping the
      // activity reachable after unbind.
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      tvDealView.setOnClickListener(null);
      tvDealView = null;

      // Cleared last, so the check at the top only trips after a full unbind.
      this.target = null;
    }
  }
}
