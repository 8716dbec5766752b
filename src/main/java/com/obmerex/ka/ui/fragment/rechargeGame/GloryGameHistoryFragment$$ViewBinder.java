/*
 * Binds GloryGameHistoryFragment views with Butter Knife. bind creates an InnerUnbinder whose
 * constructor looks up five required views by id in the source, casts each to its declared type
 * and writes it into the fragment field. It then wires the delete icon to the fragment's onClick.
 * unbind reverses all of this and can succeed only once per binder.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GloryGameHistoryFragment$$ViewBinder<T extends GloryGameHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GloryGameHistoryFragment> implements Unbinder {
    protected T target;

    /**
     * Kept here because the delete icon is not a fragment field, yet unbind must still detach its
     * listener.
     */
    private View ivDelete;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the layout or the view has another
      // type; the quoted text names the field in that error.
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.rlSearch = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
      target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
      target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
      ivDelete = finder.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
      // The debouncing listener collapses rapid repeated taps into a single doClick call.
      ivDelete.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.progressWheel = null;
      target.rlSearch = null;
      target.llSearch = null;
      target.tvSearch = null;

      // Removing the listener drops the view's reference to the anonymous class, which holds the
      // target fragment.
      ivDelete.setOnClickListener(null);
      ivDelete = null;

      this.target = null;
    }
  }
}
