package com.obmerex.ka.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.ui.view.HomeMonthlyBillLayout;
import com.obmerex.ka.ui.view.UserInfoHeaderView;
import com.obmerex.ka.ui.widget.ObservableScrollView;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    protected T target;

    private View rlOrderView;

    private View rlMessageView;

    private View rlInviteView;

    private View rlExchangeView;

    private View rlSignView;

    private View rlIntegralMallView;

    private View rlMyAccountView;

    private View rlAccountSecurityView;

    private View rlCustomerServiceView;

    private View rlSystemSafetyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.prfl = finder.findRequiredViewAsType(source, R.id.prfl, "field 'prfl'", PullRefreshLayout.class);
      target.osv = finder.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
      target.uihv = finder.findRequiredViewAsType(source, R.id.uihv, "field 'uihv'", UserInfoHeaderView.class);
      target.hmbl = finder.findRequiredViewAsType(source, R.id.hmbl, "field 'hmbl'", HomeMonthlyBillLayout.class);
      view = finder.findRequiredView(source, R.id.rl_order, "method 'onClick'");
      rlOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_message, "method 'onClick'");
      rlMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_invite, "method 'onClick'");
      rlInviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exchange, "method 'onClick'");
      rlExchangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
      rlSignView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_integral_mall, "method 'onClick'");
      rlIntegralMallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_account, "method 'onClick'");
      rlMyAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_account_security, "method 'onClick'");
      rlAccountSecurityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_customer_service, "method 'onClick'");
      rlCustomerServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_system_safety, "method 'onClick'");
      rlSystemSafetyView = view;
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

      target.prfl = null;
      target.osv = null;
      target.uihv = null;
      target.hmbl = null;

      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
      rlMessageView.setOnClickListener(null);
      rlMessageView = null;
      rlInviteView.setOnClickListener(null);
      rlInviteView = null;
      rlExchangeView.setOnClickListener(null);
      rlExchangeView = null;
      rlSignView.setOnClickListener(null);
      rlSignView = null;
      rlIntegralMallView.setOnClickListener(null);
      rlIntegralMallView = null;
      rlMyAccountView.setOnClickListener(null);
      rlMyAccountView = null;
      rlAccountSecurityView.setOnClickListener(null);
      rlAccountSecurityView = null;
      rlCustomerServiceView.setOnClickListener(null);
      rlCustomerServiceView = null;
      rlSystemSafetyView.setOnClickListener(null);
      rlSystemSafetyView = null;

      this.target = null;
    }
  }
}
