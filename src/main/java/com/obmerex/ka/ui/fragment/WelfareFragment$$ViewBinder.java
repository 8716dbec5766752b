/*
 * Wires a WelfareFragment's view fields and its rewards click handler to views looked up by
 * resource id in a source, and clears them again. bind returns an InnerUnbinder whose constructor
 * does every lookup at once, so the fields are set as soon as bind returns. unbind nulls the
 * fields and detaches the click listener, and it may run only once: a second call finds target
 * null and throws.
 */
package com.obmerex.ka.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.AppHorizontalScrollView;
import com.obmerex.ka.ui.widget.CustomeMenuType;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class WelfareFragment$$ViewBinder<T extends WelfareFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WelfareFragment> implements Unbinder {
    /**
     * Held until unbind; nulling it afterwards is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener, which captures target and would otherwise keep
     * the fragment reachable through this view.
     */
    private View view2131296792;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, and the quoted description names the field in the error raised
      // when the id is absent or the view has another type.
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.llWelfare = finder.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
      target.hsv = finder.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", AppHorizontalScrollView.class);
      target.llNewcomer = finder.findRequiredViewAsType(source, R.id.ll_newcomer, "field 'llNewcomer'", LinearLayout.class);
      target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
      target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
      target.cmtCoupon = finder.findRequiredViewAsType(source, R.id.cmt_coupon, "field 'cmtCoupon'", CustomeMenuType.class);
      target.rvCoupon = finder.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
      // The rewards view is bound only as a click source and has no field on the fragment, so it
      // is stored here instead.
      View view = finder.findRequiredView(source, R.id.iv_rewards, "method 'onClick'");
      view2131296792 = view;
      // A tap on the rewards view reaches target.onClick through doClick with the tapped view, and
      // the fragment's switch then dispatches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a repeated unbind, which would otherwise dereference the field
      // view2131296792 after it was set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.scrollView = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.llWelfare = null;
      target.hsv = null;
      target.llNewcomer = null;
      target.ivRight = null;
      target.ivLeft = null;
      target.cmtCoupon = null;
      target.rvCoupon = null;

      // The listener is removed before the reference is dropped, because after this line the view
      // can no longer be reached from here.
      view2131296792.setOnClickListener(null);
      view2131296792 = null;

      this.target = null;
    }
  }
}
