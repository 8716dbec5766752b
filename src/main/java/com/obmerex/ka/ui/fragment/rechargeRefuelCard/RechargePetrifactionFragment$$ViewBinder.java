/*
 * Binds each view field of a RechargePetrifactionFragment to its view in the layout and sends taps
 * on eight views to the fragment's single onClick method. bind builds an InnerUnbinder, and its
 * constructor does every lookup at once through the ButterKnife Finder. The constructor keeps each
 * clickable view in a private field so that unbind can later remove its listener. unbind must run
 * once, after bind: it nulls every bound field on the target, detaches the listeners and drops the
 * target, so a second call throws.
 */
package com.obmerex.ka.ui.fragment.rechargeRefuelCard;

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

public class RechargePetrifactionFragment$$ViewBinder<T extends RechargePetrifactionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All view lookups and listener wiring happen at once inside the InnerUnbinder constructor, so
    // the fragment's fields are filled as soon as this returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and every view that got a click listener, because unbind needs those views
   * after the fragment's own fields have been cleared.
   */
  protected static class InnerUnbinder<T extends RechargePetrifactionFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields keeps one clicked view only so that unbind can call
     * setOnClickListener(null) on it; they are never read for anything else.
     */
    private View view2131297780;

    private View view2131297598;

    private View view2131297777;

    private View view2131296791;

    private View view2131297224;

    private View view2131296950;

    private View view2131297002;

    private View view2131297209;

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, and the
     * quoted description names the field in that error, so a layout change that drops one of these
     * ids fails here rather than later in the fragment.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.pet = finder.findRequiredViewAsType(source, R.id.pet, "field 'pet'", ContentWithSpaceEditText.class);
      // This view is both a field and a click target, so it is looked up once untyped, cast for
      // the field, and the same instance is kept for the listener.
      view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
      target.ivRemove = (ImageView) finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
      view2131296791 = view;
      // Every listener forwards to the same target.onClick, which tells the taps apart by view id;
      // the debouncing base class keeps rapid repeat taps from reaching it twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
      view2131297780 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
      target.tvClean = (TextView) finder.castView(view, R.id.tv_clean, "field 'tvClean'");
      view2131297598 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
      target.rvHistoryList = finder.findRequiredViewAsType(source, R.id.rv_histroy_list, "field 'rvHistoryList'", RecyclerView.class);
      target.tvNick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
      target.rlCoupon = (RelativeLayout) finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
      view2131297224 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      target.tvPromt = finder.findRequiredViewAsType(source, R.id.tv_promt, "field 'tvPromt'", TextView.class);
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
      target.adl = finder.findRequiredViewAsType(source, R.id.adl, "field 'adl'", AdLayout.class);
      target.llRechargePanel = finder.findRequiredViewAsType(source, R.id.ll_recharge_panel, "field 'llRechargePanel'", LinearLayout.class);
      target.llAdPanel = finder.findRequiredViewAsType(source, R.id.ll_ad_panel, "field 'llAdPanel'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_ad_recharge, "field 'rlAdRecharge' and method 'onClick'");
      target.rlAdRecharge = (RelativeLayout) finder.castView(view, R.id.rl_ad_recharge, "field 'rlAdRecharge'");
      view2131297209 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_reward_recharge, "field 'llRewardRecharge' and method 'onClick'");
      target.llRewardRecharge = (LinearLayout) finder.castView(view, R.id.ll_reward_recharge, "field 'llRewardRecharge'");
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
      // This view has no field on the fragment, only the click binding, so it is stored here and
      // nowhere else.
      view = finder.findRequiredView(source, R.id.tv_my_refuel, "method 'onClick'");
      view2131297777 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
      view2131296950 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The list order matters: index 0 is tv_coupon1 and index 1 is tv_coupon2, and loadCoupon
      // writes the first and second coupon names by those indexes.
      target.tvCoupon = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so this check makes a repeated unbind fail
      // loudly instead of throwing a NullPointerException on a field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pet = null;
      target.ivRemove = null;
      target.rvList = null;
      target.tvNext = null;
      target.progressWheel = null;
      target.tvClean = null;
      target.llHistory = null;
      target.rvHistoryList = null;
      target.tvNick = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.tvPromt = null;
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
      target.tvCoupon = null;

      // Clearing the listeners removes the anonymous listener objects, which hold the target, so
      // the views no longer keep the fragment reachable.
      view2131297780.setOnClickListener(null);
      view2131297780 = null;
      view2131297598.setOnClickListener(null);
      view2131297598 = null;
      view2131297777.setOnClickListener(null);
      view2131297777 = null;
      view2131296791.setOnClickListener(null);
      view2131296791 = null;
      view2131297224.setOnClickListener(null);
      view2131297224 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
      view2131297002.setOnClickListener(null);
      view2131297002 = null;

      // Dropping the target last means the guard at the top of unbind catches any further call.
      this.target = null;
    }
  }
}
