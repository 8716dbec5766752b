/*
 * Binds GameOrderFragment's four layout views into its fields and releases them. bind builds an
 * InnerUnbinder that does all the lookups at once against source. unbind nulls the same four
 * fields and the held target, so calling unbind twice on one instance throws.
 */
package com.obmerex.ka.ui.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GameOrderFragment$$ViewBinder<T extends GameOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameOrderFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required typed lookups: a missing id, or a view of a different class, fails the binding
      // rather than leaving the field null.
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.llNoList = null;

      // Dropping the target releases the fragment and makes the already-cleared check above fire
      // on a repeat call.
      this.target = null;
    }
  }
}
