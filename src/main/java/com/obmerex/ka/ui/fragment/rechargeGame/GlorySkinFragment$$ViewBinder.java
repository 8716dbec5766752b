/*
 * Wires a GlorySkinFragment's view fields to the views found in a layout source, and later clears
 * them. bind hands the work to an InnerUnbinder whose constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target. Two of those views, the next
 * button and the coupon row, also get debounced click listeners that forward to target.onClick.
 * The unbinder keeps the target and both clickable views so that unbind can null every field and
 * detach those listeners, and a second unbind throws.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.view.View;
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
import com.obmerex.ka.ui.widget.ProgressWheel;

public class GlorySkinFragment$$ViewBinder<T extends GlorySkinFragment> implements ViewBinder<T> {
  /**
   * Binding starts in the InnerUnbinder constructor, so the returned Unbinder is the only handle
   * for undoing it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GlorySkinFragment> implements Unbinder {
    /**
     * Stays set until unbind runs, and unbind uses null here to detect a repeated call.
     */
    protected T target;

    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View view2131296354;

    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View view2131297224;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails when the id is absent from the source, and the quoted
      // description names the field in that error.
      target.ivSkin = finder.findRequiredViewAsType(source, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvOriginal = finder.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      target.tvDecribe = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvDecribe'", TextView.class);
      target.llProcess = finder.findRequiredViewAsType(source, R.id.ll_buy_process, "field 'llProcess'", LinearLayout.class);
      // The plain lookup comes before the cast because the same view object is also stored for
      // unbind and given a click listener.
      view = finder.findRequiredView(source, R.id.bt_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = finder.castView(view, R.id.bt_next, "field 'tvNext'");
      view2131296354 = view;
      // The debounced listener drops rapid repeat taps before they reach the fragment, which then
      // dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
      target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
      view2131297224 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      target.mTvWzxz = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'mTvWzxz'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mTvMoney'", TextView.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      // Both coupon slots are collected into one list in id order, so index 0 is tv_coupon1 and
      // index 1 is tv_coupon2.
      target.tvCoupons = Utils.listOf(
          finder.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'tvCoupons'", TextView.class), 
          finder.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'tvCoupons'", TextView.class));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading the field into a local and checking it makes unbind usable once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivSkin = null;
      target.tvName = null;
      target.tvMoney = null;
      target.tvOriginal = null;
      target.tvIntegral = null;
      target.tvDecribe = null;
      target.llProcess = null;
      target.tvNext = null;
      target.tvCoupon = null;
      target.progressWheel = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.mTvWzxz = null;
      target.mTvMoney = null;
      target.mTvMoneyYj = null;
      target.tvCoupons = null;

      // Listeners are detached before the references are dropped so the views no longer call back
      // into a released fragment.
      view2131296354.setOnClickListener(null);
      view2131296354 = null;
      view2131297224.setOnClickListener(null);
      view2131297224 = null;

      // Clearing the target last is what makes a later unbind throw.
      this.target = null;
    }
  }
}
