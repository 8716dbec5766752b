/*
 * Binds the encouragement reward screen's views into a RewardsGoldActivity. The InnerUnbinder
 * constructor looks up each required view from source and stores it in the activity's fields. It
 * also gives the back icon and the crit button a debounced listener that calls target.onClick.
 * unbind clears every field, removes those two listeners and drops the target; a second call
 * throws IllegalStateException.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class RewardsGoldActivity$$ViewBinder<T extends RewardsGoldActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RewardsGoldActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the back icon's listener; the next field does the same for
     * the crit button.
     */
    private View view2131296750;

    private View view2131297629;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // A single lookup feeds both the field and the listener, so both refer to the same view
      // instance.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.tvInactiveCnt = finder.findRequiredViewAsType(source, R.id.tv_inactiveCnt, "field 'tvInactiveCnt'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_crit, "field 'tvCrit' and method 'onClick'");
      target.tvCrit = (TextView) finder.castView(view, R.id.tv_crit, "field 'tvCrit'");
      view2131297629 = view;
      // Setting a click listener makes the view clickable. RewardsGoldActivity later switches
      // tvCrit's clickability itself to decide when the crit request can be tapped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.rvList = null;
      target.tvInactiveCnt = null;
      target.tvTotal = null;
      target.tvCrit = null;
      target.tvBottom = null;
      target.tvMoney = null;

      // Removing the listeners drops the closures that capture target, so after unbind the views
      // no longer reference the activity.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297629.setOnClickListener(null);
      view2131297629 = null;

      this.target = null;
    }
  }
}
