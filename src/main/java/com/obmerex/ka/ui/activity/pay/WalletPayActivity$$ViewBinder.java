/*
 * Binds WalletPayActivity's many annotated fields to views in its layout and sends clicks from
 * five views to its single onClick. The InnerUnbinder constructor looks up every view at once:
 * some are cast to concrete types, some are kept as plain View, and the five clickable ones also
 * get debounced listeners. Those five views are stored in private fields so that unbind can clear
 * their listeners after nulling every activity field. The bound state lives in this.target, which
 * unbind sets to null, so unbind can run only once per bind.
 */
package com.obmerex.ka.ui.activity.pay;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.MyTextView;
import com.obmerex.ka.ui.view.OrderConfirmationHeadLayout;
import com.suke.widget.SwitchButton;

public class WalletPayActivity$$ViewBinder<T extends WalletPayActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call makes a new InnerUnbinder. Views are therefore looked up again against
    // whatever source is passed, and the caller must keep the returned Unbinder in order to
    // release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WalletPayActivity> implements Unbinder {
    protected T target;

    /**
     * Five clickable views are kept here, one per listener set in the constructor. unbind expects
     * all five to be non-null, which holds because a missing one would already have made the
     * constructor throw.
     */
    private View tvPayView;

    private View ivMenuLeftView;

    private View ivMenuView;

    private View rlSelectCouponView;

    private View mibClermessageviewView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType call both checks that the id exists and casts to the given
      // class. A missing id or a wrong widget type in the layout throws, and the field description
      // appears in the message.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvPaymentAmount = finder.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.llUnfold = finder.findRequiredViewAsType(source, R.id.ll_unfold, "field 'llUnfold'", LinearLayout.class);
      target.tvRechargeConfirmation = finder.findRequiredViewAsType(source, R.id.tv_recharge_confirmation, "field 'tvRechargeConfirmation'", TextView.class);
      // The pay button fills its field and gets a click listener, so it is fetched once as a View
      // and cast afterwards, which avoids a second lookup.
      View view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
      target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
      tvPayView = view;
      // All five clickable views forward to the same target.onClick, which must tell them apart by
      // view id. Debouncing drops a second click that arrives while the first is still being
      // dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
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
      // Plain View fields such as this one and the two line views below skip the cast and only
      // need the id to exist.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.ochl = finder.findRequiredViewAsType(source, R.id.ochl, "field 'ochl'", OrderConfirmationHeadLayout.class);
      target.ochl2 = finder.findRequiredViewAsType(source, R.id.ochl2, "field 'ochl2'", OrderConfirmationHeadLayout.class);
      target.vOchl2Line = finder.findRequiredView(source, R.id.v_ochl2_line, "field 'vOchl2Line'");
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      // Unlike in the payment details binder, the right-hand menu text is bound here without a
      // click listener, so taps on it do not reach onClick.
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.tvCouponAmount = finder.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_select_coupon, "field 'rlSelectCoupon' and method 'onClick'");
      target.rlSelectCoupon = finder.castView(view, R.id.rl_select_coupon, "field 'rlSelectCoupon'");
      rlSelectCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The RecyclerView is bound only as a field. Its adapter and layout manager are not set
      // here, so the activity must set them.
      target.rvPay = finder.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
      target.rlAct = finder.findRequiredViewAsType(source, R.id.rl_act, "field 'rlAct'", RelativeLayout.class);
      target.tvActPrice = finder.findRequiredViewAsType(source, R.id.tv_act_price, "field 'tvActPrice'", TextView.class);
      target.tvActText = finder.findRequiredViewAsType(source, R.id.tv_act_text, "field 'tvActText'", TextView.class);
      target.wvPay = finder.findRequiredViewAsType(source, R.id.wv_pay, "field 'wvPay'", WebView.class);
      target.llAdReward = finder.findRequiredViewAsType(source, R.id.ll_ad_reward, "field 'llAdReward'", LinearLayout.class);
      target.tvAdRewardFace = finder.findRequiredViewAsType(source, R.id.tv_ad_reward_face, "field 'tvAdRewardFace'", TextView.class);
      // The description string uses the field name as written, so a missing id error will show
      // that exact name.
      view = finder.findRequiredView(source, R.id.mib_clermessageview, "field 'mib_clermessageview' and method 'onClick'");
      target.mib_clermessageview = finder.castView(view, R.id.mib_clermessageview, "field 'mib_clermessageview'");
      mibClermessageviewView = view;
      // This listener captures the constructor's target parameter. That reference remains until
      // unbind removes the listener, whatever happens to the field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_message_layout = finder.findRequiredViewAsType(source, R.id.ll_message_layout, "field 'll_message_layout'", LinearLayout.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.tv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      target.mTv_yl = finder.findRequiredViewAsType(source, R.id.tv_yl, "field 'mTv_yl'", TextView.class);
      target.tv_select_yhq = finder.findRequiredViewAsType(source, R.id.tv_select_yhq, "field 'tv_select_yhq'", TextView.class);
      target.tvRechargeConfirmation1 = finder.findRequiredViewAsType(source, R.id.tv_recharge_confirmation1, "field 'tvRechargeConfirmation1'", TextView.class);
      target.mTvMoneyYj1 = finder.findRequiredViewAsType(source, R.id.tv_money_yj1, "field 'mTvMoneyYj1'", TextView.class);
      target.money_layout = finder.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
      target.money_layout1 = finder.findRequiredViewAsType(source, R.id.money_layout1, "field 'money_layout1'", LinearLayout.class);
      // Field names and ids diverge from here on, for example tv_text goes into textView and
      // iv_star_jia into mIvStarAdd. When you change an id in the layout, match it against the
      // R.id on each line, not against the field name.
      target.textView = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", MyTextView.class);
      target.mRlXzLayout = finder.findRequiredViewAsType(source, R.id.rl_xingzuan, "field 'mRlXzLayout'", RelativeLayout.class);
      target.mStarPrice = finder.findRequiredViewAsType(source, R.id.mtv_xzyh, "field 'mStarPrice'", TextView.class);
      // The switch comes from an external widget library, so its class must be available at run
      // time for the cast check to pass.
      target.mSwitch = finder.findRequiredViewAsType(source, R.id.sw_switch, "field 'mSwitch'", SwitchButton.class);
      target.mIvStarAdd = finder.findRequiredViewAsType(source, R.id.iv_star_jia, "field 'mIvStarAdd'", ImageView.class);
      target.mIvStarRemove = finder.findRequiredViewAsType(source, R.id.iv_start_jian, "field 'mIvStarRemove'", ImageView.class);
      target.mStartNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mStartNum'", TextView.class);
      target.mNunStarLayout = finder.findRequiredViewAsType(source, R.id.rl_star_num_layout, "field 'mNunStarLayout'", RelativeLayout.class);
      target.yuan = finder.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null this.target means bindings were already cleared. Calling unbind again throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every bound field is nulled, including those without listeners, so the activity holds no
      // view references after unbind. A field added to the constructor must also be added to this
      // list, or its view will stay referenced.
      target.appBar = null;
      target.tvPaymentAmount = null;
      target.tvPoint = null;
      target.llUnfold = null;
      target.tvRechargeConfirmation = null;
      target.tvPay = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.ochl = null;
      target.ochl2 = null;
      target.vOchl2Line = null;
      target.vLine = null;
      target.tvMenuRight = null;
      target.tvCouponAmount = null;
      target.rlSelectCoupon = null;
      target.rvPay = null;
      target.rlAct = null;
      target.tvActPrice = null;
      target.tvActText = null;
      target.wvPay = null;
      target.llAdReward = null;
      target.tvAdRewardFace = null;
      target.mib_clermessageview = null;
      target.ll_message_layout = null;
      target.mTvMoneyYj = null;
      target.mTv_yl = null;
      target.tv_select_yhq = null;
      target.tvRechargeConfirmation1 = null;
      target.mTvMoneyYj1 = null;
      target.money_layout = null;
      target.money_layout1 = null;
      target.textView = null;
      target.mRlXzLayout = null;
      target.mStarPrice = null;
      target.mSwitch = null;
      target.mIvStarAdd = null;
      target.mIvStarRemove = null;
      target.mStartNum = null;
      target.mNunStarLayout = null;
      target.yuan = null;

      // Listener removal follows the field nulling. Each anonymous listener captures the activity,
      // so leaving one attached would keep the activity reachable through the view.
      tvPayView.setOnClickListener(null);
      tvPayView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      ivMenuView.setOnClickListener(null);
      ivMenuView = null;
      rlSelectCouponView.setOnClickListener(null);
      rlSelectCouponView = null;
      mibClermessageviewView.setOnClickListener(null);
      mibClermessageviewView = null;

      // Cleared last, so that the null check at the top catches any later call.
      this.target = null;
    }
  }
}
