/*
 * Connects RechargeGameActivity's view fields to the views of its layout and sends clicks from
 * four of them to the activity's onClick. bind returns an InnerUnbinder whose constructor does
 * every lookup at once; a missing id or a view of the wrong type throws and stops the bind. The
 * unbinder keeps the clickable views in its own fields so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run once per bind; a second call throws.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SlideBar;
import com.obmerex.ka.ui.widget.TabViewPager;

public class RechargeGameActivity$$ViewBinder<T extends RechargeGameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens inside the constructor, so the returned Unbinder is the only handle for
    // undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeGameActivity> implements Unbinder {
    /**
     * Null only after unbind has run; unbind checks it to reject a repeated call.
     */
    protected T target;

    /**
     * Held apart from the activity's fields because unbind nulls those first and still needs these
     * views to remove their click listeners.
     */
    private View view2131296750;

    private View view2131297013;

    private View view2131297233;

    private View view2131297564;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      View view;
      // Looked up once as a plain View so one instance serves the cast into the field, the stored
      // reference and the listener; the quoted text names the field and method in the exception
      // thrown if the id is absent.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // Debouncing drops clicks that arrive before the first has finished dispatching, so a fast
      // double tap calls onClick once; the listener captures the constructor's target parameter,
      // not the field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_search_top, "field 'llSearchTop' and method 'onClick'");
      target.llSearchTop = finder.castView(view, R.id.ll_search_top, "field 'llSearchTop'");
      view2131297013 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_game, "field 'rlGame' and method 'onClick'");
      target.rlGame = finder.castView(view, R.id.rl_game, "field 'rlGame'");
      view2131297233 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
      target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      view2131297564 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The remaining views take no clicks; each is looked up and cast here, so a wrong view type
      // in the layout fails at bind time.
      target.rlSearchTop = finder.findRequiredViewAsType(source, R.id.rl_search_top, "field 'rlSearchTop'", RelativeLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.llSearchDetail = finder.findRequiredViewAsType(source, R.id.ll_search_detail, "field 'llSearchDetail'", LinearLayout.class);
      target.flGameDetail = finder.findRequiredViewAsType(source, R.id.fl_game_detail, "field 'flGameDetail'", FrameLayout.class);
      target.sb = finder.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SlideBar.class);
      target.flGameSearch = finder.findRequiredViewAsType(source, R.id.fl_game_search, "field 'flGameSearch'", FrameLayout.class);
      target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TabViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end, a second call stops here instead of touching view
      // fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.llSearchTop = null;
      target.rlGame = null;
      target.etSearch = null;
      target.tvCancel = null;
      target.rlSearchTop = null;
      target.rvList = null;
      target.progressWheel = null;
      target.refreshLayout = null;
      target.llSearchDetail = null;
      target.flGameDetail = null;
      target.sb = null;
      target.flGameSearch = null;
      target.tabViewPager = null;

      // The listeners still reach the activity through their captured target, so they are detached
      // explicitly; nulling the activity's fields alone would leave these views holding it.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297013.setOnClickListener(null);
      view2131297013 = null;
      view2131297233.setOnClickListener(null);
      view2131297233 = null;
      view2131297564.setOnClickListener(null);
      view2131297564 = null;

      this.target = null;
    }
  }
}
