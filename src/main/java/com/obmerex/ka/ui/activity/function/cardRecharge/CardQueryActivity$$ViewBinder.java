/*
 * Wires the card-query screen's views into the activity's fields and sends clicks on the left menu
 * icon and the query button to the activity's onClick. bind does no lookups itself; the
 * InnerUnbinder constructor does them all through the Finder against source, and each lookup is
 * required, so a missing view id fails at bind time rather than later. The unbinder keeps the two
 * clickable views so unbind can detach their listeners before nulling every bound field on the
 * activity. unbind works once: a second call throws.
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
import com.obmerex.ka.ui.widget.CardPwdEditText;

public class CardQueryActivity$$ViewBinder<T extends CardQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens inside the constructor, and the returned unbinder is the only handle
    // that can later release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends CardQueryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the activity's ivMenuLeft field is nulled
     * separately.
     */
    private View ivMenuLeftView;

    private View tvImmediatelyQueryView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // Fetched first as a plain View because the same object serves as the typed field and as the
      // listener host; the description string names both uses for the error message.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // The debouncing listener drops repeated taps in quick succession and forwards the rest to
      // the activity's onClick with the tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar needs no cast because the activity declares it as a plain View.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.cnetCardNum = finder.findRequiredViewAsType(source, R.id.cnet_card_num, "field 'cnetCardNum'", CardNumEditText.class);
      target.cpetCardPwd = finder.findRequiredViewAsType(source, R.id.cpet_card_pwd, "field 'cpetCardPwd'", CardPwdEditText.class);
      // Same find, cast and listener pattern as the left menu icon, so the query button also
      // reaches onClick.
      view = finder.findRequiredView(source, R.id.tv_immediately_query, "field 'tvImmediatelyQuery' and method 'onClick'");
      target.tvImmediatelyQuery = finder.castView(view, R.id.tv_immediately_query, "field 'tvImmediatelyQuery'");
      tvImmediatelyQueryView = view;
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
      // Guards against a second unbind, since the views below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.appBar = null;
      target.cnetCardNum = null;
      target.cpetCardPwd = null;
      target.tvImmediatelyQuery = null;

      // Clearing the listeners matters because each one captures target, so the views would
      // otherwise keep the activity reachable.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;
      tvImmediatelyQueryView.setOnClickListener(null);
      tvImmediatelyQueryView = null;

      // Nulling target last makes any later unbind call hit the guard above.
      this.target = null;
    }
  }
}
