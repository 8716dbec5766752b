/*
 * Connects ThirdCardOrderDetailsActivity to its layout. bind hands the finder, target and view
 * source to InnerUnbinder, whose constructor looks up each view by id and stores it in the
 * matching target field. The two toolbar icons, iv_menu_left and iv_menu, also get debounced click
 * listeners that forward to target.onClick. Their views are kept in fields so that unbind can
 * detach those listeners later. unbind is the reverse step: it clears every bound field, removes
 * both listeners and drops the target, so a second call fails.
 */
package com.obmerex.ka.ui.activity.my;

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
import com.obmerex.ka.ui.widget.SnapshotView;

public class ThirdCardOrderDetailsActivity$$ViewBinder<T extends ThirdCardOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a new unbinder, which is the only handle for undoing this particular
    // binding of target to source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ThirdCardOrderDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the back icon after the target
     * fields have been nulled.
     */
    private View view2131296750;

    private View view2131296749;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The view is looked up once as a plain View and then cast, so the same instance both fills
      // ivMenuLeft and receives the listener. The description names the field and the method tied
      // to this id.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the back icon
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = (ImageView) finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvStatusPromt = finder.findRequiredViewAsType(source, R.id.tv_status_promt, "field 'tvStatusPromt'", TextView.class);
      target.svMoney = finder.findRequiredViewAsType(source, R.id.sv_money, "field 'svMoney'", SnapshotView.class);
      target.svServerMoney = finder.findRequiredViewAsType(source, R.id.sv_server_money, "field 'svServerMoney'", SnapshotView.class);
      target.svOrderNo = finder.findRequiredViewAsType(source, R.id.sv_orderNo, "field 'svOrderNo'", SnapshotView.class);
      target.svPayment = finder.findRequiredViewAsType(source, R.id.sv_payment, "field 'svPayment'", SnapshotView.class);
      target.svOrdertime = finder.findRequiredViewAsType(source, R.id.sv_ordertime, "field 'svOrdertime'", SnapshotView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null only at the very end of unbind, so this check detects a second call
      // and raises IllegalStateException instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.tvStatus = null;
      target.tvStatusPromt = null;
      target.svMoney = null;
      target.svServerMoney = null;
      target.svOrderNo = null;
      target.svPayment = null;
      target.svOrdertime = null;
      target.ivStatus = null;

      // Removing the listeners drops the anonymous classes that capture target, so neither icon
      // view keeps a reference to the activity after unbinding.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;

      this.target = null;
    }
  }
}
