package com.obmerex.ka.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class ImageRollPagerActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.ImageRollPagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.ImageRollPagerActivity> implements Unbinder {
    protected T target;

    private View tvIndexView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onClick'");
      target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
      tvIndexView = view;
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
      target.viewPager = null;
      target.tvIndex = null;

      tvIndexView.setOnClickListener(null);
      tvIndexView = null;

      this.target = null;
    }
  }
}
