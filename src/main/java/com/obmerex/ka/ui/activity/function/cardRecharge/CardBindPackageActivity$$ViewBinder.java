/*
 * Connects CardBindPackageActivity's view fields to the views in its layout, sends taps on nine
 * views to the activity's onClick, and undoes both steps on unbind. bind creates an InnerUnbinder,
 * and its constructor does every lookup through the Finder against the given source. ButterKnife's
 * required-view lookups throw when an id is missing, so the layout must contain every id used
 * here. The unbinder keeps its own references to the nine clickable views so that unbind can still
 * detach their listeners after the target's fields are cleared. Each unbinder can be unbound only
 * once.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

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
 * Holds no state of its own: each bind call returns a new InnerUnbinder, so the same activity can
 * be bound again after an earlier binding was cleared.
 */
public class CardBindPackageActivity$$ViewBinder<T extends CardBindPackageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the click-wired views from bind until unbind; a null target marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends CardBindPackageActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the eight that follow keep the clickable views apart from the target's
     * fields, because unbind nulls those fields before it removes the listeners.
     */
    private View ivMenuLeftView;

    private View ivBuySubtractView;

    private View ivBuyAddView;

    private View tvQueryCard1View;

    private View tvQueryCard2View;

    private View tvQueryCard3View;

    private View tvQueryCard4View;

    private View tvQueryCard5View;

    private View btPrepaidImmediatelyView;

    /**
     * Each click-wired view is fetched once with findRequiredView, cast to its field type with
     * castView, stored in a local field, and given a DebouncingOnClickListener that forwards to
     * target.onClick. Plain fields use findRequiredViewAsType, which finds and casts in one step.
     * A wrong view type in the layout fails here, at bind time, not at first use.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused as scratch space for each click-wired lookup; its current value is copied into the
      // matching field before the next lookup overwrites it.
      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The anonymous listener captures target, so the view keeps a reference to the activity
      // until unbind sets the listener to null. ButterKnife's debouncing listener ignores a tap
      // that arrives while an earlier tap is still pending, so a quick double tap calls onClick
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is declared as a plain View, so this lookup applies no type check or cast.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // The add and subtract buttons share the activity's single onClick; the activity tells them
      // apart by view id.
      view = finder.findRequiredView(source, R.id.iv_buy_subtract, "field 'ivBuySubtract' and method 'onClick'");
      target.ivBuySubtract = (ImageView) finder.castView(view, R.id.iv_buy_subtract, "field 'ivBuySubtract'");
      ivBuySubtractView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_buy_add, "field 'ivBuyAdd' and method 'onClick'");
      target.ivBuyAdd = (ImageView) finder.castView(view, R.id.iv_buy_add, "field 'ivBuyAdd'");
      ivBuyAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
      target.rlBuyNum = finder.findRequiredViewAsType(source, R.id.rl_buy_num, "field 'rlBuyNum'", RelativeLayout.class);
      // Card rows 1 to 5 each bind a number field, a password label, a password field, a query
      // button and the row container, always in that order.
      target.cnetCardNum1 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_1, "field 'cnetCardNum1'", CardNumEditText.class);
      target.tvCardPwd1 = finder.findRequiredViewAsType(source, R.id.tv_card_pwd_1, "field 'tvCardPwd1'", TextView.class);
      target.cpetCardPwd1 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_1, "field 'cpetCardPwd1'", CardPwdEditText.class);
      // Each query button routes through the same onClick as the other buttons; the activity maps
      // its id to a 0-based row index.
      view = finder.findRequiredView(source, R.id.tv_query_card_1, "field 'tvQueryCard1' and method 'onClick'");
      target.tvQueryCard1 = (TextView) finder.castView(view, R.id.tv_query_card_1, "field 'tvQueryCard1'");
      tvQueryCard1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llCard1 = finder.findRequiredViewAsType(source, R.id.ll_card_1, "field 'llCard1'", LinearLayout.class);
      target.cnetCardNum2 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_2, "field 'cnetCardNum2'", CardNumEditText.class);
      target.tvCardPwd2 = finder.findRequiredViewAsType(source, R.id.tv_card_pwd_2, "field 'tvCardPwd2'", TextView.class);
      target.cpetCardPwd2 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_2, "field 'cpetCardPwd2'", CardPwdEditText.class);
      view = finder.findRequiredView(source, R.id.tv_query_card_2, "field 'tvQueryCard2' and method 'onClick'");
      target.tvQueryCard2 = (TextView) finder.castView(view, R.id.tv_query_card_2, "field 'tvQueryCard2'");
      tvQueryCard2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llCard2 = finder.findRequiredViewAsType(source, R.id.ll_card_2, "field 'llCard2'", LinearLayout.class);
      target.cnetCardNum3 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_3, "field 'cnetCardNum3'", CardNumEditText.class);
      target.tvCardPwd3 = finder.findRequiredViewAsType(source, R.id.tv_card_pwd_3, "field 'tvCardPwd3'", TextView.class);
      target.cpetCardPwd3 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_3, "field 'cpetCardPwd3'", CardPwdEditText.class);
      view = finder.findRequiredView(source, R.id.tv_query_card_3, "field 'tvQueryCard3' and method 'onClick'");
      target.tvQueryCard3 = (TextView) finder.castView(view, R.id.tv_query_card_3, "field 'tvQueryCard3'");
      tvQueryCard3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llCard3 = finder.findRequiredViewAsType(source, R.id.ll_card_3, "field 'llCard3'", LinearLayout.class);
      target.cnetCardNum4 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_4, "field 'cnetCardNum4'", CardNumEditText.class);
      target.tvCardPwd4 = finder.findRequiredViewAsType(source, R.id.tv_card_pwd_4, "field 'tvCardPwd4'", TextView.class);
      target.cpetCardPwd4 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_4, "field 'cpetCardPwd4'", CardPwdEditText.class);
      view = finder.findRequiredView(source, R.id.tv_query_card_4, "field 'tvQueryCard4' and method 'onClick'");
      target.tvQueryCard4 = (TextView) finder.castView(view, R.id.tv_query_card_4, "field 'tvQueryCard4'");
      tvQueryCard4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llCard4 = finder.findRequiredViewAsType(source, R.id.ll_card_4, "field 'llCard4'", LinearLayout.class);
      target.cnetCardNum5 = finder.findRequiredViewAsType(source, R.id.cnet_card_num_5, "field 'cnetCardNum5'", CardNumEditText.class);
      target.tvCardPwd5 = finder.findRequiredViewAsType(source, R.id.tv_card_pwd_5, "field 'tvCardPwd5'", TextView.class);
      target.cpetCardPwd5 = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd_5, "field 'cpetCardPwd5'", CardPwdEditText.class);
      view = finder.findRequiredView(source, R.id.tv_query_card_5, "field 'tvQueryCard5' and method 'onClick'");
      target.tvQueryCard5 = (TextView) finder.castView(view, R.id.tv_query_card_5, "field 'tvQueryCard5'");
      tvQueryCard5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llCard5 = finder.findRequiredViewAsType(source, R.id.ll_card_5, "field 'llCard5'", LinearLayout.class);
      // The bind button is the last of the nine views wired to onClick.
      view = finder.findRequiredView(source, R.id.bt_prepaid_immediately, "field 'btPrepaidImmediately' and method 'onClick'");
      target.btPrepaidImmediately = (Button) finder.castView(view, R.id.bt_prepaid_immediately, "field 'btPrepaidImmediately'");
      btPrepaidImmediatelyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
      // The five row containers are looked up again and stored in a list, in id order, so
      // llCards.get(0) is the same view as llCard1. The activity addresses rows through these
      // lists with 0-based indexes.
      target.llCards = Utils.listOf(new LinearLayout[]{
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_1, "field 'llCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_2, "field 'llCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_3, "field 'llCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_4, "field 'llCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_card_5, "field 'llCards'")});
      // The number and password fields are also stored in lists in row order. The activity's loops
      // index these lists from 0 up to its visible-row count.
      target.cnetCardNums = Utils.listOf(new CardNumEditText[]{
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_1, "field 'cnetCardNums'"),
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_2, "field 'cnetCardNums'"),
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_3, "field 'cnetCardNums'"),
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_4, "field 'cnetCardNums'"),
          (CardNumEditText) finder.findRequiredView(source, R.id.cnet_card_num_5, "field 'cnetCardNums'")});
      target.cpetCardPwds = Utils.listOf(new CardPwdEditText[]{
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_1, "field 'cpetCardPwds'"),
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_2, "field 'cpetCardPwds'"),
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_3, "field 'cpetCardPwds'"),
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_4, "field 'cpetCardPwds'"),
          (CardPwdEditText) finder.findRequiredView(source, R.id.cpet_card_pwd_5, "field 'cpetCardPwds'")});
      // The ll_query_card_*, tv_balance_* and tv_face_value_* ids appear only in these lists and
      // have no single-view fields. Their position in each list is the row index that the
      // activity's loadCardInfo uses.
      target.llQueryCards = Utils.listOf(new LinearLayout[]{
          (LinearLayout) finder.findRequiredView(source, R.id.ll_query_card_1, "field 'llQueryCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_query_card_2, "field 'llQueryCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_query_card_3, "field 'llQueryCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_query_card_4, "field 'llQueryCards'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_query_card_5, "field 'llQueryCards'")});
      target.tvBalances = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_balance_1, "field 'tvBalances'"),
          (TextView) finder.findRequiredView(source, R.id.tv_balance_2, "field 'tvBalances'"),
          (TextView) finder.findRequiredView(source, R.id.tv_balance_3, "field 'tvBalances'"),
          (TextView) finder.findRequiredView(source, R.id.tv_balance_4, "field 'tvBalances'"),
          (TextView) finder.findRequiredView(source, R.id.tv_balance_5, "field 'tvBalances'")});
      target.tvFaceValues = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_1, "field 'tvFaceValues'"),
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_2, "field 'tvFaceValues'"),
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_3, "field 'tvFaceValues'"),
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_4, "field 'tvFaceValues'"),
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_5, "field 'tvFaceValues'")});
    }

    /**
     * The null check makes a second call fail with a clear message instead of a
     * NullPointerException on the already-cleared view fields.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every view and list field on the target, so the activity holds no views once it is
      // unbound.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.ivBuySubtract = null;
      target.ivBuyAdd = null;
      target.tvBuyNum = null;
      target.rlBuyNum = null;
      target.cnetCardNum1 = null;
      target.tvCardPwd1 = null;
      target.cpetCardPwd1 = null;
      target.tvQueryCard1 = null;
      target.llCard1 = null;
      target.cnetCardNum2 = null;
      target.tvCardPwd2 = null;
      target.cpetCardPwd2 = null;
      target.tvQueryCard2 = null;
      target.llCard2 = null;
      target.cnetCardNum3 = null;
      target.tvCardPwd3 = null;
      target.cpetCardPwd3 = null;
      target.tvQueryCard3 = null;
      target.llCard3 = null;
      target.cnetCardNum4 = null;
      target.tvCardPwd4 = null;
      target.cpetCardPwd4 = null;
      target.tvQueryCard4 = null;
      target.llCard4 = null;
      target.cnetCardNum5 = null;
      target.tvCardPwd5 = null;
      target.cpetCardPwd5 = null;
      target.tvQueryCard5 = null;
      target.llCard5 = null;
      target.btPrepaidImmediately = null;
      target.llBottom = null;
      target.llCards = null;
      target.cnetCardNums = null;
      target.cpetCardPwds = null;
      target.llQueryCards = null;
      target.tvBalances = null;
      target.tvFaceValues = null;

      // Listener removal uses this object's own view references, because the target's fields were
      // nulled above. Each listener is removed before its reference is dropped.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      ivBuySubtractView.setOnClickListener(null);
      ivBuySubtractView = null;
      ivBuyAddView.setOnClickListener(null);
      ivBuyAddView = null;
      tvQueryCard1View.setOnClickListener(null);
      tvQueryCard1View = null;
      tvQueryCard2View.setOnClickListener(null);
      tvQueryCard2View = null;
      tvQueryCard3View.setOnClickListener(null);
      tvQueryCard3View = null;
      tvQueryCard4View.setOnClickListener(null);
      tvQueryCard4View = null;
      tvQueryCard5View.setOnClickListener(null);
      tvQueryCard5View = null;
      btPrepaidImmediatelyView.setOnClickListener(null);
      btPrepaidImmediatelyView = null;

      // Set last, so a later unbind on this object throws instead of running again.
      this.target = null;
    }
  }
}
