/*
 * Binds the fragment's seven view fields to views in its layout and clears them again. bind
 * creates an InnerUnbinder, whose constructor looks up each view by id through the Finder and
 * assigns it straight into the fragment's package-visible fields; a missing view fails there.
 * unbind nulls those same fields and then its own target.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class LimitHotGameFragment$$ViewBinder<T extends LimitHotGameFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LimitHotGameFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      target.tvDiscripe = finder.findRequiredViewAsType(source, R.id.tv_discripe, "field 'tvDiscripe'", TextView.class);
      target.cdv = finder.findRequiredViewAsType(source, R.id.cdv, "field 'cdv'", CountDownView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.llDown = finder.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
      // vLine is a plain View field, so it is looked up without the type argument the other six
      // lookups pass.
      target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled last, a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvList = null;
      target.llNoList = null;
      target.tvDiscripe = null;
      target.cdv = null;
      target.progressWheel = null;
      target.llDown = null;
      target.vLine = null;

      this.target = null;
    }
  }
}
