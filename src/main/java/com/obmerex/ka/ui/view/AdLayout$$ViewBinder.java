/*
 * Binds AdLayout's three annotated view fields to their views in the inflated ad_view layout and
 * clears them again on unbind.
 */
package com.obmerex.ka.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.AnimateHorizontalProgressBar;

public class AdLayout$$ViewBinder<T extends AdLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Looks up every view as soon as it is constructed, so binding fails at once if a required id
    // is missing or has the wrong type.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvAdTitle = finder.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
      target.imgAd = finder.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
      target.ahpb = finder.findRequiredViewAsType(source, R.id.ahpb_integral, "field 'ahpb'", AnimateHorizontalProgressBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAdTitle = null;
      target.imgAd = null;
      target.ahpb = null;

      this.target = null;
    }
  }
}
