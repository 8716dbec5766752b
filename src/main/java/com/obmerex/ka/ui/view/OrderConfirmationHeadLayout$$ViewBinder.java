/*
 * Binds the nine views of OrderConfirmationHeadLayout's inflated layout to its fields and clears
 * them again. bind returns an InnerUnbinder whose constructor does every lookup. Its unbind nulls
 * the same fields and may run only once.
 */
package com.obmerex.ka.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

/**
 * @desc 订单确认头部布局
 *
 **/
public class OrderConfirmationHeadLayout$$ViewBinder<T extends OrderConfirmationHeadLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderConfirmationHeadLayout> implements Unbinder {
    protected T target;

    /**
     * Fields are assigned in order, so a failed lookup leaves the earlier fields set and the later
     * ones untouched.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each typed lookup throws if the id is absent or the view has another type. The quoted text
      // names the field in the error.
      target.ivGameImg = finder.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", ImageView.class);
      target.tvOrderName = finder.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
      target.tvOrderDetail1 = finder.findRequiredViewAsType(source, R.id.tv_order_detail_1, "field 'tvOrderDetail1'", TextView.class);
      target.tvOrderDetail2 = finder.findRequiredViewAsType(source, R.id.tv_order_detail_2, "field 'tvOrderDetail2'", TextView.class);
      target.tvOrderDetail3 = finder.findRequiredViewAsType(source, R.id.tv_order_detail_3, "field 'tvOrderDetail3'", TextView.class);
      target.tvGameAmount = finder.findRequiredViewAsType(source, R.id.tv_game_amount, "field 'tvGameAmount'", TextView.class);
      target.tvSale = finder.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
      target.tvSendFlag = finder.findRequiredViewAsType(source, R.id.tv_send_flag, "field 'tvSendFlag'", TextView.class);
      // vTopLine is declared as a plain View, so this lookup needs no type argument.
      target.vTopLine = finder.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws on a second call, since target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivGameImg = null;
      target.tvOrderName = null;
      target.tvOrderDetail1 = null;
      target.tvOrderDetail2 = null;
      target.tvOrderDetail3 = null;
      target.tvGameAmount = null;
      target.tvSale = null;
      target.tvSendFlag = null;
      target.vTopLine = null;

      this.target = null;
    }
  }
}
