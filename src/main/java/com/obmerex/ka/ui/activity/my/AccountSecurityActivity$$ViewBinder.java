package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AccountSecurityActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View rlLoginPwdView;

    private View rlPayPwdView;

    private View rlPhoneView;

    private View rlRealNameView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvPayPwd = finder.findRequiredViewAsType(source, R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
      target.tvRealName = finder.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "method 'onClick'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_login_pwd, "method 'onClick'");
      rlLoginPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pay_pwd, "method 'onClick'");
      rlPayPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
      rlPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_real_name, "method 'onClick'");
      rlRealNameView = view;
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
      target.tvPhone = null;
      target.tvPayPwd = null;
      target.tvRealName = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      rlLoginPwdView.setOnClickListener(null);
      rlLoginPwdView = null;
      rlPayPwdView.setOnClickListener(null);
      rlPayPwdView = null;
      rlPhoneView.setOnClickListener(null);
      rlPhoneView = null;
      rlRealNameView.setOnClickListener(null);
      rlRealNameView = null;

      this.target = null;
    }
  }
}
