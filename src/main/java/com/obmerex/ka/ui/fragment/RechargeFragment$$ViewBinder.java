/*
 * Binds RechargeFragment's view fields and click handlers with ButterKnife. bind creates an
 * InnerUnbinder, whose constructor looks up each required view in source, casts it and stores it
 * in the matching fragment field. Seven of those views also get a debouncing click listener that
 * forwards to the fragment's single onClick. unbind reverses this: it nulls the fragment's fields,
 * removes the seven listeners and clears the target. It must be called at most once per bind,
 * because a second call throws. The fragment's onClick must tell apart the seven views it can
 * receive from the View passed in.
 */
package com.obmerex.ka.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.ui.widget.ListenedScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.youth.banner.Banner;
import com.youth.banner.MyBanner;

/**
 * Stateless: all binding state for one fragment lives in the InnerUnbinder that bind returns.
 */
public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings later, so the caller
    // has to keep it until the fragment's views are released.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment plus the seven views that received click listeners, so unbind can detach
   * them even where the fragment has no field for the view.
   */
  protected static class InnerUnbinder<T extends RechargeFragment> implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that bindings were already cleared.
     */
    protected T target;

    /**
     * The seven View fields below keep each clickable view separately from the fragment's fields,
     * because rl_message, rl_act_coupon and rl_act_reward are bound only for clicks and have no
     * fragment field.
     */
    private View appBarView;

    private View ivTopRightView;

    private View tvCancleView;

    private View ivFloatView;

    private View rlMessageView;

    private View rlActCouponView;

    private View rlActRewardView;

    /**
     * Every lookup is required: findRequiredView and findRequiredViewAsType throw if the id is
     * missing from source, using the description string in the message. Because of that, a layout
     * lacking any of these ids makes binding fail partway, with earlier fields already assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // For views that are both a field and a click target, the raw view is fetched once with
      // findRequiredView and then cast with castView. This lets the same reference be kept for
      // detaching the listener later.
      view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar' and method 'onClick'");
      target.appBar = (AppBarLayout) finder.castView(view, R.id.app_bar, "field 'appBar'");
      this.appBarView = view;
      // DebouncingOnClickListener ignores a click that comes before its shared enable flag is
      // reset on the main thread, so a fast double tap on one or several of these views reaches
      // onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that are only fields are found and type-checked in one call. A view of the wrong
      // class fails here instead of at first use.
      target.tvUnreadMsg = finder.findRequiredViewAsType(source, R.id.tv_unreadMsg, "field 'tvUnreadMsg'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
      target.ivTopRight = (ImageView) finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      this.ivTopRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvSearchHome = finder.findRequiredViewAsType(source, R.id.tv_search_home, "field 'tvSearchHome'", TextView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ListenedScrollView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.llHome = finder.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
      target.rvHqr = finder.findRequiredViewAsType(source, R.id.rv_hqr, "field 'rvHqr'", RecyclerView.class);
      target.ivNewcomer = finder.findRequiredViewAsType(source, R.id.iv_newcomer, "field 'ivNewcomer'", ImageView.class);
      target.llPersonal = finder.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
      target.rvPersonal = finder.findRequiredViewAsType(source, R.id.rv_personal, "field 'rvPersonal'", RecyclerView.class);
      target.tvMsgPromt = finder.findRequiredViewAsType(source, R.id.tv_msg_promt, "field 'tvMsgPromt'", TextView.class);
      target.tvLimit = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
      target.tvLimitAD = finder.findRequiredViewAsType(source, R.id.tv_limit_ad, "field 'tvLimitAD'", TextView.class);
      target.cdv = finder.findRequiredViewAsType(source, R.id.cdv, "field 'cdv'", CountDownView.class);
      target.rvLimit = finder.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
      target.llLimit = finder.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
      target.tvActCoupon = finder.findRequiredViewAsType(source, R.id.tv_act_coupon, "field 'tvActCoupon'", TextView.class);
      target.tvCouponLabel = finder.findRequiredViewAsType(source, R.id.tv_coupon_label, "field 'tvCouponLabel'", TextView.class);
      target.tvRewardLabel = finder.findRequiredViewAsType(source, R.id.tv_reward_label, "field 'tvRewardLabel'", TextView.class);
      target.llAct = finder.findRequiredViewAsType(source, R.id.ll_act, "field 'llAct'", LinearLayout.class);
      target.tvActReward = finder.findRequiredViewAsType(source, R.id.tv_act_reward, "field 'tvActReward'", TextView.class);
      // The field name does not follow the id here: tv_act_title is stored in mTv_ActName.
      target.mTv_ActName = finder.findRequiredViewAsType(source, R.id.tv_act_title, "field 'mTv_ActName'", TextView.class);
      // As above, tv_act_coupon_promt is stored in tvActPointPromt, not a field named after the
      // id.
      target.tvActPointPromt = finder.findRequiredViewAsType(source, R.id.tv_act_coupon_promt, "field 'tvActPointPromt'", TextView.class);
      target.tvActRewardPromt = finder.findRequiredViewAsType(source, R.id.tv_act_reward_promt, "field 'tvActRewardPromt'", TextView.class);
      target.tvActRewardPromt2 = finder.findRequiredViewAsType(source, R.id.tv_act_reward_promt2, "field 'tvActRewardPromt2'", TextView.class);
      target.ivActCoupon = finder.findRequiredViewAsType(source, R.id.iv_act_coupon, "field 'ivActCoupon'", ImageView.class);
      target.ivActReward = finder.findRequiredViewAsType(source, R.id.iv_act_reward, "field 'ivActReward'", ImageView.class);
      target.rvBottom = finder.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
      target.rlNotice = finder.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
      target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
      // The identifier spelling tv_cancle/tvCancle must match the layout and the fragment field
      // exactly as written.
      view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
      target.tvCancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
      this.tvCancleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'onClick'");
      target.ivFloat = (ImageView) finder.castView(view, R.id.iv_float, "field 'ivFloat'");
      this.ivFloatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // banner_vp is a MyBanner while banner is a Banner. The two are separate views with separate
      // types.
      target.banner_vp = finder.findRequiredViewAsType(source, R.id.banner_vp, "field 'banner_vp'", MyBanner.class);
      target.ll_taocan = finder.findRequiredViewAsType(source, R.id.ll_taocan, "field 'll_taocan'", RelativeLayout.class);
      target.tv_banner_nun = finder.findRequiredViewAsType(source, R.id.tv_banner_nun, "field 'tv_banner_nun'", TextView.class);
      target.henfuflContainer = finder.findRequiredViewAsType(source, R.id.henfu_flContainer, "field 'henfuflContainer'", FrameLayout.class);
      // Click-only binding: the view is not stored on the fragment, only in rlMessageView, so that
      // unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.rl_message, "method 'onClick'");
      this.rlMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_act_coupon, "method 'onClick'");
      this.rlActCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_act_reward, "method 'onClick'");
      this.rlActRewardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the target into a local before the null check, and nulls the field only at the end,
      // once all clearing is done.
      T target = this.target;
      // A second unbind, or one after a failed clear, throws here because target was set to null
      // at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every fragment field set in the constructor, so the fragment stops referencing views
      // after its layout is gone. A field added to the constructor needs a matching line here.
      target.appBar = null;
      target.tvUnreadMsg = null;
      target.ivTopRight = null;
      target.tvSearchHome = null;
      target.scrollView = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.banner = null;
      target.llHome = null;
      target.rvHqr = null;
      target.ivNewcomer = null;
      target.llPersonal = null;
      target.rvPersonal = null;
      target.tvMsgPromt = null;
      target.tvLimit = null;
      target.tvLimitAD = null;
      target.cdv = null;
      target.rvLimit = null;
      target.llLimit = null;
      target.tvActCoupon = null;
      target.tvCouponLabel = null;
      target.tvRewardLabel = null;
      target.llAct = null;
      target.tvActReward = null;
      target.mTv_ActName = null;
      target.tvActPointPromt = null;
      target.tvActRewardPromt = null;
      target.tvActRewardPromt2 = null;
      target.ivActCoupon = null;
      target.ivActReward = null;
      target.rvBottom = null;
      target.rlNotice = null;
      target.tvNotice = null;
      target.tvCancle = null;
      target.ivFloat = null;
      target.banner_vp = null;
      target.ll_taocan = null;
      target.tv_banner_nun = null;
      target.henfuflContainer = null;

      // Listeners are detached before the references are dropped. Each anonymous listener captures
      // target, so a view that outlives the fragment would otherwise keep it reachable.
      this.appBarView.setOnClickListener(null);
      this.appBarView = null;
      this.ivTopRightView.setOnClickListener(null);
      this.ivTopRightView = null;
      this.tvCancleView.setOnClickListener(null);
      this.tvCancleView = null;
      this.ivFloatView.setOnClickListener(null);
      this.ivFloatView = null;
      this.rlMessageView.setOnClickListener(null);
      this.rlMessageView = null;
      this.rlActCouponView.setOnClickListener(null);
      this.rlActCouponView = null;
      this.rlActRewardView.setOnClickListener(null);
      this.rlActRewardView = null;

      this.target = null;
    }
  }
}
