/*
 * Binds the views of the recharge screen into RechargeQActivity's fields and sends clicks on nine
 * of them to its onClick, following the ButterKnife ViewBinder contract. bind builds an
 * InnerUnbinder. Its constructor looks up each id in the source through the Finder, casts the view
 * and stores it on the target. It also keeps the clickable views so their listeners can be removed
 * later. unbind reverses this: it nulls every bound field, detaches the listeners and clears its
 * own target, so a second unbind throws.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

/**
 * Accepts RechargeQActivity or any subclass and hands the work to InnerUnbinder. The Unbinder it
 * returns is the only way to release the bindings later.
 */
public class RechargeQActivity$$ViewBinder<T extends RechargeQActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside the constructor, so the target's view fields are already
        // filled when bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views for the lifetime of one binding. Construct it once
     * per bind and call unbind at most once.
     */
    protected static class InnerUnbinder<T extends RechargeQActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind. unbind uses null as its
         * already-cleared marker.
         */
        protected T target;
        /**
         * These view fields exist only so unbind can detach the click listeners. There is one for
         * each of the nine ids that are routed to onClick.
         */
        private View ivMenuLeftView;
        private View ivMenuView;
        private View tvNextView;
        private View tvCleanView;
        private View rlCouponView;
        private View rlAdRechargeView;
        private View llRewardRechargeView;
        /**
         * ivSelect and llOriginaRecharge have no field on the activity, so this reference is the
         * binder's only handle on them.
         */
        private View ivSelectView;
        private View llOriginaRechargeView;

        /**
         * Every lookup uses a required variant, so an id missing from the inflated layout, or a
         * view of another type, ends binding with an exception. That exception carries the
         * description string given beside the id.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted description names the activity field, so a failed lookup reports which
            // binding broke.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            // The description lists both the field and onClick, so a failure here names every
            // binding that depends on this id.
            View view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
            target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
            ivMenuLeftView = view;
            // Every clickable view forwards to the activity's single onClick, which switches on
            // the view id. The debouncing base class filters rapid repeat clicks before doClick
            // runs.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
            target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
            ivMenuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // lineToolbar is a plain View field, so the untyped lookup needs no cast.
            target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            target.cetQNum = finder.findRequiredViewAsType(source, R.id.cet_q_num, "field 'cetQNum'", ClearEditText.class);
            target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
            target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
            tvNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
            target.llQqAccount = finder.findRequiredViewAsType(source, R.id.ll_qqcount, "field 'llQqAccount'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
            target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'");
            tvCleanView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
            target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
            rlCouponView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
            target.tvPromt = finder.findRequiredViewAsType(source, R.id.tv_promt, "field 'tvPromt'", TextView.class);
            target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
            target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
            target.adl = finder.findRequiredViewAsType(source, R.id.adl, "field 'adl'", AdLayout.class);
            target.llRechargePanel = finder.findRequiredViewAsType(source, R.id.ll_recharge_panel, "field 'llRechargePanel'", LinearLayout.class);
            target.llAdPanel = finder.findRequiredViewAsType(source, R.id.ll_ad_panel, "field 'llAdPanel'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.rl_ad_recharge, "field 'rlAdRecharge' and method 'onClick'");
            target.rlAdRecharge = finder.castView(view, R.id.rl_ad_recharge, "field 'rlAdRecharge'");
            rlAdRechargeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_reward_recharge, "field 'llRewardRecharge' and method 'onClick'");
            target.llRewardRecharge = finder.castView(view, R.id.ll_reward_recharge, "field 'llRewardRecharge'");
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
            // Only the click is bound here. The activity keeps no field for this view.
            view = finder.findRequiredView(source, R.id.iv_select, "method 'onClick'");
            ivSelectView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
            llOriginaRechargeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The list order, coupon1 then coupon2, is the order loadCoupon relies on when it
            // indexes 0 and 1.
            target.tvCoupon = Utils.listOf(
                    (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'")
                    , (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'")
            );
        }

        /**
         * Nulls the target's fields first, then the listeners, then the target. Any activity code
         * that runs after this sees null view fields.
         */
        @Override
        public void unbind() {
            // A second call throws instead of doing nothing, because target is set to null at the
            // end of the first call.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // A local copy keeps the field reads below short. The field itself is cleared only at
            // the very end.
            T target = this.target;

            // Nulling the activity's fields drops its references to the view tree once the binding
            // ends.
            target.toolbar = null;
            target.ivMenuLeft = null;
            target.tvTitle = null;
            target.ivMenu = null;
            target.lineToolbar = null;
            target.appBar = null;
            target.cetQNum = null;
            target.rvList = null;
            target.tvNext = null;
            target.llHistory = null;
            target.llQqAccount = null;
            target.tvClean = null;
            target.rlCoupon = null;
            target.ivEnd = null;
            target.tvPromt = null;
            target.progressWheel = null;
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

            // Each anonymous listener captures the target. Detaching them stops the views from
            // keeping the activity reachable through their listeners.
            ivMenuLeftView.setOnClickListener(null);
            ivMenuLeftView = null;
            ivMenuView.setOnClickListener(null);
            ivMenuView = null;
            tvNextView.setOnClickListener(null);
            tvNextView = null;
            tvCleanView.setOnClickListener(null);
            tvCleanView = null;
            rlCouponView.setOnClickListener(null);
            rlCouponView = null;
            rlAdRechargeView.setOnClickListener(null);
            rlAdRechargeView = null;
            llRewardRechargeView.setOnClickListener(null);
            llRewardRechargeView = null;
            ivSelectView.setOnClickListener(null);
            ivSelectView = null;
            llOriginaRechargeView.setOnClickListener(null);
            llOriginaRechargeView = null;


            // Cleared last so the guard at the top fires on any later call.
            this.target = null;
        }
    }
}
