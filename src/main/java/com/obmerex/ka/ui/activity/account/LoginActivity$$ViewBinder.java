package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View tvLoginView;

    private View ivMenuLeftView;

    private View tvCodeLoginView;

    private View tvForgetPwdView;

    private View tvRegisterView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.cetAcc = finder.findRequiredViewAsType(source, R.id.cet_acc, "field 'cetAcc'", EditText.class);
      target.cetPwd = finder.findRequiredViewAsType(source, R.id.cet_pwd, "field 'cetPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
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
      view = finder.findRequiredView(source, R.id.tv_code_login, "method 'onClick'");
      tvCodeLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
      tvForgetPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
      tvRegisterView = view;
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
      target.tvTitle = null;
      target.cetAcc = null;
      target.cetPwd = null;
      target.tvLogin = null;

      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvCodeLoginView.setOnClickListener(null);
      tvCodeLoginView = null;
      tvForgetPwdView.setOnClickListener(null);
      tvForgetPwdView = null;
      tvRegisterView.setOnClickListener(null);
      tvRegisterView = null;

      this.target = null;
    }
  }
}
