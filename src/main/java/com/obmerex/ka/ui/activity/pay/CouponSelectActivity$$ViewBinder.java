/*
 * Binds the views of a CouponSelectActivity to its fields and routes clicks to its onClick method.
 * bind creates an InnerUnbinder whose constructor looks up each required view in source through
 * the Finder, casts it to the field type and stores it on the target. Four views also get a
 * debouncing click listener that calls target.onClick. The unbinder keeps those four views so
 * unbind can detach their listeners, then clears every bound field and its own target reference,
 * so a second unbind call throws.
 */
package com.obmerex.ka.ui.activity.pay;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class CouponSelectActivity$$ViewBinder<T extends CouponSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only between construction and unbind; the four View fields exist only so
   * unbind can remove the click listeners added here.
   */
  protected static class InnerUnbinder<T extends CouponSelectActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvMenuRightView;

    private View btnNoListView;

    private View rlNoSelectView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // findRequiredView throws if the id is not found in source; the description string names the
      // field and method, so that error says what was being bound.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so
      // a quick double tap on the back icon reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
      target.tvMenuRight = finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
      tvMenuRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_no_list, "field 'btnNoList' and method 'onClick'");
      target.btnNoList = finder.castView(view, R.id.btn_no_list, "field 'btnNoList'");
      btnNoListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // rl_no_select has a click handler but no field on the target, so the view is only kept here
      // for unbind and is never cast.
      view = finder.findRequiredView(source, R.id.rl_no_select, "method 'onClick'");
      rlNoSelectView = view;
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
      // target is set to null at the end of unbind, so this check makes a second call fail instead
      // of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;
      target.btnNoList = null;

      // Listeners are removed before the view references are dropped, so the views no longer hold
      // a listener that points back at the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvMenuRightView.setOnClickListener(null);
      tvMenuRightView = null;
      btnNoListView.setOnClickListener(null);
      btnNoListView = null;
      rlNoSelectView.setOnClickListener(null);
      rlNoSelectView = null;

      this.target = null;
    }
  }
}
