/*
 * Binds the views of HomeRechargeRecordLayout's inflated layout to its fields, then clears them
 * again. bind hands all the work to an InnerUnbinder. Its constructor looks up one background
 * image and five groups of four views by resource id, and stores each group as a list in the order
 * of the numbered ids. unbind nulls the same six fields and may run only once per binding.
 */
package com.obmerex.ka.ui.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;

/**
 * @desc 首页最近进货查询模块
 *
 **/
public class HomeRechargeRecordLayout$$ViewBinder<T extends HomeRechargeRecordLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely inside the constructor. The returned object keeps the target until
    // unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeRechargeRecordLayout> implements Unbinder {
    protected T target;

    /**
     * Fields are assigned in order. If a lookup throws, the fields set before it stay assigned and
     * the later ones are left untouched.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws if the id is absent from source or the view has a different type.
      // The quoted text names the field in that error.
      target.dhuvRechargeRecordBackground = finder.findRequiredViewAsType(source, R.id.dhuv_recharge_record_background, "field 'dhuvRechargeRecordBackground'", DynamicHeightImageView.class);
      // Element k of every list is slot k+1 of the layout. HomeRechargeRecordLayout.setData
      // indexes all five lists with the same k, so the id order must stay aligned across the
      // lists.
      target.linearLayoutList = Utils.listOf(
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_record_1, "field 'linearLayoutList'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_record_2, "field 'linearLayoutList'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_record_3, "field 'linearLayoutList'"),
          (LinearLayout) finder.findRequiredView(source, R.id.ll_recharge_record_4, "field 'linearLayoutList'"));
      // These casts are unchecked by the finder. A view of another class under one of these ids
      // fails here with ClassCastException.
      target.circleImageViewList = Utils.listOf(
          (CircleImageView) finder.findRequiredView(source, R.id.civ_recharge_record_1, "field 'circleImageViewList'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_recharge_record_2, "field 'circleImageViewList'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_recharge_record_3, "field 'circleImageViewList'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_recharge_record_4, "field 'circleImageViewList'"));
      target.circleImageViewList2 = Utils.listOf(
          (CircleImageView) finder.findRequiredView(source, R.id.civ_ring_1, "field 'circleImageViewList2'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_ring_2, "field 'circleImageViewList2'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_ring_3, "field 'circleImageViewList2'"),
          (CircleImageView) finder.findRequiredView(source, R.id.civ_ring_4, "field 'circleImageViewList2'"));
      target.textViews = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_1, "field 'textViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_2, "field 'textViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_3, "field 'textViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_4, "field 'textViews'"));
      target.dateTextViews = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_date_1, "field 'dateTextViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_date_2, "field 'dateTextViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_date_3, "field 'dateTextViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_recharge_record_date_4, "field 'dateTextViews'"));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws, because target was nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, any use of these fields in the layout class throws NullPointerException until
      // it is bound again.
      target.dhuvRechargeRecordBackground = null;
      target.linearLayoutList = null;
      target.circleImageViewList = null;
      target.circleImageViewList2 = null;
      target.textViews = null;
      target.dateTextViews = null;

      this.target = null;
    }
  }
}
