/*
 * Binds the views of a NewPhoneActivity layout to the activity's fields and sends clicks on four
 * views to its single onClick method. Unbinding reverses this. bind hands all the work to an
 * InnerUnbinder, whose constructor looks up every view. The unbinder keeps the target and the four
 * clickable views so that unbind can later remove the listeners and null the fields. unbind works
 * once per binding, because it clears target at the end and a second call then throws.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ClearEditText;

public class NewPhoneActivity$$ViewBinder<T extends NewPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener wiring run inside this constructor, so the returned Unbinder is the
    // only handle for undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * view2131296750 and the three fields below hold the views that were given click listeners, so
     * unbind can detach them. Two of these views, tv_next and tv_confirm, have no field on the
     * activity, so they are kept only here.
     */
    private View view2131296750;

    private View view2131297702;

    private View view2131297780;

    private View view2131297608;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the source. The description string names
      // the field and method in that error message.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      // The same view is cast into the activity's ImageView field and also stored below for
      // listener cleanup.
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // The debouncing listener drops a rapid repeat tap, so one double tap does not run onClick
      // twice. Every bound view forwards to the same target.onClick, which switches on the view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType does the lookup and the type check in one step, for fields that
      // need no listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
      target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
      view2131297702 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'llPhone'", LinearLayout.class);
      target.llComplete = finder.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
      target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
      target.tvPromt = finder.findRequiredViewAsType(source, R.id.tv_promt, "field 'tvPromt'", TextView.class);
      // Only a listener is bound here. There is no tvNext field on the target.
      view = finder.findRequiredView(source, R.id.tv_next, "method 'onClick'");
      view2131297780 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
      view2131297608 = view;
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
      // target is null only after an earlier unbind, so a repeated call fails fast instead of
      // dereferencing cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's view fields lets them be collected even if the activity instance
      // lives longer than its views.
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.appBar = null;
      target.tvGetCode = null;
      target.etPhone = null;
      target.etCode = null;
      target.llPhone = null;
      target.llComplete = null;
      target.tvDay = null;
      target.tvPromt = null;

      // Each listener captures target. Removing the listener before dropping the view reference
      // keeps the view from holding on to the activity.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297702.setOnClickListener(null);
      view2131297702 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;
      view2131297608.setOnClickListener(null);
      view2131297608 = null;

      this.target = null;
    }
  }
}
