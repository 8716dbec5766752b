/*
 * Connects HomeQuickRechargeLayout to the views of its inflated layout through ButterKnife. bind
 * hands all work to InnerUnbinder, whose constructor looks up every view at once. It stores the
 * container, the three eight-item view lists and one click handler per slot on the target, and
 * keeps its own references to the eight clickable slots. unbind undoes this: it nulls the target's
 * view fields, detaches the slot listeners and then forgets the target, so it succeeds once per
 * bind. Each slot click is routed to the target's onClick with the clicked view.
 */
package com.obmerex.ka.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class HomeQuickRechargeLayout$$ViewBinder<T extends HomeQuickRechargeLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens in the constructor, so a missing or mistyped view fails at bind time
    // rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the slot views between bind and unbind; the slot fields exist so unbind
   * can remove the listeners it set.
   */
  protected static class InnerUnbinder<T extends HomeQuickRechargeLayout> implements Unbinder {
    protected T target;

    /**
     * First slot container, kept only to clear its click listener later; the other seven fields
     * follow the same pattern.
     */
    private View rechargeView1;

    private View rechargeView2;

    private View rechargeView3;

    private View rechargeView4;

    private View rechargeView5;

    private View rechargeView6;

    private View rechargeView7;

    private View rechargeView8;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if ll_hqrl is absent or is not a LinearLayout; the
      // description string names the field in that error.
      target.llHqrl = finder.findRequiredViewAsType(source, R.id.ll_hqrl, "field 'llHqrl'", LinearLayout.class);
      View view;
      // Each slot container is looked up here for its click handler and again below for
      // llRecharges, so both references point to the same view.
      view = finder.findRequiredView(source, R.id.ll_recharge_1, "method 'onClick'");
      rechargeView1 = view;
      // DebouncingOnClickListener ignores a repeated click that arrives before the main thread has
      // processed the first one; doClick passes the real view so the target can tell the slots
      // apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_2, "method 'onClick'");
      rechargeView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_3, "method 'onClick'");
      rechargeView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_4, "method 'onClick'");
      rechargeView4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_5, "method 'onClick'");
      rechargeView5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_6, "method 'onClick'");
      rechargeView6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_7, "method 'onClick'");
      rechargeView7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge_8, "method 'onClick'");
      rechargeView8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // List order follows ids 1 to 8, and the layout's setData and onClick rely on index i
      // belonging to slot i+1; each cast throws ClassCastException if a view has another type.
      target.ivRecharges = Utils.listOf(
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_1, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_2, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_3, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_4, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_5, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_6, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_7, "field 'ivRecharges'"), 
          (ImageView) finder.findRequiredView(source, R.id.iv_recharge_8, "field 'ivRecharges'"));
      target.tvRechargeTitles = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_1, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_2, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_3, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_4, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_5, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_6, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_7, "field 'tvRechargeTitles'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_title_8, "field 'tvRechargeTitles'"));
      // Same ids as the click-listener lookups above, now typed as LinearLayout so setData can
      // toggle their visibility.
      target.llRecharges = Utils.listOf(
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_1, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_2, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_3, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_4, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_5, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_6, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_7, "field 'llRecharges'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_8, "field 'llRecharges'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call nulls target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields lets the views be collected even if the layout object lives
      // on.
      target.llHqrl = null;
      target.ivRecharges = null;
      target.tvRechargeTitles = null;
      target.llRecharges = null;

      // Removing each listener breaks the link from the view back to the target held by the
      // anonymous listener.
      rechargeView1.setOnClickListener(null);
      rechargeView1 = null;
      rechargeView2.setOnClickListener(null);
      rechargeView2 = null;
      rechargeView3.setOnClickListener(null);
      rechargeView3 = null;
      rechargeView4.setOnClickListener(null);
      rechargeView4 = null;
      rechargeView5.setOnClickListener(null);
      rechargeView5 = null;
      rechargeView6.setOnClickListener(null);
      rechargeView6 = null;
      rechargeView7.setOnClickListener(null);
      rechargeView7 = null;
      rechargeView8.setOnClickListener(null);
      rechargeView8 = null;

      // Cleared last, so the guard above only trips after a complete unbind.
      this.target = null;
    }
  }
}
