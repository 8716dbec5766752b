/*
 * Binds the splash activity's views. The constructor looks up each required view in the source by
 * its resource id, casts it, and stores it in the matching target field. It also gives the
 * background image a debounced click listener that forwards to the activity's onClick. The inner
 * unbinder keeps the target and the clicked view so that unbind can clear each field and remove
 * the listener. A second unbind throws, because the first one sets the target to null.
 */
package com.obmerex.ka.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.view.CanStretchVideoView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;

public class SplashActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.SplashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // Each bind call returns a fresh unbinder, so the lookups and the listener are set up again
    // for that call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.SplashActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the background image view so unbind can remove its click listener; it is set in the
     * constructor and cleared in unbind.
     */
    private View view2131296690;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
      target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
      view2131296690 = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Each required lookup fails with the given description when the id is missing or the view
      // has another type, so the layout must contain all of these ids.
      target.dhivProspects = finder.findRequiredViewAsType(source, R.id.dhiv_prospects, "field 'dhivProspects'", DynamicHeightImageView.class);
      target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
      target.rlSplash = finder.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
      target.tvCountdown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
      target.tvSkip = finder.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
      target.flContainer = finder.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
      target.vv = finder.findRequiredViewAsType(source, R.id.vv, "field 'vv'", CanStretchVideoView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBg = null;
      target.dhivProspects = null;
      target.ivLogo = null;
      target.rlSplash = null;
      target.tvCountdown = null;
      target.tvSkip = null;
      target.flContainer = null;
      target.vv = null;

      view2131296690.setOnClickListener(null);
      view2131296690 = null;

      this.target = null;
    }
  }
}
