/*
 * Connects WalletBalanceActivity's view fields to the inflated layout and clears them again. bind
 * hands the finder and source to an InnerUnbinder, whose constructor looks up each view by id and
 * stores it in the matching field of the activity. It also attaches a click listener to the back
 * icon and to the recharge frame, and both listeners forward to the activity's onClick. The
 * returned Unbinder is meant to be called once, when the views are no longer needed; it nulls
 * every field and detaches both listeners.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class WalletBalanceActivity$$ViewBinder<T extends WalletBalanceActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WalletBalanceActivity> implements Unbinder {
    /**
     * Holds the activity until unbind runs and is null afterwards, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * The raw views that carry click listeners are kept here so that unbind can detach the
     * listeners after the activity's own fields have been nulled.
     */
    private View ivMenuLeftView;

    private View flWalletRechargeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws an exception naming the field when the id is absent from the
      // source, so a layout missing any of these ids cannot be bound.
      target.dhiv = finder.findRequiredViewAsType(source, R.id.dhiv, "field 'dhiv'", DynamicHeightImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The back icon is fetched untyped first because the same view both fills ivMenuLeft and
      // receives a listener; castView then checks that it is an ImageView.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // Clicks pass through DebouncingOnClickListener, which drops clicks arriving in quick
      // succession, and reach the activity's onClick with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is declared as a plain View, so it needs no type check or cast.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.fl_wallet_recharge, "field 'flWalletRecharge' and method 'onClick'");
      target.flWalletRecharge = (FrameLayout) finder.castView(view, R.id.fl_wallet_recharge, "field 'flWalletRecharge'");
      flWalletRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call to unbind throws, because target was set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dhiv = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvMoney = null;
      target.flWalletRecharge = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      flWalletRechargeView.setOnClickListener(null);
      flWalletRechargeView = null;

      this.target = null;
    }
  }
}
