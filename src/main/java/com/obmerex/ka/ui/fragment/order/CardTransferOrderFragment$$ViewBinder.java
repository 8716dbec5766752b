/*
 * Binds the fragment's five layout views into its package-visible fields and clears them again.
 * bind hands the work to an InnerUnbinder, whose constructor does every lookup at once against
 * source. unbind then nulls the same fields, so a second unbind on the same instance throws
 * because target is already null.
 */
package com.obmerex.ka.ui.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class CardTransferOrderFragment$$ViewBinder<T extends CardTransferOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardTransferOrderFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so ButterKnife fails the binding when the id is missing
      // from the inflated layout or belongs to a different view class, rather than leaving the
      // field null.
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;

      // Clearing target marks this unbinder as spent, and the null check above depends on it.
      this.target = null;
    }
  }
}
