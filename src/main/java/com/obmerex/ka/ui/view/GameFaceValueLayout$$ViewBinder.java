/*
 * Binds GameFaceValueLayout's single view fields and its three view lists to the game_face_value
 * layout, and nulls them all on unbind. Each list keeps the order of its ids, and
 * GameFaceValueLayout relies on that order when it indexes options and coupons.
 */
package com.obmerex.ka.ui.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class GameFaceValueLayout$$ViewBinder<T extends GameFaceValueLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely in the unbinder's constructor, so any missing or mistyped view
    // fails at bind time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameFaceValueLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.llRechargeType = finder.findRequiredViewAsType(source, R.id.ll_recharge_type, "field 'llRechargeType'", LinearLayout.class);
      target.rlCoupon = finder.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      // The nested AdLayout is bound like any other view; GameFaceValueLayout exposes it through
      // getAdl.
      target.adl = finder.findRequiredViewAsType(source, R.id.adl, "field 'adl'", AdLayout.class);
      // Index 0 to 2 follows ll_recharge_type_1 to 3, and this index is the option position used
      // by setDataBean and changeRechargeType.
      target.linearLayouts = Utils.listOf(new LinearLayout[]{
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_type_1, "field 'linearLayouts'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_type_2, "field 'linearLayouts'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_type_3, "field 'linearLayouts'")});
      // Kept parallel to linearLayouts, so the same index addresses an option's container and its
      // label.
      target.textViews = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_type_1, "field 'textViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_type_2, "field 'textViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_type_3, "field 'textViews'")});
      // Only two coupon labels exist, which is why setCouponList shows at most two names.
      target.tvCoupon = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'"),
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'")});
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStatus = null;
      target.llRechargeType = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.adl = null;
      target.linearLayouts = null;
      target.textViews = null;
      target.tvCoupon = null;

      this.target = null;
    }
  }
}
