/*
 * Connects UpdateLoginPwdByOldActivity to its layout. bind creates an InnerUnbinder whose
 * constructor looks up, by id, the toolbar views and the three password inputs with their
 * containers, and writes them into the target's fields. The back icon and the tv_next button get
 * debounced listeners that forward to target.onClick, and those two views are kept so that unbind
 * can remove the listeners. The iv_menu icon is bound as a field only, with no listener. unbind
 * clears every field, detaches both listeners and drops the target; a second call throws
 * IllegalStateException.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class UpdateLoginPwdByOldActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a separate unbinder, which is the only handle for releasing this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity> implements Unbinder {
    protected T target;

    private View view2131296750;

    /**
     * Holds the submit button view so that unbind can detach its listener after the tvNext field
     * is nulled.
     */
    private View view2131297780;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The view is looked up once and then cast, so one instance both fills ivMenuLeft and gets
      // the listener. The description names the field and the method bound to this id.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
      target.llOldPassword = finder.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
      target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
      target.llNewPassword = finder.findRequiredViewAsType(source, R.id.ll_new_password, "field 'llNewPassword'", LinearLayout.class);
      target.etConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
      target.llConfirmPassword = finder.findRequiredViewAsType(source, R.id.ll_confirm_password, "field 'llConfirmPassword'", LinearLayout.class);
      // Same lookup-then-cast pattern: one View instance fills tvNext and also receives the click
      // listener.
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
      view2131297780 = view;
      // Debouncing means a quick double tap on submit reaches onClick once, so validation and the
      // password request run once per burst.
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
      // this.target is cleared only at the end of unbind, so a repeated call is caught here before
      // any view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.etOldPassword = null;
      target.llOldPassword = null;
      target.etNewPassword = null;
      target.llNewPassword = null;
      target.etConfirmPassword = null;
      target.llConfirmPassword = null;
      target.tvNext = null;

      // Detaching both listeners drops the anonymous classes that capture target, so these views
      // stop referencing the activity.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297780.setOnClickListener(null);
      view2131297780 = null;

      this.target = null;
    }
  }
}
