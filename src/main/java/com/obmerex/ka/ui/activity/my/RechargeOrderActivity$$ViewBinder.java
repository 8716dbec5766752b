/*
 * Wires the recharge order screen's views into a RechargeOrderActivity. bind creates an
 * InnerUnbinder, and its constructor looks up every required view in source, casts it and stores
 * it in the activity's fields. The back icon and the two tab rows also get a debounced listener
 * that forwards to target.onClick. The unbinder keeps those three clickable views so that unbind
 * can detach their listeners and null every field; calling unbind a second time throws.
 */
package com.obmerex.ka.ui.activity.my;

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
import com.obmerex.ka.ui.widget.TabViewPager;

public class RechargeOrderActivity$$ViewBinder<T extends RechargeOrderActivity> implements ViewBinder<T> {
  /**
   * All lookups happen right away, so a missing or wrongly typed view fails here, with the quoted
   * field description in the error, instead of failing later when it is used.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeOrderActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards means the bindings are already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the back icon's listener; the next two fields do the same for
     * the game order and card transfer tab rows.
     */
    private View view2131296750;

    private View view2131296917;

    private View view2131296883;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // One lookup serves both the field and the click handler, so the same view instance is cast,
      // stored and given the listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The listener captures target, so the view keeps the activity reachable until unbind
      // removes it; the debouncing base turns rapid repeated taps into a single onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.ll_game_order, "field 'llGameOrder' and method 'onClick'");
      target.llGameOrder = (LinearLayout) finder.castView(view, R.id.ll_game_order, "field 'llGameOrder'");
      view2131296917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_card_transfer_order, "field 'llCardTransferOrder' and method 'onClick'");
      target.llCardTransferOrder = (LinearLayout) finder.castView(view, R.id.ll_card_transfer_order, "field 'llCardTransferOrder'");
      view2131296883 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.buttonBarLayout = finder.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
      target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TabViewPager.class);
      // The order of the list sets the index that changeTabStyle uses: position 0 is the game
      // order label and position 1 the card transfer label, matching vTabs and the fragment order
      // in the pager.
      target.tvTabs = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_game_order, "field 'tvTabs'"), 
          (TextView) finder.findRequiredView(source, R.id.tv_card_transfer_order, "field 'tvTabs'"));
      target.vTabs = Utils.listOf(
          finder.findRequiredView(source, R.id.v_game_order, "field 'vTabs'"), 
          finder.findRequiredView(source, R.id.v_card_transfer_order, "field 'vTabs'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Rejects a second unbind once target has already been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.llGameOrder = null;
      target.llCardTransferOrder = null;
      target.buttonBarLayout = null;
      target.tabViewPager = null;
      target.tvTabs = null;
      target.vTabs = null;

      // Removing the listeners drops the closures that reference target, so the views no longer
      // hold on to the activity.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296917.setOnClickListener(null);
      view2131296917 = null;
      view2131296883.setOnClickListener(null);
      view2131296883 = null;

      this.target = null;
    }
  }
}
