/*
 * Binds CardLiquidateActivity to its layout through Butter Knife. bind creates an InnerUnbinder,
 * whose constructor finds each view by id, casts it into the matching target field and puts
 * debounced click listeners on the back icon and the pay button. Both listeners forward to
 * target.onClick, which tells them apart by view id. unbind undoes this once by clearing the
 * fields and listeners and dropping the target.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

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
import com.obmerex.ka.ui.widget.CardNumEditText;

public class CardLiquidateActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views, so that unbind can still remove their listeners
   * after the target's fields have been set to null.
   */
  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvImmediatelyPayView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required-view lookups throw when an id is missing from the bound layout, and the
      // quoted description names the field in the error message.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The back icon's raw View is needed twice, once for the typed field and once for the
      // listener, so it is looked up once and then cast.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not reach
      // onClick twice.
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
      target.cnetCardNum = finder.findRequiredViewAsType(source, R.id.cnet_card_num, "field 'cnetCardNum'", CardNumEditText.class);
      target.tvToAccountMoney = finder.findRequiredViewAsType(source, R.id.tv_to_account_money, "field 'tvToAccountMoney'", TextView.class);
      target.tvServiceFee = finder.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_immediately_pay, "field 'tvImmediatelyPay' and method 'onClick'");
      target.tvImmediatelyPay = (TextView) finder.castView(view, R.id.tv_immediately_pay, "field 'tvImmediatelyPay'");
      tvImmediatelyPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      target.tvCardFaceValue = finder.findRequiredViewAsType(source, R.id.tv_card_face_value, "field 'tvCardFaceValue'", TextView.class);
      target.tvCardBalance = finder.findRequiredViewAsType(source, R.id.tv_card_balance, "field 'tvCardBalance'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of this method, so a second unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.cnetCardNum = null;
      target.tvToAccountMoney = null;
      target.tvServiceFee = null;
      target.tvImmediatelyPay = null;
      target.tvMenuRight = null;
      target.tvCardFaceValue = null;
      target.tvCardBalance = null;

      // Listeners are cleared through the saved views because the target's fields were just set to
      // null.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      tvImmediatelyPayView.setOnClickListener(null);
      tvImmediatelyPayView = null;

      this.target = null;
    }
  }
}
