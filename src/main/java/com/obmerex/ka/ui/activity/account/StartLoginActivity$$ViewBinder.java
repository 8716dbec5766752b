package com.obmerex.ka.ui.activity.account;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class StartLoginActivity$$ViewBinder<T extends StartLoginActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StartLoginActivity> implements Unbinder {
    protected T target;

    private View ivCloseView;

    private View tvCodeLoginView;

    private View tvPwdLoginView;

    private View tvRegisterView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ivSlogan = finder.findRequiredViewAsType(source, R.id.iv_slogan, "field 'ivSlogan'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
      ivCloseView = view;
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
      view = finder.findRequiredView(source, R.id.tv_pwd_login, "method 'onClick'");
      tvPwdLoginView = view;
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

      target.ivSlogan = null;

      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      tvCodeLoginView.setOnClickListener(null);
      tvCodeLoginView = null;
      tvPwdLoginView.setOnClickListener(null);
      tvPwdLoginView = null;
      tvRegisterView.setOnClickListener(null);
      tvRegisterView = null;

      this.target = null;
    }
  }
}
