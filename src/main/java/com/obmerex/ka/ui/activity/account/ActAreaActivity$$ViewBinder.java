/*
 * Binds the views of ActAreaActivity's layout into its fields. Three clickable views (the two tab
 * containers and the back icon) forward clicks to the activity's onClick. Two pairs of ids are
 * gathered into the lists tvTabs and vTabs, whose positions the activity treats as tab indexes.
 * unbind nulls every field, detaches the three listeners and clears target, so it can run only
 * once.
 */
package com.obmerex.ka.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.TabViewPager;

public class ActAreaActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.account.ActAreaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.account.ActAreaActivity> implements Unbinder {
    protected T target;

    /**
     * The three views that carry listeners are kept here, so unbind can detach them after the
     * activity's fields are nulled.
     */
    private View llOngoingView;

    private View llBeginView;

    private View ivMenuLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.dhiv = finder.findRequiredViewAsType(source, R.id.dhiv, "field 'dhiv'", DynamicHeightImageView.class);
      // The message names both the field and the method, so a missing id reports both bindings
      // that depend on it.
      view = finder.findRequiredView(source, R.id.ll_ongoing, "field 'llOngoing' and method 'onClick'");
      target.llOngoing = (LinearLayout) finder.castView(view, R.id.ll_ongoing, "field 'llOngoing'");
      llOngoingView = view;
      // The debouncing listener drops a repeat click that comes in quick succession, then calls
      // target.onClick, which maps this id to tab 0.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // Same pattern for the second tab container; onClick maps this id to tab index 1.
      view = finder.findRequiredView(source, R.id.ll_begin, "field 'llBegin' and method 'onClick'");
      target.llBegin = (LinearLayout) finder.castView(view, R.id.ll_begin, "field 'llBegin'");
      llBeginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.buttonBarLayout = finder.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
      target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TabViewPager.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The back icon shares the same onClick, which finishes the activity for this id.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // List order matters: position 0 is the ongoing tab and position 1 the begin tab. These are
      // the indexes changeTabStyle and the pager's fragment list use.
      target.tvTabs = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_ongoing, "field 'tvTabs'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_begin, "field 'tvTabs'")});
      // Must keep the same order and length as tvTabs, because changeTabStyle reads both lists
      // with one loop index.
      target.vTabs = Utils.listOf(
          finder.findRequiredView(source, R.id.v_ongoing, "field 'vTabs'"), 
          finder.findRequiredView(source, R.id.v_begin, "field 'vTabs'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dhiv = null;
      target.llOngoing = null;
      target.llBegin = null;
      target.buttonBarLayout = null;
      target.tabViewPager = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      // Clearing the lists also releases the view references they hold.
      target.tvTabs = null;
      target.vTabs = null;

      // Each listener is removed so the anonymous listeners no longer reference the activity.
      llOngoingView.setOnClickListener(null);
      llOngoingView = null;
      llBeginView.setOnClickListener(null);
      llBeginView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      this.target = null;
    }
  }
}
