/*
 * Binds the views of a MyCardPackageActivity by resource id and later releases them. bind creates
 * an InnerUnbinder. Its constructor looks up each required view, stores it in the activity's
 * matching field, and sends clicks on four views to the activity's onClick. The unbinder keeps its
 * own references to those four views so that unbind can remove their listeners after nulling the
 * activity's fields. unbind works once per bind.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class MyCardPackageActivity$$ViewBinder<T extends MyCardPackageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings and removing the click
    // listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCardPackageActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the activity field holds the
     * same instance cast to its own type.
     */
    private View ivMenuLeftView;

    private View tvMenuRightView;

    private View llPromtView;

    /**
     * The close icon has no activity field, only a click handler, so this reference is the only
     * way unbind reaches it.
     */
    private View ivCloseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call throws if the id is not found in the source, and puts the quoted
      // description in its message. A layout that lacks one of these ids therefore fails at bind
      // time instead of leaving a null field.
      target.dhiv = finder.findRequiredViewAsType(source, R.id.dhiv, "field 'dhiv'", DynamicHeightImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // A view that is both a field and a click target is looked up once as a plain View and then
      // cast for the field, so the same instance gets the listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener filters rapid repeat clicks. It then passes the clicked view to
      // onClick, which switches on the view's id.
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
      view = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.lineToolbar = view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
      target.tvAddCard = finder.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
      target.tvUseCard = finder.findRequiredViewAsType(source, R.id.tv_use_card, "field 'tvUseCard'", TextView.class);
      target.tvQueryCard = finder.findRequiredViewAsType(source, R.id.tv_query_card, "field 'tvQueryCard'", TextView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_promt, "field 'llPromt' and method 'onClick'");
      target.llPromt = finder.castView(view, R.id.ll_promt, "field 'llPromt'");
      llPromtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound for its click only, so the description names just the method.
      view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
      ivCloseView = view;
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
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields drops its view references; any later use of them in the
      // activity would see null.
      target.dhiv = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvCard = null;
      target.tvAddCard = null;
      target.tvUseCard = null;
      target.tvQueryCard = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.tvNoList = null;
      target.llNoList = null;
      target.llPromt = null;

      // Removing the listeners stops these views from holding the anonymous listeners, each of
      // which refers to the target.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvMenuRightView.setOnClickListener(null);
      tvMenuRightView = null;
      llPromtView.setOnClickListener(null);
      llPromtView = null;
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;

      this.target = null;
    }
  }
}
