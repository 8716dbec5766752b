/*
 * Wires MemberRightsActivity's layout views into its fields and routes clicks on the back icon and
 * on the points row to its onClick method. bind returns an InnerUnbinder, and its constructor does
 * every lookup by resource id. Its unbind reverses this: it nulls the eleven view fields, detaches
 * both click listeners and drops the target, so it can succeed only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.AnimateHorizontalProgressBar;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class MemberRightsActivity$$ViewBinder<T extends MemberRightsActivity>
        implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MemberRightsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener, since the back icon is both a bound
     * field and a click source.
     */
    private View ivMenuLeftView;

    /**
     * The points row has no field in the activity, so this reference is the only way to reach it
     * when its listener is cleared.
     */
    private View rlIntegralView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      View view;

      // When the id is absent from the layout, a required lookup throws an exception naming the
      // field and method instead of leaving the field null.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops a click that follows another too closely, so a quick double
      // tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip_detail, "field 'llVip'", LinearLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.ahpbIntegral = finder.findRequiredViewAsType(source, R.id.ahpb_integral, "field 'ahpbIntegral'", AnimateHorizontalProgressBar.class);
      target.tvIntegralNeed = finder.findRequiredViewAsType(source, R.id.tv_integral_need, "field 'tvIntegralNeed'", TextView.class);
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      target.tvPromt = finder.findRequiredViewAsType(source, R.id.tv_promt, "field 'tvPromt'", TextView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      view = finder.findRequiredView(source, R.id.rl_integral, "method 'onClick'");
      rlIntegralView = view;
      // Both click sources go to the same onClick, which tells them apart by view id.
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
      // The target reference doubles as the bound flag: it is null after the first unbind, so a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.appBar = null;
      target.viewPager = null;
      target.llVip = null;
      target.rvList = null;
      target.ahpbIntegral = null;
      target.tvIntegralNeed = null;
      target.tvIntegral = null;
      target.tvPromt = null;
      target.progressWheel = null;
      // Listeners are detached as well as fields cleared, so the views no longer hold anonymous
      // listeners that reference the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      rlIntegralView.setOnClickListener(null);
      rlIntegralView = null;

      this.target = null;
    }
  }
}
