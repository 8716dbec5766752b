/*
 * Binds the views of OrderDetailsActivity's layout to the activity's fields, sends clicks on five
 * of those views to the activity's onClick, and undoes all of this on unbind. bind only creates an
 * InnerUnbinder, and its constructor does every lookup, cast and listener assignment. Each lookup
 * passes a description string that the finder uses in its error when a required view is missing or
 * has the wrong type. The unbinder keeps the target and the five clickable views so that unbind
 * can clear the fields and detach the listeners. unbind may run only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.OrderConfirmationHeadLayout;
import com.obmerex.ka.ui.widget.ObservableScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SnapshotView;

/**
 * Butter Knife entry point for this activity. The returned Unbinder already holds every binding,
 * so the caller has to keep it to be able to release them later.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Does the binding in its constructor and the release in unbind. Its own fields are the only
   * state it needs between the two calls.
   */
  protected static class InnerUnbinder<T extends OrderDetailsActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. A null value means the bindings
     * have already been released.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove this view's click listener, because the target's field
     * is nulled first. The other four view fields have the same role.
     */
    private View view2131296750;

    private View view2131296749;

    private View view2131297460;

    private View view2131297636;

    private View view2131297807;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: the view is found once, cast into the activity field,
      // stored in a holder field, and then given its listener.
      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // The plain lookup is followed by castView because the same view serves both as a field and
      // as a click target. The description names both, so a failure message shows which binding
      // broke.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // Butter Knife's debouncing listener drops rapid repeat clicks before doClick runs. All five
      // listeners forward to the same onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener holds the target. If unbind did not reset the listeners, these views
          // would keep calling into the activity.
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = (ImageView) finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
      target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
      target.llStatus = finder.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
      target.ochl = finder.findRequiredViewAsType(source, R.id.ochl, "field 'ochl'", OrderConfirmationHeadLayout.class);
      target.llCard = finder.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.to_official_web, "field 'toOfficial' and method 'onClick'");
      target.toOfficial = (TextView) finder.castView(view, R.id.to_official_web, "field 'toOfficial'");
      view2131297460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.svOrderNo = finder.findRequiredViewAsType(source, R.id.sv_orderNo, "field 'svOrderNo'", SnapshotView.class);
      target.svOrderTime = finder.findRequiredViewAsType(source, R.id.sv_orderTime, "field 'svOrderTime'", SnapshotView.class);
      target.llSnapshot = finder.findRequiredViewAsType(source, R.id.ll_snapshot, "field 'llSnapshot'", LinearLayout.class);
      target.svPayType = finder.findRequiredViewAsType(source, R.id.sv_payType, "field 'svPayType'", SnapshotView.class);
      target.svTotalPay = finder.findRequiredViewAsType(source, R.id.sv_total_pay, "field 'svTotalPay'", SnapshotView.class);
      target.svStarPrice = finder.findRequiredViewAsType(source, R.id.sv_star_price, "field 'svStarPrice'", SnapshotView.class);
      target.svCoupon = finder.findRequiredViewAsType(source, R.id.sv_coupon, "field 'svCoupon'", SnapshotView.class);
      target.svActPay = finder.findRequiredViewAsType(source, R.id.sv_act_pay, "field 'svActPay'", SnapshotView.class);
      // The field rlMenu is filled from the ll_menu id as a LinearLayout, matching the type the
      // activity declares.
      target.rlMenu = finder.findRequiredViewAsType(source, R.id.ll_menu, "field 'rlMenu'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
      target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
      view2131297636 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
      target.tvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'tvPay'");
      view2131297807 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.wvPay = finder.findRequiredViewAsType(source, R.id.wvPay, "field 'wvPay'", WebView.class);
      target.svSendProd = finder.findRequiredViewAsType(source, R.id.sv_send_prod, "field 'svSendProd'", SnapshotView.class);
      target.svPackSavePrice = finder.findRequiredViewAsType(source, R.id.sv_pack_save_price, "field 'svPackSavePrice'", SnapshotView.class);
      target.svAdReward = finder.findRequiredViewAsType(source, R.id.sv_ad_reward, "field 'svAdReward'", SnapshotView.class);
    }

    /**
     * Nulls every field set in the constructor, detaches the five listeners, then drops the
     * target.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and fails here instead of dereferencing the holder
      // views, which were set to null on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.refreshLayout = null;
      target.scrollView = null;
      target.llOrder = null;
      target.llStatus = null;
      target.tvStatus = null;
      target.tvPrompt = null;
      target.ochl = null;
      target.llCard = null;
      target.rvList = null;
      target.toOfficial = null;
      target.svOrderNo = null;
      target.svOrderTime = null;
      target.llSnapshot = null;
      target.svPayType = null;
      target.svTotalPay = null;
      target.svStarPrice = null;
      target.svCoupon = null;
      target.svActPay = null;
      target.rlMenu = null;
      target.tvDelete = null;
      target.tvPay = null;
      target.progressWheel = null;
      target.wvPay = null;
      target.svSendProd = null;
      target.svPackSavePrice = null;
      target.svAdReward = null;

      // The holder fields still point at the views here because only the target's fields were
      // cleared above. This is why they were kept separately.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;
      view2131297460.setOnClickListener(null);
      view2131297460 = null;
      view2131297636.setOnClickListener(null);
      view2131297636 = null;
      view2131297807.setOnClickListener(null);
      view2131297807 = null;

      // Cleared last, so any later unbind call trips the check at the top.
      this.target = null;
    }
  }
}
