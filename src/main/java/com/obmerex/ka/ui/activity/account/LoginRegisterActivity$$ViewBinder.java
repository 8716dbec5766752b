package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginRegisterActivity> implements Unbinder {
    protected T target;

    private View tvCountDownView;

    private View tvLoginView;

    private View ivShowPwdView;

    private View rbQqView;

    private View tvYinsiView;

    private View rbAlipayView;

    private View rbWeiboView;

    private View rbWeixinView;

    private View tvChangePwdLoginView;

    private View tvDealView;

    private View ivCloseView;

    private View ivMenuLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.cetAcc = finder.findRequiredViewAsType(source, R.id.cet_account, "field 'cetAcc'", LoginClearEditText.class);
      target.ivSlogan = finder.findRequiredViewAsType(source, R.id.iv_slogan, "field 'ivSlogan'", ImageView.class);
      target.cetPwd = finder.findRequiredViewAsType(source, R.id.cet_password, "field 'cetPwd'", LoginClearEditText.class);
      target.rgThirdLogin = finder.findRequiredViewAsType(source, R.id.rg_third_login, "field 'rgThirdLogin'", RadioGroup.class);
      view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
      target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
      tvCountDownView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onClick'");
      target.ivShowPwd = finder.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'");
      ivShowPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_qq, "field 'rbQq' and method 'onClick'");
      target.rbQq = finder.castView(view, R.id.rb_qq, "field 'rbQq'");
      rbQqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
      tvYinsiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAliPay' and method 'onClick'");
      target.rbAliPay = finder.castView(view, R.id.rb_alipay, "field 'rbAliPay'");
      rbAlipayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_weibo, "method 'onClick'");
      rbWeiboView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_weixin, "field 'rbWeixin' and method 'onClick'");
      target.rbWeixin = finder.castView(view, R.id.rb_weixin, "field 'rbWeixin'");
      rbWeixinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_change_pwd_login, "field 'tvChangePwdLogin' and method 'onClick'");
      target.tvChangePwdLogin = finder.castView(view, R.id.tv_change_pwd_login, "field 'tvChangePwdLogin'");
      tvChangePwdLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClick'");
      target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'");
      tvDealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
      ivCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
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
      target.ivMenuLeft = null;
      target.progressWheel = null;
      target.cetAcc = null;
      target.ivSlogan = null;
      target.ivShowPwd = null;
      target.ivClose = null;
      target.cetPwd = null;
      target.tvCountDown = null;
      target.tvChangePwdLogin = null;
      target.tvLogin = null;
      target.tvDeal = null;
      target.rgThirdLogin = null;
      target.rbWeixin = null;
      target.rbAliPay = null;
      target.rbQq = null;

      tvCountDownView.setOnClickListener(null);
      tvCountDownView = null;
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      ivShowPwdView.setOnClickListener(null);
      ivShowPwdView = null;
      rbQqView.setOnClickListener(null);
      rbQqView = null;
      tvYinsiView.setOnClickListener(null);
      tvYinsiView = null;
      rbAlipayView.setOnClickListener(null);
      rbAlipayView = null;
      rbWeiboView.setOnClickListener(null);
      rbWeiboView = null;
      rbWeixinView.setOnClickListener(null);
      rbWeixinView = null;
      tvChangePwdLoginView.setOnClickListener(null);
      tvChangePwdLoginView = null;
      tvDealView.setOnClickListener(null);
      tvDealView = null;
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
