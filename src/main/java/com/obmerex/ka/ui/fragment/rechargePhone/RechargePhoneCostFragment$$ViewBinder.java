/*
 * Binds the views of the phone recharge fragment and routes their clicks. bind hands off to an
 * InnerUnbinder, whose constructor finds each required view in source by resource id, stores it in
 * the matching fragment field, and attaches a debouncing click listener to seven of them that
 * forwards to the fragment's onClick. Each view with a listener is also kept in a private field so
 * unbind can detach it. unbind nulls every fragment field set here, removes the listeners, then
 * drops the target, so a second call throws IllegalStateException.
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

public class RechargePhoneCostFragment$$ViewBinder<T extends RechargePhoneCostFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing required view fails here,
    // during binding, before any Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and the clickable views between bind and unbind; it is the only object that
   * can undo these bindings.
   */
  protected static class InnerUnbinder<T extends RechargePhoneCostFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the marker that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * The view fields below each hold a view that got a click listener, kept only so unbind can
     * remove that listener again.
     */
    private View view2131296791;

    private View view2131297598;

    private View view2131297780;

    private View view2131297224;

    private View view2131296950;

    private View view2131297002;

    private View view2131297209;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType finds and casts in one step; the quoted description names the field
      // in the error raised when the id is absent or the view has another type.
      target.pet = finder.findRequiredViewAsType(source, R.id.pet, "field 'pet'", ContentWithSpaceEditText.class);
      // A view that also carries a click handler is fetched untyped once, cast into its field, and
      // kept for unbind.
      view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
      target.ivRemove = finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
      view2131296791 = view;
      // DebouncingOnClickListener drops repeat clicks until the main thread runs its reset, so a
      // quick double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every handler forwards to the same onClick, which tells the views apart by id.
          target.onClick(p0);
        }
      });
      target.tvPhoneAttribution = finder.findRequiredViewAsType(source, R.id.tv_phone_attribution, "field 'tvPhoneAttribution'", TextView.class);
      target.ivPhoneContacts = finder.findRequiredViewAsType(source, R.id.iv_phone_contacts, "field 'ivPhoneContacts'", ImageView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.rvHistoryList = finder.findRequiredViewAsType(source, R.id.rv_histroy_list, "field 'rvHistoryList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
      target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'");
      view2131297598 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
      view2131297780 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
      target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
      view2131297224 = view;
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
      target.rlAdRecharge = finder.castView(view, R.id.rl_ad_recharge, "field 'rlAdRecharge'");
      view2131297209 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_reward_recharge, "field 'llRewardRecharge' and method 'onClick'");
      target.llRewardRecharge = finder.castView(view, R.id.ll_reward_recharge, "field 'llRewardRecharge'");
      view2131297002 = view;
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
      // This view is bound for its click only; the fragment has no field for it, so nothing is
      // stored on target and unbind only detaches its listener.
      view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
      view2131296950 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Both coupon labels go into one list in id order, so index 0 is tv_coupon1 and index 1 is
      // tv_coupon2; loadCoupon relies on that order.
      target.tvCoupon = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'tvCoupon'", TextView.class), 
          finder.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'tvCoupon'", TextView.class));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Removing the listeners matters because each anonymous listener captures target; without
      // this the views would keep the fragment reachable.
      view2131296791.setOnClickListener(null);
      view2131296791 = null;
      view2131297598.setOnClickListener(null);
      view2131297598 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;
      view2131297224.setOnClickListener(null);
      view2131297224 = null;
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
      view2131297002.setOnClickListener(null);
      view2131297002 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;

      // Cleared last, so any later call to unbind hits the check above.
      this.target = null;
    }
  }
}
