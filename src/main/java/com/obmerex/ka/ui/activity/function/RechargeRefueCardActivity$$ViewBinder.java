/*
 * Binds the views of RechargeRefueCardActivity's layout to its fields and routes clicks on four of
 * them to the activity's onClick, then undoes all of it on unbind. bind creates an InnerUnbinder
 * whose constructor looks the views up in the given source through the Finder. The unbinder keeps
 * the target and each clickable view so that unbind can null the fields and detach the listeners.
 * Call unbind only once: a second call finds target cleared and throws IllegalStateException.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.TabViewPager;

public class RechargeRefueCardActivity$$ViewBinder<T extends com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here as well as on the target, so unbind can still reach them to
     * remove their listeners after the target's fields have been nulled.
     */
    private View view2131296750;

    private View view2131296749;

    private View view2131297267;

    private View view2131297266;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView uses the description text in its error message when the id is missing
      // from the layout; castView then narrows the view to the field's type.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      view2131296750 = view;
      // DebouncingOnClickListener keeps rapid repeat taps from each reaching onClick; all four
      // listeners pass the view to the same onClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
      target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.rl_petroleum, "field 'rl_petroleum' and method 'onClick'");
      target.rl_petroleum = finder.castView(view, R.id.rl_petroleum, "field 'rl_petroleum'");
      view2131297267 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_petrifaction, "field 'rl_petrifaction' and method 'onClick'");
      target.rl_petrifaction = finder.castView(view, R.id.rl_petrifaction, "field 'rl_petrifaction'");
      view2131297266 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TabViewPager.class);
      target.tvPetrifaction = finder.findRequiredViewAsType(source, R.id.tv_petrifaction, "field 'tvPetrifaction'", TextView.class);
      target.tvPetroleum = finder.findRequiredViewAsType(source, R.id.tv_petroleum, "field 'tvPetroleum'", TextView.class);
      // vPetrifaction and vPetroleum are bound as plain View, so no cast is made; they are the
      // views whose visibility changeTabStyle toggles.
      target.vPetrifaction = finder.findRequiredView(source, R.id.v_petrifaction, "field 'vPetrifaction'");
      target.vPetroleum = finder.findRequiredView(source, R.id.v_petroleum, "field 'vPetroleum'");
      target.llSelect = finder.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMenuLeft = null;
      target.ivMenu = null;
      target.tvTitle = null;
      target.appBar = null;
      target.rl_petroleum = null;
      target.rl_petrifaction = null;
      target.tabViewPager = null;
      target.tvPetrifaction = null;
      target.tvPetroleum = null;
      target.vPetrifaction = null;
      target.vPetroleum = null;
      target.llSelect = null;

      // Listeners are removed from the held views so they stop calling into the activity after
      // unbind.
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;
      view2131297267.setOnClickListener(null);
      view2131297267 = null;
      view2131297266.setOnClickListener(null);
      view2131297266 = null;

      this.target = null;
    }
  }
}
