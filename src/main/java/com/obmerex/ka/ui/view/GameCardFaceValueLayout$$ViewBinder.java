/*
 * Wires a GameCardFaceValueLayout to the views of its inflated layout through ButterKnife's
 * Finder, and later clears that wiring. bind hands all the work to InnerUnbinder, whose
 * constructor looks up every required view by id and assigns it into the target's fields and
 * lists. It also attaches click listeners that forward to target.onClick for the two buy-count
 * buttons. The returned Unbinder keeps the target and those two button views, so unbind can null
 * every field and detach the listeners. unbind works only once, because a second call finds target
 * null and throws.
 */
package com.obmerex.ka.ui.view;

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

/**
 * Sits in the same package as the layout, which lets it assign the layout's package-private view
 * fields directly; the type bound also admits subclasses of the layout.
 */
public class GameCardFaceValueLayout$$ViewBinder<T extends GameCardFaceValueLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding finishes inside the InnerUnbinder constructor, so the object returned is already
    // wired; if a required id is absent, findRequiredView fails before anything is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameCardFaceValueLayout> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; its null state is what makes unbind
     * refuse a second call.
     */
    protected T target;

    /**
     * Kept apart from target.ivBuySubtract because unbind nulls the target's fields before it
     * detaches the listeners, and it needs this reference to do so.
     */
    private View ivBuySubtractView;

    private View ivBuyAddView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the onClick method, so a failure message says
      // which binding needed this view.
      view = finder.findRequiredView(source, R.id.iv_buy_subtract, "field 'ivBuySubtract' and method 'onClick'");
      target.ivBuySubtract = (ImageView) finder.castView(view, R.id.iv_buy_subtract, "field 'ivBuySubtract'");
      ivBuySubtractView = view;
      // ButterKnife's debouncing listener ignores rapid repeated taps, so a quick double tap
      // reaches onClick once rather than stepping the count twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Both buttons share target.onClick, which tells them apart by view id.
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_buy_add, "field 'ivBuyAdd' and method 'onClick'");
      target.ivBuyAdd = (ImageView) finder.castView(view, R.id.iv_buy_add, "field 'ivBuyAdd'");
      ivBuyAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // These fields get no listener; findRequiredViewAsType finds the view and casts it to the
      // given class in one step.
      target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
      target.rlBuyNum = finder.findRequiredViewAsType(source, R.id.rl_buy_num, "field 'rlBuyNum'", RelativeLayout.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.rlPro = finder.findRequiredViewAsType(source, R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
      target.llGame = finder.findRequiredViewAsType(source, R.id.ll_game, "field 'llGame'", LinearLayout.class);
      target.rlCoupon = finder.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
      target.ivEnd = finder.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
      // Declared as a plain View on the layout, so no cast is needed.
      target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
      target.adl = finder.findRequiredViewAsType(source, R.id.adl, "field 'adl'", AdLayout.class);
      // Each list holds slots 1 to 6 in id-suffix order. The layout indexes all of these six-entry
      // lists with the same position, so the order must match across lists.
      target.relativeLayouts = Utils.listOf(
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_1, "field 'relativeLayouts'"), 
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_2, "field 'relativeLayouts'"), 
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_3, "field 'relativeLayouts'"), 
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_4, "field 'relativeLayouts'"), 
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_5, "field 'relativeLayouts'"), 
          (RelativeLayout) finder.findRequiredView(source, R.id.ll_face_value_6, "field 'relativeLayouts'"));
      target.textViews = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_1, "field 'textViews'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_2, "field 'textViews'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_3, "field 'textViews'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_4, "field 'textViews'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_5, "field 'textViews'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_face_value_6, "field 'textViews'"));
      target.mlinear = Utils.listOf(
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text1, "field 'mlinear'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text2, "field 'mlinear'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text3, "field 'mlinear'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text4, "field 'mlinear'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text5, "field 'mlinear'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_text6, "field 'mlinear'"));
      // Cast to TextView to match the List<TextView> field; the layout sets badge text and
      // backgrounds on these views.
      target.imageviews = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.iv_hot1, "field 'imageviews'"), 
          (TextView) finder.findRequiredView(source, R.id.iv_hot2, "field 'imageviews'"), 
          (TextView) finder.findRequiredView(source, R.id.iv_hot3, "field 'imageviews'"), 
          (TextView) finder.findRequiredView(source, R.id.iv_hot4, "field 'imageviews'"), 
          (TextView) finder.findRequiredView(source, R.id.iv_hot5, "field 'imageviews'"), 
          (TextView) finder.findRequiredView(source, R.id.iv_hot6, "field 'imageviews'"));
      target.tvPros = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_pro1, "field 'tvPros'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_pro2, "field 'tvPros'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_pro3, "field 'tvPros'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_pro4, "field 'tvPros'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_pro5, "field 'tvPros'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_pro6, "field 'tvPros'"));
      target.preferentialPrices = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.preferential_price1, "field 'preferentialPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.preferential_price2, "field 'preferentialPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.preferential_price3, "field 'preferentialPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.preferential_price4, "field 'preferentialPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.preferential_price5, "field 'preferentialPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.preferential_price6, "field 'preferentialPrices'"));
      target.tvPrices = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_price3, "field 'tvPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_price4, "field 'tvPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_price5, "field 'tvPrices'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_price6, "field 'tvPrices'"));
      // Only two coupon text views exist, which is why setCouponList shows at most two coupon
      // names.
      target.tvCoupon = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_coupon1, "field 'tvCoupon'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_coupon2, "field 'tvCoupon'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the first one nulls this.target on its way out.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field lets the bound views be released while the layout object itself lives
      // on; any later use of these fields in the layout would read null.
      target.ivBuySubtract = null;
      target.ivBuyAdd = null;
      target.tvBuyNum = null;
      target.rlBuyNum = null;
      target.tvStatus = null;
      target.rlPro = null;
      target.llGame = null;
      target.rlCoupon = null;
      target.ivEnd = null;
      target.vLine = null;
      target.adl = null;
      target.relativeLayouts = null;
      target.textViews = null;
      target.mlinear = null;
      target.imageviews = null;
      target.tvPros = null;
      target.preferentialPrices = null;
      target.tvPrices = null;
      target.tvCoupon = null;

      // Listeners are removed through the saved references, because the matching target fields
      // were already nulled above.
      ivBuySubtractView.setOnClickListener(null);
      ivBuySubtractView = null;
      ivBuyAddView.setOnClickListener(null);
      ivBuyAddView = null;

      // Marks this unbinder as spent, so any later unbind call throws.
      this.target = null;
    }
  }
}
