/*
 * Binds the views of CardQueryResultsActivity's layout into its fields and later releases them,
 * with one InnerUnbinder per bind call. bind builds an InnerUnbinder whose constructor looks up
 * each view by id from source through the Finder, casts it to the field's type and stores it on
 * the target. The left menu icon also gets a click listener that calls the activity's onClick.
 * unbind may run only once after binding: it nulls the same fields, removes that listener and
 * drops the target.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class CardQueryResultsActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run eagerly in the constructor, so the target's fields are all set before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ivMenuLeft so unbind can still detach the listener after that field
     * has been nulled.
     */
    private View ivMenuLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // The view is fetched once untyped and then cast, because the same instance serves both the
      // field and the click listener; if the id is missing, the lookup fails here with a
      // description naming both uses.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops repeat clicks that arrive before the earlier one has been
      // handled, so a fast double tap on the back icon gives a single onClick, which finishes the
      // activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.ivCard = finder.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
      target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
      target.tvCardBalance = finder.findRequiredViewAsType(source, R.id.tv_card_balance, "field 'tvCardBalance'", TextView.class);
      target.tvCardUse = finder.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
      target.tvCardToWallet = finder.findRequiredViewAsType(source, R.id.tv_card_to_wallet, "field 'tvCardToWallet'", TextView.class);
      target.vCard = finder.findRequiredView(source, R.id.v_card, "field 'vCard'");
      target.tvCardFaceValue = finder.findRequiredViewAsType(source, R.id.tv_card_face_value, "field 'tvCardFaceValue'", TextView.class);
      target.tvCardNum = finder.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
      target.rlCard = finder.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than touching fields that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.ivCard = null;
      target.tvCardName = null;
      target.tvCardBalance = null;
      target.tvCardUse = null;
      target.tvCardToWallet = null;
      target.vCard = null;
      target.tvCardFaceValue = null;
      target.tvCardNum = null;
      target.rlCard = null;

      // The anonymous listener captures target, so clearing it removes the view's reference to the
      // activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      // Target is nulled last, and that is what the check at the top of unbind relies on to detect
      // a repeat call.
      this.target = null;
    }
  }
}
