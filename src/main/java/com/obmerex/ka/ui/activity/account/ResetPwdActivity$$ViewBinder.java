/*
 * Binds ResetPwdActivity's view fields to views found in the given source and sends clicks on four
 * of those views to the activity's onClick. bind creates an InnerUnbinder, and its constructor
 * does every lookup and listener attachment at once. The unbinder keeps the target and the four
 * clickable views, so unbind can later clear the fields and detach the listeners. unbind may run
 * only once after bind.
 */
package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.PhoneEditText;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Views are looked up in source through finder, so the caller chooses the root. The returned
    // Unbinder is the only handle for undoing the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the views that got listeners. target is nulled at the end of
   * unbind, which is how a second unbind is detected.
   */
  protected static class InnerUnbinder<T extends ResetPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these four fields keeps one view that received a click listener, so unbind can still
     * reach it after the activity's own field has been nulled.
     */
    private View view2131296750;

    private View view2131296473;

    private View view2131296764;

    private View view2131297920;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail with an error if the id is absent from source, and the quoted
      // description names the field in that error. A layout that lacks any of these ids therefore
      // fails here, not later with a null field.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // A view that also has a click handler is fetched untyped first, so the same instance can be
      // cast for the field and also kept for removing the listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a double tap reaches onClick once. All four listeners call the same onClick,
      // which switches on the view id.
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
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.petPhone = finder.findRequiredViewAsType(source, R.id.pet_phone, "field 'petPhone'", PhoneEditText.class);
      view = finder.findRequiredView(source, R.id.ctp, "field 'ctp' and method 'onClick'");
      target.ctp = (CircleTextProgressbar) finder.castView(view, R.id.ctp, "field 'ctp'");
      view2131296473 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vPhone = finder.findRequiredView(source, R.id.v_phone, "field 'vPhone'");
      target.cetVerificationCode = finder.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", ClearEditText.class);
      target.tvPassword = finder.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onClick'");
      target.ivPassword = (ImageView) finder.castView(view, R.id.iv_password, "field 'ivPassword'");
      view2131296764 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClick'");
      target.tvResetPassword = (TextView) finder.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'");
      view2131297920 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast here, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvPhone = null;
      target.petPhone = null;
      target.ctp = null;
      target.vPhone = null;
      target.cetVerificationCode = null;
      target.tvPassword = null;
      target.etPassword = null;
      target.ivPassword = null;
      target.tvResetPassword = null;

      // Detaching the listeners releases the anonymous listener objects, which reference the
      // activity through target.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296473.setOnClickListener(null);
      view2131296473 = null;
      view2131296764.setOnClickListener(null);
      view2131296764 = null;
      view2131297920.setOnClickListener(null);
      view2131297920 = null;

      this.target = null;
    }
  }
}
