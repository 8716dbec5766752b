/*
 * Binds the recharge fragment's layout views into its fields, routes clicks from seven of them to
 * its onClick method, and undoes both on unbind. bind only creates an InnerUnbinder; its
 * constructor does every lookup against the source through the Finder and registers the click
 * listeners. The unbinder keeps its own references to the clickable views so that unbind can
 * detach their listeners after the fragment's fields are cleared. It holds the target only until
 * unbind runs, so it can be used once.
 */
package com.obmerex.ka.ui.fragment.rechargePhone;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

/**
 * ViewBinder entry point for the fragment. bind does no lookups itself: it returns an
 * InnerUnbinder that has already filled the target's fields, and the caller keeps that unbinder to
 * release the bindings later.
 */
public class RechargePhoneFlowFragment$$ViewBinder<T extends RechargePhoneFlowFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Lives from bind to unbind. The seven private View fields below exist only so that unbind can
   * remove the click listeners the constructor added, since the matching target fields are nulled
   * first.
   */
  protected static class InnerUnbinder<T extends RechargePhoneFlowFragment> implements Unbinder {
    protected T target;

    private View llRewardRechargeView;

    private View rlCouponView;

    private View rlAdRechargeView;

    private View llOriginaRechargeView;

    private View ivRemoveView;

    private View tvNextView;

    private View tvCleanView;

    /**
     * Every lookup here is required: the Finder throws if an id is missing from the source or the
     * view has the wrong type. The description string names the field or method in that error, so
     * a layout change that drops any of these ids fails at bind time rather than later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.pet = finder.findRequiredViewAsType(source, R.id.pet, "field 'pet'", ContentWithSpaceEditText.class);
      // Each clickable view follows the same steps: look it up as a plain View, cast it into the
      // target field, keep it here for unbind, then attach a DebouncingOnClickListener that
      // forwards to target.onClick. The fragment's switch on the view id tells the seven views
      // apart.
      view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
      target.ivRemove = (ImageView) finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
      ivRemoveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPhoneAttribution = finder.findRequiredViewAsType(source, R.id.tv_phone_attribution, "field 'tvPhoneAttribution'", TextView.class);
      target.ivPhoneContacts = finder.findRequiredViewAsType(source, R.id.iv_phone_contacts, "field 'ivPhoneContacts'", ImageView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.rvHistoryList = finder.findRequiredViewAsType(source, R.id.rv_histroy_list, "field 'rvHistoryList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
      target.tvClean = (TextView) finder.castView(view, R.id.tv_clean, "field 'tvClean'");
      tvCleanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
      tvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.llTishi = finder.findRequiredViewAsType(source, R.id.ll_tishi, "field 'llTishi'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
      target.rlCoupon = (RelativeLayout) finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
      rlCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
      target.adl = finder.findRequiredViewAsType(source, R.id.adl, "field 'adl'", AdLayout.class);
      target.llRechargePanel = finder.findRequiredViewAsType(source, R.id.ll_recharge_panel, "field 'llRechargePanel'", LinearLayout.class);
      target.llAdPanel = finder.findRequiredViewAsType(source, R.id.ll_ad_panel, "field 'llAdPanel'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_ad_recharge, "field 'rlAdRecharge' and method 'onClick'");
      target.rlAdRecharge = (RelativeLayout) finder.castView(view, R.id.rl_ad_recharge, "field 'rlAdRecharge'");
      rlAdRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_reward_recharge, "field 'llRewardRecharge' and method 'onClick'");
      target.llRewardRecharge = (LinearLayout) finder.castView(view, R.id.ll_reward_recharge, "field 'llRewardRecharge'");
      llRewardRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
      target.tvAdPrice = finder.findRequiredViewAsType(source, R.id.tv_ad_price, "field 'tvAdPrice'", TextView.class);
      target.tvRewardPrice = finder.findRequiredViewAsType(source, R.id.tv_reward_price, "field 'tvRewardPrice'", TextView.class);
      target.llRewardTip = finder.findRequiredViewAsType(source, R.id.ll_reward_tip, "field 'llRewardTip'", RelativeLayout.class);
      target.tvRewardTip = finder.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'tvRewardTip'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mTvMoney'", TextView.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      target.mTvPhoneXz = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'mTvPhoneXz'", TextView.class);
      // This view only gets a click listener. No target field is set for it, so the fragment
      // reaches it only through onClick.
      view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
      llOriginaRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two coupon labels become one list in id order: index 0 is tv_coupon1 and index 1 is
      // tv_coupon2. The fragment's loadCoupon indexes the list this way.
      target.tvCoupon = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'"));
    }

    /**
     * Call at most once. A second call finds target already null and throws IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field the constructor set on the fragment, including the coupon list, so the
      // fragment keeps no view references after unbind.
      target.pet = null;
      target.ivRemove = null;
      target.tvPhoneAttribution = null;
      target.ivPhoneContacts = null;
      target.rvList = null;
      target.rvHistoryList = null;
      target.tvClean = null;
      target.llHistory = null;
      target.tvNext = null;
      target.progressWheel = null;
      target.llTishi = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.wv = null;
      target.adl = null;
      target.llRechargePanel = null;
      target.llAdPanel = null;
      target.rlAdRecharge = null;
      target.llRewardRecharge = null;
      target.tvOriginalPrice = null;
      target.tvAdPrice = null;
      target.tvRewardPrice = null;
      target.llRewardTip = null;
      target.tvRewardTip = null;
      target.mTvMoney = null;
      target.mTvMoneyYj = null;
      target.mTvPhoneXz = null;
      target.tvCoupon = null;

      // Listeners are removed through the views saved in this unbinder, because the fragment's
      // fields were nulled above. Each saved reference is then dropped.
      ivRemoveView.setOnClickListener(null);
      ivRemoveView = null;
      tvCleanView.setOnClickListener(null);
      tvCleanView = null;
      tvNextView.setOnClickListener(null);
      tvNextView = null;
      rlCouponView.setOnClickListener(null);
      rlCouponView = null;
      rlAdRechargeView.setOnClickListener(null);
      rlAdRechargeView = null;
      llRewardRechargeView.setOnClickListener(null);
      llRewardRechargeView = null;
      llOriginaRechargeView.setOnClickListener(null);
      llOriginaRechargeView = null;

      // Nulling target last is what makes a repeated unbind call fail.
      this.target = null;
    }
  }
}
