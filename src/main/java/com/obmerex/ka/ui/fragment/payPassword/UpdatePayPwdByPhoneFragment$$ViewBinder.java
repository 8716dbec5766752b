/*
 * Binds the views of UpdatePayPwdByPhoneFragment from its layout. bind builds an InnerUnbinder,
 * whose constructor finds each required view by id and stores it in the fragment's fields. Clicks
 * on ctp and tvNext are sent to the fragment's onClick through debouncing listeners. The two
 * clickable views are also kept in the unbinder, so that unbind can remove their listeners after
 * it has cleared the fragment's fields.
 */
package com.obmerex.ka.ui.fragment.payPassword;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.PhoneEditText;

public class UpdatePayPwdByPhoneFragment$$ViewBinder<T extends UpdatePayPwdByPhoneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdatePayPwdByPhoneFragment> implements Unbinder {
    /**
     * When unbind sets target to null, it also marks the bindings as cleared, so a second unbind
     * throws IllegalStateException.
     */
    protected T target;

    /**
     * Kept apart from target.ctp because unbind nulls the fragment field before it removes this
     * view's listener.
     */
    private View ctpView;

    private View tvNextView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.petPhone = finder.findRequiredViewAsType(source, R.id.pet_phone, "field 'petPhone'", PhoneEditText.class);
      // The description string names both the field and the click method that depend on this id,
      // for the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.ctp, "field 'ctp' and method 'onClick'");
      target.ctp = (CircleTextProgressbar) finder.castView(view, R.id.ctp, "field 'ctp'");
      ctpView = view;
      // The debouncing wrapper drops rapid repeat clicks before it calls the fragment's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vPhone = finder.findRequiredView(source, R.id.v_phone, "field 'vPhone'");
      target.cetVerificationCode = finder.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", ClearEditText.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
      tvNextView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPhone = null;
      target.petPhone = null;
      target.ctp = null;
      target.vPhone = null;
      target.cetVerificationCode = null;
      target.tvNext = null;

      // Removing the listeners stops the detached views from holding the anonymous listeners that
      // point back at target.
      ctpView.setOnClickListener(null);
      ctpView = null;
      tvNextView.setOnClickListener(null);
      tvNextView = null;

      this.target = null;
    }
  }
}
