/*
 * Binds ReceiveCouponActivity's annotated view fields and click handlers to views found by id, and
 * clears them again on unbind. bind creates an InnerUnbinder whose constructor does all lookups
 * and keeps the two clickable views so their listeners can be removed later. Every lookup is
 * required, so a layout missing one of these ids fails during binding rather than leaving a null
 * field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ReceiveCouponActivity$$ViewBinder<T extends ReceiveCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the two views that got click listeners; target becomes null
   * after unbind, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ReceiveCouponActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvMenuRightView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // The same view both fills ivMenuLeft and gets the click handler, so it is fetched once and
      // then cast to the field's type.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
      // target.onClick only once; both menu views route to the same onClick, which switches on the
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
      target.tvMenuRight = finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
      tvMenuRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rvCoupon = finder.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
      target.cf = finder.findRequiredViewAsType(source, R.id.cf, "field 'cf'", ClassicsFooter.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target was nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.tvMenuRight = null;
      target.srl = null;
      target.rvCoupon = null;
      target.cf = null;

      // Listeners are detached so the views no longer hold the anonymous listener that references
      // the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvMenuRightView.setOnClickListener(null);
      tvMenuRightView = null;

      this.target = null;
    }
  }
}
