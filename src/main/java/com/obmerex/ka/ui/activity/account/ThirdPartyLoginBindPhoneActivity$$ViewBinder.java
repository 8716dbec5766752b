/*
 * Binds the account-binding activity's view fields and click handling to views found in a source.
 * The constructor looks up each required view by id and stores it into the target's matching
 * field. Three clickable views also get a debouncing listener that forwards to the target's single
 * onClick, which switches on the view id. Those three views are kept in the unbinder so unbind can
 * detach their listeners; unbind then nulls every field and refuses to run a second time.
 */
package com.obmerex.ka.ui.activity.account;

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
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class ThirdPartyLoginBindPhoneActivity$$ViewBinder<T extends ThirdPartyLoginBindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen eagerly here. The returned unbinder is what the caller must keep and call
    // unbind on when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ThirdPartyLoginBindPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener from the tv_complete view. The next two fields
     * do the same for tv_count_down and iv_menu_left.
     */
    private View view2131297606;

    private View view2131297613;

    private View view2131296750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fails with an error naming the quoted description if the id is absent from source or the
      // view is not a LoginClearEditText.
      target.cetAcc = finder.findRequiredViewAsType(source, R.id.cet_account, "field 'cetAcc'", LoginClearEditText.class);
      target.cetCode = finder.findRequiredViewAsType(source, R.id.cet_code, "field 'cetCode'", LoginClearEditText.class);
      // Looked up untyped first, so the same View can be cast into the field and also receive the
      // click listener below.
      view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
      target.tvComplete = (TextView) finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
      view2131297606 = view;
      // Repeat taps that arrive before the first one is handled are dropped, so one tap does not
      // start two requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
      target.tvCountDown = (TextView) finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
      view2131297613 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
      target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      // The activity declares this field as a plain View, so no typed lookup or cast is needed.
      target.vLoginLine = finder.findRequiredView(source, R.id.tv_login_line, "field 'vLoginLine'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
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
      // A second unbind, or one after the target was released, throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cetAcc = null;
      target.cetCode = null;
      target.tvComplete = null;
      target.tvCountDown = null;
      target.progressWheel = null;
      target.tvHead = null;
      target.tvDesc = null;
      target.llPhone = null;
      target.vLoginLine = null;
      target.appBar = null;
      target.ivMenuLeft = null;

      // Removing the listeners drops the references to the target that the anonymous listener
      // classes hold.
      view2131297606.setOnClickListener(null);
      view2131297606 = null;
      view2131297613.setOnClickListener(null);
      view2131297613 = null;
      view2131296750.setOnClickListener(null);
      view2131296750 = null;

      this.target = null;
    }
  }
}
