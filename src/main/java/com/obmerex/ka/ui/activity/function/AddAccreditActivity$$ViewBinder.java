package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class AddAccreditActivity$$ViewBinder<T extends AddAccreditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAccreditActivity> implements Unbinder {
    private View ivMenuLeftView;

    private View ctpView;

    private View tvAccreditDealView;

    private View tvConfirmView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.ivOpertor = finder.findRequiredViewAsType(source, R.id.iv_opertor, "field 'ivOpertor'", ImageView.class);
      target.petPhone = finder.findRequiredViewAsType(source, R.id.pet_phone, "field 'petPhone'", PhoneEditText.class);
      target.etVerification = finder.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
      view = finder.findRequiredView(source, R.id.ctp, "field 'ctp' and method 'onClick'");
      target.ctp = (CircleTextProgressbar) finder.castView(view, R.id.ctp, "field 'ctp'");
      ctpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_accredit_deal, "field 'tvAccreditDeal' and method 'onClick'");
      target.tvAccreditDeal = (TextView) finder.castView(view, R.id.tv_accredit_deal, "field 'tvAccreditDeal'");
      tvAccreditDealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
      target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
      tvConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.toolbar = null;
      target.lineToolbar = null;
      target.ivOpertor = null;
      target.petPhone = null;
      target.etVerification = null;
      target.ctp = null;
      target.tvAccreditDeal = null;
      target.tvConfirm = null;
      target.progressWheel = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      ctpView.setOnClickListener(null);
      ctpView = null;
      tvAccreditDealView.setOnClickListener(null);
      tvAccreditDealView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      this.target = null;
    }
  }
}
