/*
 * Wires BindPhoneActivity's views from a layout source into its fields and sends clicks on four of
 * them to its onClick method. bind hands all the work to InnerUnbinder. Its constructor looks up
 * every view by resource id and stores it on the target. For each clickable view, it also keeps a
 * private reference and installs a listener. unbind later reverses this: it nulls the target's
 * fields, detaches the listeners through the kept references, and drops the target, so a second
 * unbind throws. unbind relies on the constructor having completed, because it dereferences all
 * four kept views without null checks.
 */
package com.obmerex.ka.ui.activity.my.information;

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

/**
 * The type bound lets the same binder serve BindPhoneActivity or a subclass. The target's fields
 * are assigned directly, which works because the binder sits in the same package.
 */
public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the constructor. The returned object is the only handle for
    // undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    /**
     * Holds the iv_menu_left view so unbind can clear its listener. The next three view fields do
     * the same for ctp, iv_password and tv_reset_password, in that order.
     */
    private View view2131296750;

    private View view2131296473;

    private View view2131296764;

    private View view2131297920;

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups throw if source lacks the id or the view has another type. A layout
      // missing any of these ids therefore fails at bind time instead of leaving a null field. The
      // quoted text names the field for that error.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // Found as a plain View first so the same object can be cast into the field, kept for unbind
      // and given a listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the single onClick, which branches on the clicked view's
          // id.
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // No type argument is given, so lineToolbar is bound as a plain View.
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

    /**
     * Call at most once per binding. Afterwards every bound field on the activity reads null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound-or-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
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

      // Detaching the listeners means the views no longer hold the anonymous listeners, which
      // capture target.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296473.setOnClickListener(null);
      view2131296473 = null;
      view2131296764.setOnClickListener(null);
      view2131296764 = null;
      view2131297920.setOnClickListener(null);
      view2131297920 = null;

      // Clearing target last makes the next unbind throw instead of repeating the work.
      this.target = null;
    }
  }
}
