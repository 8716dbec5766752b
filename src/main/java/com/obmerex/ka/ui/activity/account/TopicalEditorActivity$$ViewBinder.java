package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class TopicalEditorActivity$$ViewBinder<T extends TopicalEditorActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TopicalEditorActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvSaveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvMy = finder.findRequiredViewAsType(source, R.id.rv_my, "field 'rvMy'", RecyclerView.class);
      target.rvAll = finder.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "method 'onClick'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
      tvSaveView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.rvMy = null;
      target.rvAll = null;

      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvSaveView.setOnClickListener(null);
      tvSaveView = null;

      this.target = null;
    }
  }
}
