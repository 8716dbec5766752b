/*
 * Connects CardPayActivity's fields and click handler to the views of its inflated layout. bind
 * hands the work to InnerUnbinder, whose constructor looks up every view by id, casts it to the
 * field's type and assigns it to the activity. Four of those views also get a click listener that
 * forwards to the activity's single onClick method, which tells them apart by id. unbind undoes
 * all of this in one call: it nulls every field, detaches the four listeners and marks the binder
 * as used so a second call fails.
 */
package com.obmerex.ka.ui.activity.pay;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.ui.widget.CardPwdEditText;

/**
 * Binder for CardPayActivity and its subclasses; it keeps no state of its own, and every binding
 * lives in the returned unbinder.
 */
public class CardPayActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.pay.CardPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the InnerUnbinder constructor, so a layout missing any required id fails
    // here, before the activity touches a field.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the four clickable views, so unbind can later release both sides
   * of each listener.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.pay.CardPayActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    protected T target;

    /**
     * Pay button view, kept only so unbind can remove its click listener.
     */
    private View view2131296357;

    /**
     * Top-left menu image view, kept to detach its click listener.
     */
    private View view2131296750;

    /**
     * Subtract image view, kept to detach its click listener.
     */
    private View view2131296693;

    /**
     * Add image view, kept to detach its click listener.
     */
    private View view2131296692;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused as scratch for each view that needs both a field and a click listener.
      View view;
      // findRequiredViewAsType looks the id up in source and casts it in one step; the quoted text
      // only names the member in the failure message.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      // Looked up as a plain View first so the same instance can be both cast into the field and
      // given a listener.
      view = finder.findRequiredView(source, R.id.bt_prepaid_immediately, "field 'btPrepaidImmediately' and method 'onClick'");
      target.btPrepaidImmediately = (Button) finder.castView(view, R.id.bt_prepaid_immediately, "field 'btPrepaidImmediately'");
      // Stored before the listener is attached so unbind can reach the view even after the
      // activity's field is nulled.
      view2131296357 = view;
      // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
      // on any debounced view is still pending, so fast double taps reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same target method; the handler switches on the view id to
          // tell them apart.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_buy_subtract, "field 'ivBuySubtract' and method 'onClick'");
      target.ivBuySubtract = (ImageView) finder.castView(view, R.id.iv_buy_subtract, "field 'ivBuySubtract'");
      view2131296693 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_buy_add, "field 'ivBuyAdd' and method 'onClick'");
      target.ivBuyAdd = (ImageView) finder.castView(view, R.id.iv_buy_add, "field 'ivBuyAdd'");
      view2131296692 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
      target.rlBuyNum = finder.findRequiredViewAsType(source, R.id.rl_buy_num, "field 'rlBuyNum'", RelativeLayout.class);
      target.cnetCardNum1 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_1, "field 'cnetCardNum1'", CardNumEditText.class);
      target.cpetCardPwd1 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_1, "field 'cpetCardPwd1'", CardPwdEditText.class);
      target.llCard1 = finder.findRequiredViewAsType(source, R.id.ll_card_1, "field 'llCard1'", LinearLayout.class);
      target.cnetCardNum2 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_2, "field 'cnetCardNum2'", CardNumEditText.class);
      target.cpetCardPwd2 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_2, "field 'cpetCardPwd2'", CardPwdEditText.class);
      target.llCard2 = finder.findRequiredViewAsType(source, R.id.ll_card_2, "field 'llCard2'", LinearLayout.class);
      target.cnetCardNum3 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_3, "field 'cnetCardNum3'", CardNumEditText.class);
      target.cpetCardPwd3 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_3, "field 'cpetCardPwd3'", CardPwdEditText.class);
      target.llCard3 = finder.findRequiredViewAsType(source, R.id.ll_card_3, "field 'llCard3'", LinearLayout.class);
      target.cnetCardNum4 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_4, "field 'cnetCardNum4'", CardNumEditText.class);
      target.cpetCardPwd4 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_4, "field 'cpetCardPwd4'", CardPwdEditText.class);
      target.llCard4 = finder.findRequiredViewAsType(source, R.id.ll_card_4, "field 'llCard4'", LinearLayout.class);
      target.cnetCardNum5 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_5, "field 'cnetCardNum5'", CardNumEditText.class);
      target.cpetCardPwd5 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_5, "field 'cpetCardPwd5'", CardPwdEditText.class);
      target.llCard5 = finder.findRequiredViewAsType(source, R.id.ll_card_5, "field 'llCard5'", LinearLayout.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      // The list fields reuse the same ids as the single fields in the same order, so
      // llCards.get(0) is the same view as llCard1 and index i maps to card slot i + 1.
      target.llCards = Utils.listOf(
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_1, "field 'llCards'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_2, "field 'llCards'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_3, "field 'llCards'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_4, "field 'llCards'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_5, "field 'llCards'"));
      target.cnetCardNums = Utils.listOf(
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_1, "field 'cnetCardNums'"), 
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_2, "field 'cnetCardNums'"), 
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_3, "field 'cnetCardNums'"), 
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_4, "field 'cnetCardNums'"), 
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_5, "field 'cnetCardNums'"));
      target.cpetCardPwds = Utils.listOf(
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_1, "field 'cpetCardPwds'"), 
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_2, "field 'cpetCardPwds'"), 
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_3, "field 'cpetCardPwds'"), 
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_4, "field 'cpetCardPwds'"), 
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_5, "field 'cpetCardPwds'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed bind, throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the activity's references to the views, so the view tree is not
      // kept alive through the activity.
      target.toolbar = null;
      target.tvTitle = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvPayMoney = null;
      target.btPrepaidImmediately = null;
      target.ivMenuLeft = null;
      target.ivMenu = null;
      target.tvStatus = null;
      target.ivBuySubtract = null;
      target.ivBuyAdd = null;
      target.tvBuyNum = null;
      target.rlBuyNum = null;
      target.cnetCardNum1 = null;
      target.cpetCardPwd1 = null;
      target.llCard1 = null;
      target.cnetCardNum2 = null;
      target.cpetCardPwd2 = null;
      target.llCard2 = null;
      target.cnetCardNum3 = null;
      target.cpetCardPwd3 = null;
      target.llCard3 = null;
      target.cnetCardNum4 = null;
      target.cpetCardPwd4 = null;
      target.llCard4 = null;
      target.cnetCardNum5 = null;
      target.cpetCardPwd5 = null;
      target.llCard5 = null;
      target.tvMenuRight = null;
      target.llBottom = null;
      target.vLine = null;
      target.llCards = null;
      target.cnetCardNums = null;
      target.cpetCardPwds = null;

      // Each listener's anonymous class holds the target, so detaching it stops the views from
      // keeping the activity reachable.
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
      view2131296692.setOnClickListener(null);
      view2131296692 = null;

      // Cleared last, once every field and listener is released; the next unbind sees null and
      // throws.
      this.target = null;
    }
  }
}
