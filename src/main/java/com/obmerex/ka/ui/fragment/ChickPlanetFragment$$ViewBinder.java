/*
 * Binds the four views of ChickPlanetFragment by id onto its fields and clears them again on
 * unbind. bind hands the Finder to a new InnerUnbinder, whose constructor looks up each view as a
 * required one, so a missing view fails at bind time. unbind nulls every field and the held
 * target.
 */
package com.obmerex.ka.ui.fragment;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChickPlanetFragment$$ViewBinder<T extends ChickPlanetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChickPlanetFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
      target.ivLoad = finder.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
      target.llLoad = finder.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second unbind on the same instance finds
      // null here and throws; each bind allows exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wv = null;
      target.ivLoad = null;
      target.llLoad = null;
      target.srl = null;

      this.target = null;
    }
  }
}
