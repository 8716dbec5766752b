/*
 * Wires the check-in screen's views and click handlers into a MemberSignActivity and later
 * releases them. bind creates an InnerUnbinder whose constructor looks up each required view by id
 * in the source, writes it into the activity's fields, and routes taps on three views to the
 * activity's onClick. The unbinder keeps those three clicked views itself so that unbind can
 * detach their listeners, then nulls every bound field. bind must come before unbind, and unbind
 * may run only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

/**
 * The type parameter lets the same binder fill the inherited fields of MemberSignActivity
 * subclasses.
 */
public class MemberSignActivity$$ViewBinder<T extends MemberSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so a missing view fails here, before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MemberSignActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this view's click listener; the activity's field for it is
     * cleared separately.
     */
    private View ivMenuLeftView;

    private View tvSendYesView;

    /**
     * tipContent has no activity field, so this reference is the only handle unbind has to remove
     * its listener.
     */
    private View tipContentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call throws if the id is absent from source, with the quoted text naming
      // the field in the message; the typed variant also checks the view's class.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // Fetched as a plain View first because the same view is both stored in a field and given a
      // listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops extra clicks that arrive before it re-arms on the next
      // main-thread pass, so a double tap reaches onClick once; the view is passed on so onClick
      // can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvlxTitle = finder.findRequiredViewAsType(source, R.id.tv_lx_title, "field 'tvlxTitle'", TextView.class);
      target.tvPointLeft = finder.findRequiredViewAsType(source, R.id.tv_point_left, "field 'tvPointLeft'", TextView.class);
      target.tvPointNum = finder.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
      target.tvPointRight = finder.findRequiredViewAsType(source, R.id.tv_point_right, "field 'tvPointRight'", TextView.class);
      target.tvRules = finder.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_send_yes, "field 'tvSendYes' and method 'onClick'");
      target.tvSendYes = (Button) finder.castView(view, R.id.tv_send_yes, "field 'tvSendYes'");
      tvSendYesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound for its click only; no activity field receives this view.
      view = finder.findRequiredView(source, R.id.tipContent, "method 'onClick'");
      tipContentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // List order is fixed by this array, from index 0 for the first day to index 6 for the
      // seventh; the activity relies on it to pair each cell with a points entry and with the same
      // index in linearLayoutList.
      target.textViewList = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_first_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_second_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_third_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_fourth_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_fifth_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_sixth_day, "field 'textViewList'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_seventh_day, "field 'textViewList'")});
      target.linearLayoutList = Utils.listOf(new LinearLayout[]{
          (LinearLayout) finder.findRequiredView(source, R.id.ll_first_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_second_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_third_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_fourth_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_fifth_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_sixth_day, "field 'linearLayoutList'"), 
          (LinearLayout) finder.findRequiredView(source, R.id.ll_seventh_day, "field 'linearLayoutList'")});
    }

    /**
     * A second call finds target null and throws, so each bind allows exactly one unbind.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the bound views.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvlxTitle = null;
      target.tvPointLeft = null;
      target.tvPointNum = null;
      target.tvPointRight = null;
      target.tvRules = null;
      target.tvSendYes = null;
      target.textViewList = null;
      target.linearLayoutList = null;

      // The anonymous listeners capture target, so they are removed before the local references
      // are dropped.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvSendYesView.setOnClickListener(null);
      tvSendYesView = null;
      tipContentView.setOnClickListener(null);
      tipContentView = null;

      // Cleared last; this null is what marks the unbinder as spent.
      this.target = null;
    }
  }
}
