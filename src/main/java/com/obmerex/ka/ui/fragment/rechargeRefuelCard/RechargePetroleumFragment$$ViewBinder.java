/*
 * Binds a RechargePetroleumFragment's view fields to the views found in a source through
 * ButterKnife's Finder, and routes clicks on eight of those views to the fragment's onClick. bind
 * hands all of the work to InnerUnbinder, whose constructor does every lookup and attaches every
 * listener at once. The returned Unbinder is the only handle for undoing that work. unbind nulls
 * the fragment's fields, detaches the listeners from the stored views and then drops the target,
 * so a second unbind throws.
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

public class RechargePetroleumFragment$$ViewBinder<T extends RechargePetroleumFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor. Callers must keep the returned
    // Unbinder and call unbind once, when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. The views are kept here as
   * well because two of them, tv_my_refuel and ll_origina_recharge, have no field on the fragment
   * through which they could be reached.
   */
  protected static class InnerUnbinder<T extends RechargePetroleumFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one view that gets a click listener in the constructor, so that
     * unbind can clear that listener later. Each is assigned exactly once.
     */
    private View view2131296791;

    private View view2131297780;

    private View view2131297598;

    private View view2131297224;

    private View view2131297209;

    private View view2131297002;

    private View view2131297777;

    private View view2131296950;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id is missing from the source or the view has another
      // type, and the quoted text names the field in that error. The layout must therefore contain
      // every id listed here.
      target.pet = finder.findRequiredViewAsType(source, R.id.pet, "field 'pet'", ContentWithSpaceEditText.class);
      view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
      target.ivRemove = (ImageView) finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
      view2131296791 = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // handled, then passes the view to doClick. Every listener here forwards to the same
      // onClick, which tells the views apart by id.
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
      // No fragment field is assigned for this id. The view is looked up only to attach the
      // listener, and the stored reference is the only way unbind can reach it.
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
      // The two coupon labels become one list in this order, so tvCoupon.get(0) is tv_coupon1 and
      // get(1) is tv_coupon2. Both ids are required.
      target.tvCoupon = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'"),
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails instead of touching the
      // fragment again.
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

      // Listeners are removed through the stored views, not through the fragment's fields, which
      // were nulled just above. This also reaches the two views that have no field.
      view2131296791.setOnClickListener(null);
      view2131296791 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;
      view2131297598.setOnClickListener(null);
      view2131297598 = null;
      view2131297224.setOnClickListener(null);
      view2131297224 = null;
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
      view2131297002.setOnClickListener(null);
      view2131297002 = null;
      view2131297777.setOnClickListener(null);
      view2131297777 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;

      // Clearing target last is what makes the null check at the top reject any later unbind.
      this.target = null;
    }
  }
}
