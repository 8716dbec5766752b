/*
 * Wires an AddPhoneActivity's view fields and click handlers to its inflated layout, and later
 * undoes that wiring. bind hands the work to InnerUnbinder, whose constructor finds each view by
 * id, stores it on the target, and gives the three clickable views a listener that forwards to the
 * activity's onClick. Those three views are also kept in this object so unbind can detach their
 * listeners. unbind clears every field the constructor set, and it may run only once per binding.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class AddPhoneActivity$$ViewBinder<T extends AddPhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder holds the target until unbind is called, so the caller must keep it to
    // release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the target's own field is cleared
     * separately.
     */
    private View ivMenuLeftView;

    private View tvAddView;

    private View tvSetRemindView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // A single lookup serves both the field and the click handler, so the listener lands on the
      // same view instance that is stored. The description string is what the finder reports if
      // the id is missing from the layout.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // Clicks are passed on with the clicked view, and the activity's onClick then dispatches on
      // its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
      target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
      tvAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etNickName = finder.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhone'", EditText.class);
      target.ivContacts = finder.findRequiredViewAsType(source, R.id.iv_phone_contacts, "field 'ivContacts'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_set_remind, "field 'tvSetRemind' and method 'onClick'");
      target.tvSetRemind = finder.castView(view, R.id.tv_set_remind, "field 'tvSetRemind'");
      tvSetRemindView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvSet = finder.findRequiredViewAsType(source, R.id.tvSet, "field 'tvSet'", TextView.class);
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvAdd = null;
      target.etNickName = null;
      target.etPhone = null;
      target.ivContacts = null;
      target.tvSetRemind = null;
      target.tvSet = null;
      target.progressWheel = null;

      // Detaching the listeners drops the anonymous classes' captured reference to the target, so
      // these views no longer keep the activity reachable.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvAddView.setOnClickListener(null);
      tvAddView = null;
      tvSetRemindView.setOnClickListener(null);
      tvSetRemindView = null;

      // Target is cleared last, which marks this unbinder as used for the check at the top.
      this.target = null;
    }
  }
}
