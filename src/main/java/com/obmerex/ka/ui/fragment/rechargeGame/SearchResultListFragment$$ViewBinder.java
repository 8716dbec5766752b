/*
 * Connects a SearchResultListFragment's annotated view fields to views looked up through a Finder,
 * and undoes that connection later. bind passes all the work to InnerUnbinder, whose constructor
 * finds each required view and stores it in the target's field. It also gives the three "more"
 * views debounced click listeners that call the target's onClick. The unbinder keeps the target
 * and those three views so that unbind can clear the fields and remove the listeners. A second
 * call to unbind throws.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class SearchResultListFragment$$ViewBinder<T extends com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every view lookup happens right away in the InnerUnbinder constructor, so a missing required
    // view fails at bind time, not when a click arrives later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps its own references to the clickable views, because unbind nulls the target's fields and
   * still has to reach those views to detach their listeners.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View tvRechargeMoreView;

    private View tvEggMoreView;

    private View tvCenterMoreView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is the text the Finder reports if this id is missing from the
      // source. It names both the field and the click method that depend on the view.
      view = finder.findRequiredView(source, R.id.tv_recharge_more, "field 'tvRechargeMore' and method 'onClick'");
      target.tvRechargeMore = finder.castView(view, R.id.tv_recharge_more, "field 'tvRechargeMore'");
      tvRechargeMoreView = view;
      // The debouncing listener drops rapid repeat clicks. All three "more" views forward to the
      // same target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_egg_more, "field 'tvEggMore' and method 'onClick'");
      target.tvEggMore = finder.castView(view, R.id.tv_egg_more, "field 'tvEggMore'");
      tvEggMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_more, "field 'tvCenterMore' and method 'onClick'");
      target.tvCenterMore = finder.castView(view, R.id.tv_center_more, "field 'tvCenterMore'");
      tvCenterMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views get no listener, so only the field is set. findRequiredViewAsType also checks
      // the view's class against the one given.
      target.llRecharge = finder.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
      target.llCenter = finder.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
      target.llEggMall = finder.findRequiredViewAsType(source, R.id.ll_eggMall, "field 'llEggMall'", LinearLayout.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.rvRechargeList = finder.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'rvRechargeList'", RecyclerView.class);
      target.rvActivities = finder.findRequiredViewAsType(source, R.id.rv_center_list, "field 'rvActivities'", RecyclerView.class);
      target.rvEggMall = finder.findRequiredViewAsType(source, R.id.rv_eggMall_list, "field 'rvEggMall'", RecyclerView.class);
      target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tv_noResult, "field 'tvNoResult'", TextView.class);
      target.scSearch = finder.findRequiredViewAsType(source, R.id.sc_search, "field 'scSearch'", ScrollView.class);
      target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls this.target at its end, so this check makes a second unbind call fail instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvRechargeMore = null;
      target.tvEggMore = null;
      target.tvCenterMore = null;
      target.llRecharge = null;
      target.llCenter = null;
      target.llEggMall = null;
      target.progressWheel = null;
      target.rvRechargeList = null;
      target.rvActivities = null;
      target.rvEggMall = null;
      target.tvNoResult = null;
      target.scSearch = null;
      target.llSearch = null;

      // Detaching the listeners stops the views from keeping the target reachable through the
      // anonymous listener objects.
      tvRechargeMoreView.setOnClickListener(null);
      tvRechargeMoreView = null;
      tvEggMoreView.setOnClickListener(null);
      tvEggMoreView = null;
      tvCenterMoreView.setOnClickListener(null);
      tvCenterMoreView = null;

      this.target = null;
    }
  }
}
