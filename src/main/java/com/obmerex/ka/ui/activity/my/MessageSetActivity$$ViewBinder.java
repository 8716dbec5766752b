/*
 * Binds MessageSetActivity's view fields to views found by id in source, and routes clicks on the
 * back icon and the clear-messages text to the activity's onClick. The InnerUnbinder constructor
 * does all the lookups and keeps the two clickable views. unbind clears the fields and listeners,
 * and throws if it is called again after clearing.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

// Generated code from Butter Knife. Do not modify!
public class MessageSetActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.my.MessageSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.my.MessageSetActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the back icon's listener after target.ivMenuLeft is nulled.
     */
    private View view2131296750;

    /**
     * Kept so that unbind can detach the clear-messages listener after its field is nulled.
     */
    private View view2131297601;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // Rapid repeat clicks are dropped before onClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_clear_meaasge, "field 'tv_clear_meaasge' and method 'onClick'");
      target.tv_clear_meaasge = finder.castView(view, R.id.tv_clear_meaasge, "field 'tv_clear_meaasge'");
      view2131297601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The switch is bound without a click listener; the activity watches its checked state
      // instead.
      target.sMessage = finder.findRequiredViewAsType(source, R.id.s_message, "field 'sMessage'", Switch.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.tv_clear_meaasge = null;
      target.sMessage = null;
      target.appBar = null;

      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297601.setOnClickListener(null);
      view2131297601 = null;

      this.target = null;
    }
  }
}
