/*
 * ButterKnife view binder for GamePostActivity. bind looks up each annotated view in the given
 * source through the Finder, writes it into the activity's fields, and wires the left menu icon to
 * the activity's onClick. The returned InnerUnbinder keeps the target and the clicked view. Its
 * unbind can then null every field and detach the listener, and it may be called only once.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GamePostActivity$$ViewBinder<T extends GamePostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing required view surfaces
    // here, during bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  /** Unbinder that holds references to the bound views. */
  protected static class InnerUnbinder<T extends GamePostActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the left menu icon.
     */
    private View view2131296750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The findRequired calls throw IllegalStateException when the id is absent from the source,
      // quoting the field description in the message. findRequiredViewAsType also casts the view
      // to the given class.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // current one, so rapid taps call onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call fails instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.rvList = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.ivMenu = null;

      // Detaching the listener drops the anonymous listener's reference to the target, so the
      // activity is no longer reachable through the view.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;

      this.target = null;
    }
  }
}
