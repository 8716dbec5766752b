package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class RedeemCodeActivity$$ViewBinder<T extends RedeemCodeActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RedeemCodeActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvExchangeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "method 'onClick'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
      tvExchangeView = view;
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
      target.etCode = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvExchangeView.setOnClickListener(null);
      tvExchangeView = null;

      this.target = null;
    }
  }
}
