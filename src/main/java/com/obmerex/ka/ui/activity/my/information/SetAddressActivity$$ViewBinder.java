/*
 * Binds the address-form views onto SetAddressActivity and routes taps on the province row, city
 * row and save button to its single onClick. The InnerUnbinder constructor looks up each required
 * view and assigns it. For the three clickable views it also keeps the raw View and attaches a
 * debouncing listener. unbind clears the fields, detaches those listeners and drops the target. It
 * may run only once, since the cleared target makes a second call throw.
 */
package com.obmerex.ka.ui.activity.my.information;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class SetAddressActivity$$ViewBinder<T extends SetAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetAddressActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's field so unbind can still reach the view and detach its
     * listener after that field is nulled.
     */
    private View rlProvincesView;

    private View rlCityView;

    private View btSaveView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvProvinces = finder.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvProvinces'", TextView.class);
      // The description names both the field and the method, so a missing rl_provinces view
      // reports that both bindings failed.
      View view = finder.findRequiredView(source, R.id.rl_provinces, "field 'rlProvinces' and method 'onClick'");
      // castView checks the found view against RelativeLayout; the untyped view is kept separately
      // for the listener and for unbind.
      target.rlProvinces = (RelativeLayout) finder.castView(view, R.id.rl_provinces, "field 'rlProvinces'");
      rlProvincesView = view;
      // DebouncingOnClickListener lets one click through and ignores others that arrive right
      // after it, so a quick double tap does not reach onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three listeners call the same onClick, which tells the taps apart by the view's
          // id.
          target.onClick(p0);
        }
      });
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onClick'");
      target.rlCity = (RelativeLayout) finder.castView(view, R.id.rl_city, "field 'rlCity'");
      rlCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etStreetBranches = finder.findRequiredViewAsType(source, R.id.et_street_branches, "field 'etStreetBranches'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
      target.btSave = (TextView) finder.castView(view, R.id.bt_save, "field 'btSave'");
      btSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvProvinces = null;
      target.rlProvinces = null;
      target.tvCity = null;
      target.rlCity = null;
      target.etStreetBranches = null;
      target.btSave = null;

      // Detaching clears the anonymous listeners, which hold a reference to target, from views
      // that may outlive the binding.
      rlProvincesView.setOnClickListener(null);
      rlProvincesView = null;
      rlCityView.setOnClickListener(null);
      rlCityView = null;
      btSaveView.setOnClickListener(null);
      btSaveView = null;

      this.target = null;
    }
  }
}
