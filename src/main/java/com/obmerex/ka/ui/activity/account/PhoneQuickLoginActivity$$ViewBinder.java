/*
 * Connects the login screen's Java fields to the views in its inflated layout and routes four of
 * those views' clicks to the screen's single onClick handler. bind hands back an InnerUnbinder
 * whose constructor does all the lookups at once. For each clickable view it keeps its own
 * reference, so unbind can still remove the listener after the screen's fields have been set to
 * null. unbind may be called only once. Any use of the bound fields after it sees null.
 */
package com.obmerex.ka.ui.activity.account;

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
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.PhoneEditText;

public class PhoneQuickLoginActivity$$ViewBinder<T extends PhoneQuickLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is the only handle for undoing these bindings, so the caller must keep it until
    // the screen is torn down.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Performs every lookup and listener setup in its constructor and reverses both in unbind.
   */
  protected static class InnerUnbinder<T extends PhoneQuickLoginActivity> implements Unbinder {
    protected T target;

    /**
     * These four views are the ones given click listeners. They are held here because unbind
     * clears the target's fields before it removes the listeners.
     */
    private View ivMenuLeftView;
    private View ctpView;
    private View tvCompleteView;
    private View tvAgreeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The required lookups throw when the id is absent from the layout, so a missing view fails
      // here at bind time and not later as a null field. The quoted text names the field in that
      // error.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // This description names both the field and the click method because a failure here would
      // break both of them.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener lets a quick double tap reach onClick only once. This keeps
      // actions such as a code request from firing twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.petPhone = finder.findRequiredViewAsType(source, R.id.pet_phone, "field 'petPhone'", PhoneEditText.class);
      view = finder.findRequiredView(source, R.id.ctp, "field 'ctp' and method 'onClick'");
      target.ctp = finder.castView(view, R.id.ctp, "field 'ctp'");
      ctpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvVerification = finder.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
      target.etVerification = finder.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
      target.etInvitationCode = finder.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
      target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
      tvCompleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The agreement link is bound the same way as the three views above and is told apart later
      // only by its id inside onClick.
      view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onClick'");
      target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
      tvAgreeView = view;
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
      // A null target means unbind has already run, so a second call fails loudly instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvPhone = null;
      target.petPhone = null;
      target.ctp = null;
      target.tvVerification = null;
      target.etVerification = null;
      target.etInvitationCode = null;
      target.tvComplete = null;
      target.tv_agree = null;

      // Removing the listeners drops the anonymous classes' references to the target, so the views
      // no longer keep the screen reachable.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      ctpView.setOnClickListener(null);
      ctpView = null;
      tvCompleteView.setOnClickListener(null);
      tvCompleteView = null;
      tvAgreeView.setOnClickListener(null);
      tvAgreeView = null;

      // Clearing the target last is what arms the already-cleared check on any later call.
      this.target = null;
    }
  }
}
