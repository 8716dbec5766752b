/*
 * Binds the views of a GlorySkinActivity layout to the activity's fields and sends clicks on the
 * two menu icons to its onClick method. bind returns an InnerUnbinder whose constructor does the
 * lookups. Each required lookup fails if the view is absent. The unbinder keeps references to the
 * two clickable views, and unbind nulls every bound field and detaches those click listeners.
 * unbind can succeed only once per binding.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CustomViewPager;
import com.obmerex.ka.ui.widget.ProgressWheel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GlorySkinActivity$$ViewBinder<T extends GlorySkinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between binding and unbinding; a null target
   * marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends GlorySkinActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the left menu icon.
     */
    private View view2131296750;

    /**
     * Kept so unbind can remove the click listener from the right menu icon.
     */
    private View view2131296749;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
      // so a rapid double tap produces one onClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
      target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.appBar = null;
      target.viewPager = null;
      target.magicIndicator = null;
      target.progressWheel = null;

      // Clearing the listeners stops the views from holding the activity through the anonymous
      // listener classes.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;

      this.target = null;
    }
  }
}
