/*
 * Connects PayDetailsActivity's annotated fields to the views in its layout and sends clicks on
 * three of those views to its onClick. bind creates an InnerUnbinder, and its constructor does
 * every lookup at once. It also keeps the three clickable views so that unbind can detach their
 * listeners later. Calling unbind clears all the view references, and a second call throws.
 */
package com.obmerex.ka.ui.activity.pay;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

public class PayDetailsActivity$$ViewBinder<T extends PayDetailsActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding is eager and happens in the constructor. A missing required view makes the lookup
    // throw at that point, and the exception message carries the field description string.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove this view's listener. The other two clickable views are
     * held the same way.
     */
    private View ivMenuLeftView;

    private View tvMenuRightView;

    private View tvOverView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // Fetched untyped first because the same view both fills the field and gets a listener. The
      // description names both uses for the error message if the id is absent.
      View view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops a repeat click that arrives while an earlier click is still
      // being handled. The listener captures the constructor's target parameter, not the field, so
      // it keeps the activity reachable until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
      target.tvMenuRight = finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
      tvMenuRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Stored as a plain View, so no cast is needed.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.ivPayStatus = finder.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
      target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
      target.tvPayDetails = finder.findRequiredViewAsType(source, R.id.tv_pay_details, "field 'tvPayDetails'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onClick'");
      target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
      tvOverView = view;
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
      // A null this.target marks that unbind has already run, so a second call fails here instead
      // of hitting null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.ivPayStatus = null;
      target.tvPayStatus = null;
      target.tvPayDetails = null;
      target.tvOver = null;

      // Listeners must be removed as well, because each anonymous listener still references the
      // activity even after its fields are nulled.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvMenuRightView.setOnClickListener(null);
      tvMenuRightView = null;
      tvOverView.setOnClickListener(null);
      tvOverView = null;

      this.target = null;
    }
  }
}
