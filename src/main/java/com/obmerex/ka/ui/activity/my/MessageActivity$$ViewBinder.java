/*
 * Binds MessageActivity's view fields to views found by id in source, and routes clicks on three
 * of them to the activity's onClick. bind does no lookups itself: the InnerUnbinder constructor
 * finds every view and attaches the listeners. It keeps the target and the three clickable views
 * so that unbind can clear the fields and detach those listeners later. Once bindings are cleared,
 * a second unbind throws IllegalStateException.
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
import com.obmerex.ka.ui.widget.ProgressWheel;

// Generated code from Butter Knife. Do not modify!
public class MessageActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.my.MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Returning the unbinder makes its constructor run every lookup now, and the caller keeps the
    // object that can undo them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.my.MessageActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null target is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Keeps the iv_menu_left view so that unbind can still reach it after target.ivMenuLeft has
     * been nulled.
     */
    private View view2131296750;

    /**
     * Keeps the tv_menu_right view for listener removal in unbind.
     */
    private View view2131297753;

    /**
     * Keeps the ll_no_list view for listener removal in unbind.
     */
    private View view2131296944;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception that quotes this description when the id is
      // missing or the view has another type.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // A clickable view is fetched once as a plain View and then cast, so the same reference gets
      // the field, the listener and the stored copy.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener drops a click that comes right after another one, and then
      // forwards to onClick, which switches on the view id.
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
      view2131297753 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // lineToolbar is kept as a plain View, so no cast or type check is done.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
      target.tvNoList = finder.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_no_list, "field 'llNoList' and method 'onClick'");
      target.llNoList = finder.castView(view, R.id.ll_no_list, "field 'llNoList'");
      view2131296944 = view;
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

      // Nulling each field stops the activity from holding views after unbinding.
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
      target.tvNoList = null;
      target.llNoList = null;

      // Listeners are removed through the stored references, because the matching target fields
      // were nulled just above.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297753.setOnClickListener(null);
      view2131297753 = null;
      view2131296944.setOnClickListener(null);
      view2131296944 = null;

      this.target = null;
    }
  }
}
