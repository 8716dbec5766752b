/*
 * Wires an AccountInfoAcitvity's views to its fields and click handlers, and later undoes that
 * wiring. bind creates an InnerUnbinder whose constructor looks up each view in the given source
 * through the Finder and stores it in the matching field of the target. For three of those views
 * it also attaches a debouncing listener that forwards clicks to target.onClick. The returned
 * Unbinder is meant to be called once: unbind nulls every field, detaches the three listeners and
 * clears its target, and a second call throws IllegalStateException.
 */
package com.obmerex.ka.ui.activity.account;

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
import com.obmerex.ka.ui.widget.LineChartView;

/**
 * Keeps no state of its own, so each call to bind yields an independent Unbinder for the given
 * target.
 */
public class AccountInfoAcitvity$$ViewBinder<T extends com.obmerex.ka.ui.activity.account.AccountInfoAcitvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the three clickable views so unbind can detach their listeners; a null
   * target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.account.AccountInfoAcitvity> implements Unbinder {
    protected T target;

    /**
     * Clickable view found under R.id.iv_menu_left, kept only so unbind can remove its listener.
     */
    private View view2131296750;

    /**
     * Clickable view found under R.id.tv_menu_right, kept for the same reason.
     */
    private View view2131297753;

    /**
     * Clickable view found under R.id.iv_dm, kept for the same reason.
     */
    private View view2131296704;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the view is absent, and the description string names the field
      // and method in that failure. The raw View is kept because it both fills the field and
      // receives a listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener calls doClick, which passes the clicked view to onClick, where the
      // activity switches on the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handlers are found and cast to the requested class in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_menu_right, "field 'tvRight'");
      view2131297753 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_ico, "field 'ivAccount'", ImageView.class);
      target.tvNick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
      target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_dm, "field 'ivDm' and method 'onClick'");
      target.ivDm = finder.castView(view, R.id.iv_dm, "field 'ivDm'");
      view2131296704 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvMost = finder.findRequiredViewAsType(source, R.id.tv_most_more, "field 'tvMost'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
      target.lcv = finder.findRequiredViewAsType(source, R.id.lcv, "field 'lcv'", LineChartView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a repeated call fails here before touching
      // any field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.appBar = null;
      target.ivAccount = null;
      target.tvNick = null;
      target.tvAccount = null;
      target.tvName = null;
      target.ivDm = null;
      target.tvAmount = null;
      target.tvMost = null;
      target.tvTotal = null;
      target.tvSave = null;
      target.lcv = null;
      target.rvList = null;
      target.llNoList = null;

      // Listeners are removed through the stored views, because the target's fields were already
      // set to null above.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297753.setOnClickListener(null);
      view2131297753 = null;
      view2131296704.setOnClickListener(null);
      view2131296704 = null;

      this.target = null;
    }
  }
}
