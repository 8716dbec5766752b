/*
 * Connects SelectNumActivity's annotated view fields to the views found in a layout source, and
 * routes clicks on the left menu icon and the add text to the activity's onClick. bind creates an
 * InnerUnbinder whose constructor does every lookup at once, and findRequiredView throws when an
 * id is missing from the layout. The unbinder keeps the target and the two clickable views so that
 * unbind can clear every field and detach both listeners. Each binding can be unbound only once,
 * because a second call finds target null and throws.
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
import com.obmerex.ka.ui.widget.ProgressWheel;

public class SelectNumActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.account.SelectNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder and nothing is cached, so binding the same target twice
    // yields two independent unbinders that both write its fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.account.SelectNumActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the left menu icon, after
     * target.ivMenuLeft has already been nulled.
     */
    private View view2131296750;

    private View view2131297536;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Finder puts this description in its error if the id is absent, and it names both the field
      // and the click method because this view serves both.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
      // dispatched, so a double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.line = finder.findRequiredView(source, R.id.line_toolbar, "field 'line'");
      target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
      target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
      view2131297536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Enforces the one-shot contract: after the first unbind, target is null, so a repeated call
      // fails here before it touches the already-cleared view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.appBar = null;
      target.line = null;
      target.tvSelect = null;
      target.rvList = null;
      target.llNoList = null;
      target.tvAdd = null;
      target.progressWheel = null;

      // Removing the listeners releases the anonymous listeners that captured target, so the views
      // no longer keep the activity reachable.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297536.setOnClickListener(null);
      view2131297536 = null;

      this.target = null;
    }
  }
}
