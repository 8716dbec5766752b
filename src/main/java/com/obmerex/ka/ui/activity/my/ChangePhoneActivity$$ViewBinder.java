/*
 * Binds the views of a ChangePhoneActivity and routes clicks on three of them to its onClick
 * method. bind returns an InnerUnbinder, whose constructor looks up each view in source, casts it
 * and stores it on the target. For the clickable views it also keeps a private reference so that
 * unbind can detach the listeners. unbind reverses all of this and may run only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ClearEditText;

public class ChangePhoneActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.my.ChangePhoneActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor, so a missing required view
    // fails during bind, not later on use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.my.ChangePhoneActivity>
      implements Unbinder {
    protected T target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners even
     * after the target's own fields are cleared.
     */
    private View view2131296750;

    private View view2131297702;

    private View view2131297780;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string appears in the error thrown when the view is absent from the
      // layout, naming both the field and the click method that need it.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession and passes
      // the rest to the activity's onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.line = finder.findRequiredView(source, R.id.line_toolbar, "field 'line'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
      target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
      view2131297702 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
      // This view gets a click handler but no field on the target, so unbind has nothing to clear
      // on the activity for it.
      view = finder.findRequiredView(source, R.id.tv_next, "method 'onClick'");
      view2131297780 = view;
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
      // A second unbind throws, because the first one sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.line = null;
      target.appBar = null;
      target.tvPhone = null;
      target.tvGetCode = null;
      target.etCode = null;

      // Detaching the listeners stops the views from holding the anonymous listeners, which
      // reference the activity, after unbinding.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297702.setOnClickListener(null);
      view2131297702 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;

      this.target = null;
    }
  }
}
