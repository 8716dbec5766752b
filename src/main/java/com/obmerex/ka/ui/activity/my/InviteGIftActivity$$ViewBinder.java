/*
 * Binds the views of InviteGIftActivity to its fields and wires six of them to its onClick. bind
 * hands the work to InnerUnbinder, whose constructor looks up every view by id in the given source
 * through the Finder, stores it in the target, and attaches a debouncing click listener where a
 * method is bound. The unbinder keeps its own references to the clickable views, so unbind can
 * null the target's fields, remove those listeners and then drop the target. A second unbind call
 * throws.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.MyScrollView;

public class InviteGIftActivity$$ViewBinder<T extends InviteGIftActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen right away in the InnerUnbinder constructor; the returned Unbinder is the
    // only handle for undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteGIftActivity> implements Unbinder {
    protected T target;

      /**
       * Only the six views that carry a click listener are kept here; unbind nulls the target's
       * fields before it removes listeners, so it reaches those views through these copies.
       */
      private View ivMenuLeftView;
      private View tvMenuRightView;
      private View tvMoneyView;
      private View llWechatView;
      private View llQQView;
      private View llErweimaView;

    /**
     * Each findRequired call fails if the id is absent from the source, and the quoted text names
     * the field and method in that error; the order of lookups follows the order of the activity's
     * fields.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // For clickable views the raw view is found once and then cast, so the same object goes into
      // the target field, the saved reference and the listener.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
        ivMenuLeftView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession before handing one
      // to doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // All six listeners call the same target.onClick, which tells the views apart by their
          // id.
          target.onClick(view);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
      target.tvMenuRight = finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
        tvMenuRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney' and method 'onClick'");
      target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        tvMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.tvInviteP = finder.findRequiredViewAsType(source, R.id.tv_invite_pe, "field 'tvInviteP'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
      target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
        llWechatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQQ' and method 'onClick'");
      target.llQQ = finder.castView(view, R.id.ll_qq, "field 'llQQ'");
        llQQView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_erweima, "field 'llErweima' and method 'onClick'");
      target.llErweima = finder.castView(view, R.id.ll_erweima, "field 'llErweima'");
        llErweimaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.ll_vi = finder.findRequiredViewAsType(source, R.id.ll_vi, "field 'll_vi'", LinearLayout.class);
      target.ll_invite2 = finder.findRequiredViewAsType(source, R.id.ll_invite2, "field 'll_invite2'", LinearLayout.class);
      target.llWay = finder.findRequiredViewAsType(source, R.id.ll_invite_way, "field 'llWay'", LinearLayout.class);
      target.llNoList = finder.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
      target.myScrollView = finder.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      // This field is a plain View, so no type is passed and no cast is checked.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.ivHeadImg = finder.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; calling it again throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field lets the activity drop its references to the layout's views.
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.appBar = null;
      target.tvMoney = null;
      target.tvInviteP = null;
      target.llWechat = null;
      target.llQQ = null;
      target.llErweima = null;
      target.ll_vi = null;
      target.ll_invite2 = null;
      target.llWay = null;
      target.llNoList = null;
      target.myScrollView = null;
      target.rvList = null;
      target.view = null;
      target.ivHeadImg = null;

        // The listeners are removed through the saved views because the target fields above are
        // already null at this point.
        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        tvMenuRightView.setOnClickListener(null);
        tvMenuRightView = null;
        tvMoneyView.setOnClickListener(null);
        tvMoneyView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        llQQView.setOnClickListener(null);
        llQQView = null;
        llErweimaView.setOnClickListener(null);
        llErweimaView = null;


      // Clearing the target last is what makes a repeated unbind hit the exception above.
      this.target = null;
    }
  }
}
