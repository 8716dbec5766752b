package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class SubscribeSetActivity$$ViewBinder<T extends SubscribeSetActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubscribeSetActivity> implements Unbinder {
    protected T target;

    private View cbSpecialView;

    private View cbCouponView;

    private View cbActivityView;

    private View ivMenuLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.cb_special, "field 'cbSpecial' and method 'onClick'");
      target.cbSpecial = finder.castView(view, R.id.cb_special, "field 'cbSpecial'");
      cbSpecialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_coupon, "field 'cbCoupon' and method 'onClick'");
      target.cbCoupon = finder.castView(view, R.id.cb_coupon, "field 'cbCoupon'");
      cbCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_activity, "field 'cbActivity' and method 'onClick'");
      target.cbActivity = finder.castView(view, R.id.cb_activity, "field 'cbActivity'");
      cbActivityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_menu_left, "method 'onClick'");
      ivMenuLeftView = view;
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

      target.appBar = null;
      target.cbSpecial = null;
      target.cbCoupon = null;
      target.cbActivity = null;

      cbSpecialView.setOnClickListener(null);
      cbSpecialView = null;
      cbCouponView.setOnClickListener(null);
      cbCouponView = null;
      cbActivityView.setOnClickListener(null);
      cbActivityView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
