/*
 * Binds WebActivity's view fields to views found in a layout source and wires two click handlers.
 * bind returns an InnerUnbinder whose constructor does every lookup and assignment. unbind later
 * reverses this by nulling each field, removing the two listeners and dropping the target. The
 * Finder decides where views are searched, so the same code serves any source object it supports.
 */
package com.obmerex.ka.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ArrowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target and the two clickable views until unbind is called.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener set on iv_menu_left; view2131296814 does the same for
     * iv_top_left.
     */
    private View view2131296750;

    private View view2131296814;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an error naming the field when the id is missing or the
      // view has another type, so every listed id must exist in the bound layout.
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenuRight = finder.findRequiredViewAsType(source, R.id.iv_menu_right, "field 'ivMenuRight'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // The view is found untyped once, then cast for the field and reused as the click target, so
      // one lookup serves both.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener drops clicks that come too close together, and each accepted
      // click is forwarded to WebActivity.onClick with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.avLeft = finder.findRequiredViewAsType(source, R.id.av_left, "field 'avLeft'", ArrowView.class);
      view = finder.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
      target.ivTopLeft = (ImageView) finder.castView(view, R.id.iv_top_left, "field 'ivTopLeft'");
      view2131296814 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvDeal = finder.findRequiredViewAsType(source, R.id.tvDeal, "field 'tvDeal'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // lineToolbar is bound as a plain View, so no type is checked for it.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.ivLoad = finder.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
      target.llLoad = finder.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
      target.kaishi = finder.findRequiredViewAsType(source, R.id.kaishi, "field 'kaishi'", TextView.class);
      target.tingzhi = finder.findRequiredViewAsType(source, R.id.tv_tingzhi, "field 'tingzhi'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wv = null;
      target.appBar = null;
      target.tvTitle = null;
      target.ivMenuRight = null;
      target.tvMenuRight = null;
      target.ivMenuLeft = null;
      target.avLeft = null;
      target.ivTopLeft = null;
      target.tvDeal = null;
      target.rlTop = null;
      target.srl = null;
      target.toolbar = null;
      target.lineToolbar = null;
      target.ivLoad = null;
      target.llLoad = null;
      target.kaishi = null;
      target.tingzhi = null;

      // Listeners are removed before the references are dropped, so the views stop calling back
      // into the unbound activity.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296814.setOnClickListener(null);
      view2131296814 = null;

      // Clearing target releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
