/*
 * Butter Knife binder for GloryGameListFragment. InnerUnbinder looks up the list, progress wheel
 * and HeroTypeSlideBar by id, casts them and stores them in the fragment fields; unbind nulls the
 * same three fields. No click listeners are wired here.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.HeroTypeSlideBar;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GloryGameListFragment$$ViewBinder<T extends GloryGameListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GloryGameListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from the inflated layout or the view is not the
      // declared type.
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.sb = finder.findRequiredViewAsType(source, R.id.sb, "field 'sb'", HeroTypeSlideBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The cleared target makes any second unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.progressWheel = null;
      target.sb = null;

      // Releasing the target lets the fragment be collected even if this unbinder is still
      // referenced.
      this.target = null;
    }
  }
}
