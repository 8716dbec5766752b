/*
 * Binds the recharge-card detail screen's layout views into the activity's fields and sends clicks
 * on six of them to the activity's onClick. It also undoes all of this on unbind. bind creates an
 * InnerUnbinder, and its constructor does every lookup by id in a fixed order. Each
 * findRequiredView or findRequiredViewAsType call fails with an exception if the id is missing
 * from the layout or the view has the wrong type. The unbinder keeps its own references to the
 * clickable views so that unbind can detach their listeners after the target's fields are nulled,
 * and unbind may run only once.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.support.design.widget.AppBarLayout;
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
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.GameCardFaceValueLayout;
import com.obmerex.ka.ui.widget.ProgressWheel;

/**
 * Creates a new unbinder on each bind call, so the views and listeners from that call are released
 * only through the Unbinder returned here.
 */
public class RechargeCardGameDetailActivity$$ViewBinder<T extends RechargeCardGameDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeCardGameDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to reject a second call.
     */
    protected T target;

    /**
     * The clickable views are held here as well as on the target because ll_origina_recharge has a
     * click handler but no target field, and unbind needs all six to clear their listeners.
     */
    private View ivMenuLeftView;

    private View tvNextView;

    private View ivMenuView;

    private View rlAdRechargeView;

    private View llRewardRechargeView;

    private View llOriginaRechargeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // Reused for each clickable view: it holds the looked-up view long enough to cast it into
      // the target field, store it in the unbinder and attach the listener.
      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener ignores a click that follows another one too quickly and
      // forwards only the first to the activity's shared onClick. The activity then applies its
      // own per-id antiShake check on top of this.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Same pattern as iv_menu_left: a required lookup, a cast into the target field, a copy kept
      // here and a debounced forward to onClick.
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
      tvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = (ImageView) finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      ivMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Plain fields with no click handling are bound in one typed lookup and are not kept in the
      // unbinder.
      target.gfvl = finder.findRequiredViewAsType(source, R.id.gfvl, "field 'gfvl'", GameCardFaceValueLayout.class);
      target.llCard = finder.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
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
      target.spinfo = finder.findRequiredViewAsType(source, R.id.spinfo, "field 'spinfo'", LinearLayout.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mTvMoney'", TextView.class);
      target.tv_text_sm = finder.findRequiredViewAsType(source, R.id.tv_text_sm, "field 'tv_text_sm'", TextView.class);
      target.tvxx = finder.findRequiredViewAsType(source, R.id.tvxx, "field 'tvxx'", LinearLayout.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      // The field name does not follow the id: view tv_phone_xzdk is stored in mTvCardStar, and
      // the activity later passes it to gfvl.setXzTextView.
      target.mTvCardStar = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'mTvCardStar'", TextView.class);
      // Only the click method is bound here. The view is stored only in llOriginaRechargeView,
      // which is the only way unbind can reach it.
      view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
      llOriginaRechargeView = view;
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
      // Guards against a second unbind, which would otherwise hit the already-nulled view
      // references below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Nulls every bound field so the activity stops referring to views from the inflated layout
      // after unbinding.
      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvNext = null;
      target.ivMenu = null;
      target.gfvl = null;
      target.llCard = null;
      target.progressWheel = null;
      target.wv = null;
      target.llRechargePanel = null;
      target.llAdPanel = null;
      target.rlAdRecharge = null;
      target.llRewardRecharge = null;
      target.tvOriginalPrice = null;
      target.tvAdPrice = null;
      target.tvRewardPrice = null;
      target.llRewardTip = null;
      target.tvRewardTip = null;
      target.spinfo = null;
      target.mTvMoney = null;
      target.tv_text_sm = null;
      target.tvxx = null;
      target.mTvMoneyYj = null;
      target.mTvCardStar = null;

      // Listeners are cleared through the unbinder's own references, because the target's fields
      // were nulled above and one of these views never had a target field.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvNextView.setOnClickListener(null);
      tvNextView = null;
      ivMenuView.setOnClickListener(null);
      ivMenuView = null;
      rlAdRechargeView.setOnClickListener(null);
      rlAdRechargeView = null;
      llRewardRechargeView.setOnClickListener(null);
      llRewardRechargeView = null;
      llOriginaRechargeView.setOnClickListener(null);
      llOriginaRechargeView = null;

      // Marks this unbinder as used, so the guard above throws on any later call.
      this.target = null;
    }
  }
}
