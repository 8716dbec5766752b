package com.obmerex.ka.ui.fragment;

import android.support.design.widget.AppBarLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventFragment$$ViewBinder<T extends EventFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventFragment> implements Unbinder {
    private View tvTitleView;

    private View ivOrderView;

    private View ivRightView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.ivMenuLeft = finder.findRequiredViewAsType(source, R.id.iv_menu_left, "field 'ivMenuLeft'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
      target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      tvTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onClick'");
      target.ivOrder = (ImageView) finder.castView(view, R.id.iv_order, "field 'ivOrder'");
      ivOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
      target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
      ivRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivOrder = null;
      target.ivRight = null;
      target.rvList = null;
      target.srl = null;
      target.llNoList = null;

      tvTitleView.setOnClickListener(null);
      tvTitleView = null;
      ivOrderView.setOnClickListener(null);
      ivOrderView = null;
      ivRightView.setOnClickListener(null);
      ivRightView = null;

      this.target = null;
    }
  }
}
