/*
 * Binds the views of CouponInfoActivity's layout into that activity's fields and sends clicks on
 * three of them to its onClick method. bind returns an InnerUnbinder, and that object's
 * constructor does every lookup against the given source through the Finder. The returned Unbinder
 * later clears the same fields and listeners. Each lookup is required, so binding fails at once if
 * the layout lacks one of the ids, and the layout and field list must change together. unbind may
 * run only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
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
import com.obmerex.ka.ui.widget.CircleImageView;

/**
 * The type bound T must be CouponInfoActivity or a subclass, because the binder writes that
 * class's package-visible fields directly.
 */
public class CouponInfoActivity$$ViewBinder<T extends CouponInfoActivity> implements ViewBinder<T> {
  /**
   * All binding work happens in the InnerUnbinder constructor, so the fields are filled before
   * this method returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so unbind can undo exactly what the constructor
   * set up.
   */
  protected static class InnerUnbinder<T extends CouponInfoActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses it as the already-unbound marker.
     */
    protected T target;

    /**
     * Holds the iv_menu_left view so unbind can remove the click listener it was given.
     */
    private View view2131296750;

    /**
     * Holds the tv_coupon_used view for the same listener removal in unbind.
     */
    private View view2131297626;

    /**
     * Holds the ll_reset_btn view for the same listener removal in unbind.
     */
    private View view2131297000;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The untyped lookup comes first because this view needs both a typed field (castView) and a
      // raw reference for the listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener filters rapid repeated taps before forwarding to target.onClick,
      // which then applies its own antiShake check as well.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvCouponTitle = finder.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
      target.tvFaceVal = finder.findRequiredViewAsType(source, R.id.tv_face_val, "field 'tvFaceVal'", TextView.class);
      target.tvUsedDept = finder.findRequiredViewAsType(source, R.id.tv_used_dept, "field 'tvUsedDept'", TextView.class);
      target.tvUsedWhen = finder.findRequiredViewAsType(source, R.id.tv_used_when, "field 'tvUsedWhen'", TextView.class);
      // Same pattern as iv_menu_left: a typed field, a stored reference and a forwarding listener.
      view = finder.findRequiredView(source, R.id.tv_coupon_used, "field 'tvCouponUsed' and method 'onClick'");
      target.tvCouponUsed = finder.castView(view, R.id.tv_coupon_used, "field 'tvCouponUsed'");
      view2131297626 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llGameListForYou = finder.findRequiredViewAsType(source, R.id.ll_game_list_for_you, "field 'llGameListForYou'", LinearLayout.class);
      // Third clickable view; like the other two it forwards to the single onClick, which tells
      // them apart by view id.
      view = finder.findRequiredView(source, R.id.ll_reset_btn, "field 'll_reset_btn' and method 'onClick'");
      target.ll_reset_btn = finder.castView(view, R.id.ll_reset_btn, "field 'll_reset_btn'");
      view2131297000 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llRecommedGameContent = finder.findRequiredViewAsType(source, R.id.ll_recommend_game_content, "field 'llRecommedGameContent'", LinearLayout.class);
      target.coupon_content = finder.findRequiredViewAsType(source, R.id.coupon_content, "field 'coupon_content'", LinearLayout.class);
      // List order follows the ids' suffixes 1 to 3, and loadCouponGameList depends on that order
      // by using index i for the icon, name and row of the i-th game.
      target.civGameIco = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.civ_recharge_record_1, "field 'civGameIco'", CircleImageView.class), 
          finder.findRequiredViewAsType(source, R.id.civ_recharge_record_2, "field 'civGameIco'", CircleImageView.class), 
          finder.findRequiredViewAsType(source, R.id.civ_recharge_record_3, "field 'civGameIco'", CircleImageView.class));
      target.civRing = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.civ_ring_1, "field 'civRing'", CircleImageView.class), 
          finder.findRequiredViewAsType(source, R.id.civ_ring_2, "field 'civRing'", CircleImageView.class), 
          finder.findRequiredViewAsType(source, R.id.civ_ring_3, "field 'civRing'", CircleImageView.class));
      target.tvGameName = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.tv_recharge_record_1, "field 'tvGameName'", TextView.class), 
          finder.findRequiredViewAsType(source, R.id.tv_recharge_record_2, "field 'tvGameName'", TextView.class), 
          finder.findRequiredViewAsType(source, R.id.tv_recharge_record_3, "field 'tvGameName'", TextView.class));
      target.llRechargeRecord = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.ll_recharge_record_1, "field 'llRechargeRecord'", LinearLayout.class), 
          finder.findRequiredViewAsType(source, R.id.ll_recharge_record_2, "field 'llRechargeRecord'", LinearLayout.class), 
          finder.findRequiredViewAsType(source, R.id.ll_recharge_record_3, "field 'llRechargeRecord'", LinearLayout.class));
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and the clearing below all use one value.
      T target = this.target;
      // A second call to unbind, or a call after a failed bind, throws instead of clearing
      // anything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every bound field so the activity no longer holds references to views after
      // unbinding.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvCouponTitle = null;
      target.tvFaceVal = null;
      target.tvUsedDept = null;
      target.tvUsedWhen = null;
      target.tvCouponUsed = null;
      target.llGameListForYou = null;
      target.ll_reset_btn = null;
      target.llRecommedGameContent = null;
      target.coupon_content = null;
      target.civGameIco = null;
      target.civRing = null;
      target.tvGameName = null;
      target.llRechargeRecord = null;

      // The listener is detached before the reference is dropped; without this the view would
      // still hold a listener that calls onClick on the target.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297626.setOnClickListener(null);
      view2131297626 = null;
      view2131297000.setOnClickListener(null);
      view2131297000 = null;

      // Cleared last; any later unbind call hits the check above.
      this.target = null;
    }
  }
}
