/*
 * Binds the four display views of a HomeMonthlyBillLayout to its fields by id and gives back an
 * Unbinder that clears them. None of the views gets a listener, so binding and unbinding only set
 * and null fields.
 */
package com.obmerex.ka.ui.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class HomeMonthlyBillLayout$$ViewBinder<T extends HomeMonthlyBillLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeMonthlyBillLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is typed directly, and a missing or mistyped view fails here in the
      // constructor.
      target.tvTotalConsume = finder.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tvTotalConsume'", TextView.class);
      target.tvSaveAmount = finder.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'tvSaveAmount'", TextView.class);
      target.tvSaveMore = finder.findRequiredViewAsType(source, R.id.tv_save_more, "field 'tvSaveMore'", TextView.class);
      target.llUserAccount = finder.findRequiredViewAsType(source, R.id.ll_user_account, "field 'llUserAccount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Bindings can be cleared only once; a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvTotalConsume = null;
      target.tvSaveAmount = null;
      target.tvSaveMore = null;
      target.llUserAccount = null;

      this.target = null;
    }
  }
}
