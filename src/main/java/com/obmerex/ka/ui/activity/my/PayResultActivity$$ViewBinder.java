/*
 * Connects a PayResultActivity to its layout. bind builds an InnerUnbinder, and its constructor
 * looks up each of the activity's view fields by id in source. It wires four of those views (the
 * right menu text, the left menu icon and both detail texts) to the activity's onClick through
 * debounced listeners. unbind reverses this by nulling the fields and detaching the listeners, and
 * it works only once per binding.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class PayResultActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.my.PayResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder keeps every reference needed to undo the binding, so the caller must
    // hold on to it until the views are released.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each clickable view so unbind can clear them. target becomes null once
   * unbind has run, and that null marks the binding as cleared.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.my.PayResultActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_menu_right view so its click listener can be removed in unbind.
     */
    private View view2131297753;

    /**
     * Holds the iv_menu_left view, for the same reason.
     */
    private View view2131296750;

    /**
     * Holds the tv_details1 view.
     */
    private View view2131297641;

    /**
     * Holds the tv_details2 view.
     */
    private View view2131297642;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails at once if the id is missing from source or the view is not of
      // the named type, so a layout change shows up here rather than as a null later on.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // The view is fetched once, cast into the field and kept in the local, so the listener and
      // the unbinder slot both use the same instance.
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
      target.tvMenuRight = (TextView) finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
      view2131297753 = view;
      // Debounced clicks go straight to the activity's single onClick, which tells the views apart
      // by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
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
      target.ivGif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_details1, "field 'tvDetails1' and method 'onClick'");
      target.tvDetails1 = (TextView) finder.castView(view, R.id.tv_details1, "field 'tvDetails1'");
      view2131297641 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_details2, "field 'tvDetails2' and method 'onClick'");
      target.tvDetails2 = (TextView) finder.castView(view, R.id.tv_details2, "field 'tvDetails2'");
      view2131297642 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
      target.vMid = finder.findRequiredView(source, R.id.v_mid, "field 'vMid'");
      target.rlPoint = finder.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
      target.rlSave = finder.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
      target.wv = finder.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.tvMenuRight = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivGif = null;
      target.tvDetails1 = null;
      target.tvDetails2 = null;
      target.tvPoint = null;
      target.tvSave = null;
      target.vMid = null;
      target.rlPoint = null;
      target.rlSave = null;
      target.wv = null;

      // Listeners are removed through the kept views, not through the target's fields, because
      // those fields were nulled just above.
      view2131297753.setOnClickListener(null);
      view2131297753 = null;
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131297641.setOnClickListener(null);
      view2131297641 = null;
      view2131297642.setOnClickListener(null);
      view2131297642 = null;

      // Clearing target last is what makes a repeated unbind fail at the check above.
      this.target = null;
    }
  }
}
