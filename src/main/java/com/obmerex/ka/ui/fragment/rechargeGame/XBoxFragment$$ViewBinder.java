/*
 * Binds the XBoxFragment's views through ButterKnife. bind creates an InnerUnbinder, and its
 * constructor looks up each required view from the source, casts it and assigns it to a fragment
 * field. It also hooks the buy button and the coupon row to the fragment's onClick. The unbinder
 * keeps those two clickable views so that unbind can detach their listeners, then clears every
 * bound field and its own target; a second unbind call then fails.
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
import com.youth.banner.Banner;

/**
 * ButterKnife calls this entry point. All lookup work happens in the InnerUnbinder constructor, so
 * the returned object is the only handle for undoing the bindings.
 */
public class XBoxFragment$$ViewBinder<T extends XBoxFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XBoxFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the fragment field tvNext points at the
     * same view.
     */
    private View btNextView;
    private View rlCouponView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvOriginal = finder.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      target.llProcess = finder.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
      target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
      View view;
      // findRequiredView fails if the id is absent from the layout, and the description names both
      // the field and the onClick method that depend on it.
      view = finder.findRequiredView(source, R.id.bt_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = finder.castView(view, R.id.bt_next, "field 'tvNext'");
      btNextView = view;
      // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
      // once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
      target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
      rlCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      target.tvXbxXz = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'tvXbxXz'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mTvMoney'", TextView.class);
      target.mTvMoneyYj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mTvMoneyYj'", TextView.class);
      // Both coupon labels go into one list in order, so index 0 is tv_coupon1 and index 1 is
      // tv_coupon2, the same order loadCoupon fills them.
      target.tvCoupons = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupons'"),
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupons'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call is rejected instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.banner = null;
      target.tvName = null;
      target.tvMoney = null;
      target.tvOriginal = null;
      target.tvIntegral = null;
      target.llProcess = null;
      target.tvExplain = null;
      target.tvNext = null;
      target.tvCoupon = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.tvXbxXz = null;
      target.mTvMoney = null;
      target.mTvMoneyYj = null;
      target.tvCoupons = null;

      // Listeners are cleared before the references are dropped, so the views no longer hold the
      // anonymous listeners that capture the fragment.
      btNextView.setOnClickListener(null);
      btNextView = null;
      rlCouponView.setOnClickListener(null);
      rlCouponView = null;
      this.target = null;
    }
  }
}
