/*
 * Binds the views of WalletRechargeActivity's layout into its fields and attaches its click
 * handler, then undoes both on request. bind passes the finder, the activity and the view source
 * to InnerUnbinder, whose constructor does every lookup at once. The unbinder keeps the five
 * clicked views so that unbind can detach their listeners. The activity's fields stay set from
 * construction until unbind, which may run only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class WalletRechargeActivity$$ViewBinder<T extends WalletRechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is returned so the caller can release the bindings later; all lookups happen
    // inside its constructor, so a missing required view fails here and not at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity and the clickable views; target also marks whether bindings are live, since
   * it becomes null only at the end of unbind.
   */
  protected static class InnerUnbinder<T extends WalletRechargeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the other four View fields do
     * the same for their views.
     */
    private View ivMenuLeftView;

    private View rlAliPayView;

    private View rlWeChatPayView;

    private View tvImmediatelyPayView;

    private View tvImmediatelyTransferView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clicked view: it is found untyped first, then cast into the
      // activity field, remembered in an unbinder field, and given a listener.
      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // Every listener forwards to the activity's single onClick, which tells the views apart by
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is a plain View, so it is assigned without a type cast.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.etRechargeAmount = finder.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
      target.ivAliPay = finder.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
      target.ivAli = finder.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onClick'");
      target.rlAliPay = (RelativeLayout) finder.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'");
      rlAliPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.ivWeChatPay = finder.findRequiredViewAsType(source, R.id.iv_we_chat_pay, "field 'ivWeChatPay'", ImageView.class);
      target.ivWeChat = finder.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_we_chat_pay, "field 'rlWeChatPay' and method 'onClick'");
      target.rlWeChatPay = (RelativeLayout) finder.castView(view, R.id.rl_we_chat_pay, "field 'rlWeChatPay'");
      rlWeChatPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_immediately_pay, "field 'tvImmediatelyPay' and method 'onClick'");
      target.tvImmediatelyPay = (TextView) finder.castView(view, R.id.tv_immediately_pay, "field 'tvImmediatelyPay'");
      tvImmediatelyPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_immediately_transfer, "field 'tvImmediatelyTransfer' and method 'onClick'");
      target.tvImmediatelyTransfer = (TextView) finder.castView(view, R.id.tv_immediately_transfer, "field 'tvImmediatelyTransfer'");
      tvImmediatelyTransferView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
      target.wvPay = finder.findRequiredViewAsType(source, R.id.wvPay, "field 'wvPay'", WebView.class);
      // The list order fixes the index meaning used by the activity: position 0 is iv_ali and
      // position 1 is iv_we_chat. The same views are also bound to ivAli and ivWeChat above.
      target.ivTypes = Utils.listOf(new ImageView[]{
          (ImageView) finder.findRequiredView(source, R.id.iv_ali, "field 'ivTypes'"),
          (ImageView) finder.findRequiredView(source, R.id.iv_we_chat, "field 'ivTypes'")});
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to its views after unbind.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.etRechargeAmount = null;
      target.ivAliPay = null;
      target.ivAli = null;
      target.rlAliPay = null;
      target.ivWeChatPay = null;
      target.ivWeChat = null;
      target.rlWeChatPay = null;
      target.tvImmediatelyPay = null;
      target.tvImmediatelyTransfer = null;
      target.progressWheel = null;
      target.wvPay = null;
      target.ivTypes = null;

      // Each listener is removed while its view is still held, because the saved View fields are
      // the only route back to those views here.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      rlAliPayView.setOnClickListener(null);
      rlAliPayView = null;
      rlWeChatPayView.setOnClickListener(null);
      rlWeChatPayView = null;
      tvImmediatelyPayView.setOnClickListener(null);
      tvImmediatelyPayView = null;
      tvImmediatelyTransferView.setOnClickListener(null);
      tvImmediatelyTransferView = null;

      // Cleared last so that the guard at the top reports the state correctly on any later call.
      this.target = null;
    }
  }
}
