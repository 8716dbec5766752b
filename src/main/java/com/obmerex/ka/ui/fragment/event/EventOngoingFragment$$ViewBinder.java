/*
 * Attaches EventOngoingFragment's five view fields to views found by id in a source, and detaches
 * them later. bind hands back an InnerUnbinder whose constructor looks up all five views at once.
 * unbind nulls those fields and rejects a second call with an exception.
 */
package com.obmerex.ka.ui.fragment.event;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class EventOngoingFragment$$ViewBinder<T extends EventOngoingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventOngoingFragment> implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, so a later unbind can tell the bindings are
     * already gone.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of a different class makes the lookup fail, and the quoted string
      // names the affected field.
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws rather than being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;

      // Releases the fragment so a second unbind is detected.
      this.target = null;
    }
  }
}
