package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated fields of OrderActivity and its one click handler (back, filter, title,
 * monthly bill) to views in source; the returned Unbinder undoes both.
 */
public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderActivity> implements Unbinder {
    protected T target;

    private View[] clickViews;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.ivMenuLeft = finder.findRequiredViewAsType(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'", ImageView.class);
      target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight' and method 'onClick'", ImageView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.ivOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder' and method 'onClick'", ImageView.class);
      target.wvPay = finder.findRequiredViewAsType(source, R.id.wvPay, "field 'wvPay'", WebView.class);
      clickViews = new View[]{target.ivMenuLeft, target.ivOrder, target.tvTitle, target.ivRight};
      for (View view : clickViews) {
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
      }
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvTitle = null;
      target.appBar = null;
      target.ivMenuLeft = null;
      target.ivRight = null;
      target.llNoList = null;
      target.srl = null;
      target.rvList = null;
      target.ivOrder = null;
      target.wvPay = null;
      for (View view : clickViews) {
        view.setOnClickListener(null);
      }
      clickViews = null;
      this.target = null;
    }
  }
}
