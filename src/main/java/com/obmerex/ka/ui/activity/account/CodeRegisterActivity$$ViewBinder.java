/*
 * Binds the views of a CodeRegisterActivity and routes taps on the close icon, the left menu icon
 * and the countdown text to one shared onClick(View). That method tells the taps apart by view id.
 * The constructor does every lookup, and unbind clears the fields, removes the three listeners and
 * marks the binder spent.
 */
package com.obmerex.ka.ui.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.CodeEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class CodeRegisterActivity$$ViewBinder<T extends CodeRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CodeRegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is saved here so unbind can detach its listener independently of the
     * target's fields.
     */
    private View ivCloseView;

    private View ivMenuLeftView;

    private View tvCountDownView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If a required view is missing, the finder fails with this description, so layout ids and
      // field names must stay in step.
      View view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
      ivCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through, which lets the shared onClick switch on its id.
          target.onClick(p0);
        }
      });
      target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
      // The local view variable is reused for each clickable view, so each one is copied into its
      // own saved field before being overwritten.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'iv_menu_left' and method 'onClick'");
      target.iv_menu_left = finder.castView(view, R.id.iv_menu_left, "field 'iv_menu_left'");
      ivMenuLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field cet is bound to the view with id cet_account; the field name and the id differ.
      target.cet = finder.findRequiredViewAsType(source, R.id.cet_account, "field 'cet'", ClearEditText.class);
      target.codeEditText = finder.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", CodeEditText.class);
      view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
      target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
      tvCountDownView = view;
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
      // Calling unbind twice throws, because target is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivClose = null;
      target.ivAccount = null;
      target.iv_menu_left = null;
      target.cet = null;
      target.codeEditText = null;
      target.tvCountDown = null;
      target.progressWheel = null;

      // Listeners are removed through the saved views, because the target fields were nulled just
      // above.
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvCountDownView.setOnClickListener(null);
      tvCountDownView = null;

      this.target = null;
    }
  }
}
