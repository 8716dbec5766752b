/*
 * Connects RechargeGameDetailActivity's 38 view fields to the views of its layout and sends clicks
 * from seven views to the activity's single onClick. The InnerUnbinder constructor looks up each
 * view once, casts it to its field type, and throws on the first missing id or wrong type, so the
 * layout must contain every one. Clickable views are also kept in the unbinder's own fields,
 * including one id that gets a listener but no activity field. unbind clears the activity fields,
 * then detaches the listeners through the kept views, and refuses a second call.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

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
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.GameFaceValueLayout;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class RechargeGameDetailActivity$$ViewBinder<T extends RechargeGameDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeGameDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Used only by unbind, which needs these views after the matching activity fields have been
     * nulled.
     */
    private View view2131296750;

    private View view2131296749;

    private View view2131297780;

    private View view2131296950;

    private View view2131297599;

    private View view2131297209;

    private View view2131297002;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so one absent id fails the whole bind; the field name in the
      // quoted text shows which one.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Same pattern as the back button: one plain lookup shared by the cast, the stored reference
      // and the listener.
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // No type is given, so lineToolbar receives a plain View with no cast.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.civGame = finder.findRequiredViewAsType(source, R.id.civ_game, "field 'civGame'", CircleImageView.class);
      target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
      target.ivGameRight = finder.findRequiredViewAsType(source, R.id.iv_game_right, "field 'ivGameRight'", ImageView.class);
      // Here rlGame is only looked up; unlike in the list activity's binder, it gets no click
      // listener.
      target.rlGame = finder.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
      target.llPlayersAccount = finder.findRequiredViewAsType(source, R.id.ll_players_account, "field 'llPlayersAccount'", LinearLayout.class);
      target.llAreaType = finder.findRequiredViewAsType(source, R.id.ll_area_type, "field 'llAreaType'", LinearLayout.class);
      target.llFace = finder.findRequiredViewAsType(source, R.id.ll_face, "field 'llFace'", LinearLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.gfvl = finder.findRequiredViewAsType(source, R.id.gfvl, "field 'gfvl'", GameFaceValueLayout.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
      view2131297780 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
      // Field name and id differ here (llAccount from ll_player), as do tv_info and xqinfo below;
      // error messages quote the field, so find the view in the layout by its id.
      target.llAccount = finder.findRequiredViewAsType(source, R.id.ll_player, "field 'llAccount'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
      target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
      view2131297599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_info = finder.findRequiredViewAsType(source, R.id.xqinfo, "field 'tv_info'", TextView.class);
      target.adlayout = finder.findRequiredViewAsType(source, R.id.adlayout, "field 'adlayout'", LinearLayout.class);
      target.tv_xx = finder.findRequiredViewAsType(source, R.id.tv_xx, "field 'tv_xx'", TextView.class);
      target.llCard = finder.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
      target.spinfo = finder.findRequiredViewAsType(source, R.id.spinfo, "field 'spinfo'", LinearLayout.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
      target.llRechargePanel = finder.findRequiredViewAsType(source, R.id.ll_recharge_panel, "field 'llRechargePanel'", LinearLayout.class);
      target.llAdPanel = finder.findRequiredViewAsType(source, R.id.ll_ad_panel, "field 'llAdPanel'", LinearLayout.class);
      // rlAdRecharge and llRewardRecharge send clicks to the same onClick as the other buttons,
      // which gets only the clicked view to tell the sources apart.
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
      // Bound as a RelativeLayout despite the ll prefix, so the activity field must be declared as
      // RelativeLayout or a supertype.
      target.llRewardTip = finder.findRequiredViewAsType(source, R.id.ll_reward_tip, "field 'llRewardTip'", RelativeLayout.class);
      target.tvRewardTip = finder.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'tvRewardTip'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mTvMoney'", TextView.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      target.mTvGameXz = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'mTvGameXz'", TextView.class);
      // Only a listener is attached for this id; with no activity field, view2131296950 is the one
      // reference unbind has for removing it.
      view = finder.findRequiredView(source, R.id.ll_origina_recharge, "method 'onClick'");
      view2131296950 = view;
      // Debounced like the others, so a second tap that arrives before the first has been handled
      // is dropped.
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
      // A null target means unbind already ran; the check keeps a second pass from calling
      // setOnClickListener on nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears all 38 bound fields, including those whose views have listeners; the listeners
      // themselves are removed below through the unbinder's own references.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.civGame = null;
      target.tvGameName = null;
      target.ivGameRight = null;
      target.rlGame = null;
      target.llPlayersAccount = null;
      target.llAreaType = null;
      target.llFace = null;
      target.rvList = null;
      target.gfvl = null;
      target.tvNext = null;
      target.llHistory = null;
      target.llAccount = null;
      target.tvClear = null;
      target.tv_info = null;
      target.adlayout = null;
      target.tv_xx = null;
      target.llCard = null;
      target.spinfo = null;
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
      target.mTvMoney = null;
      target.mTvMoneyYj = null;
      target.mTvGameXz = null;

      // Each listener holds the captured target, so detaching it is what releases the activity
      // from these views; the ll_origina_recharge listener is removed last, through
      // view2131296950.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;
      view2131297599.setOnClickListener(null);
      view2131297599 = null;
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
      view2131297002.setOnClickListener(null);
      view2131297002 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;

      // Nulled last; from here on, any further unbind call is rejected.
      this.target = null;
    }
  }
}
