/*
 * Binds the views of a SystemSafetyActivity layout into the activity's fields, routes clicks on
 * seven of them to the activity's single onClick method, and undoes both on unbind. bind creates
 * an InnerUnbinder whose constructor does every lookup right away through the given Finder. It
 * keeps its own reference to each clickable view so those listeners can still be removed after the
 * target fields are cleared. The activity must be bound before any of its view fields are read,
 * and each binding can be unbound only once.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

/**
 * ViewBinder entry point used by ButterKnife. All work happens in the InnerUnbinder constructor,
 * so the Unbinder that comes back already holds every binding.
 */
public class SystemSafetyActivity$$ViewBinder<T extends SystemSafetyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and a private reference to each view that got a click listener. Those
   * references are needed because unbind nulls the target's fields first and must still reach the
   * views to clear their listeners.
   */
  protected static class InnerUnbinder<T extends SystemSafetyActivity> implements Unbinder {
    protected T target;

    private View ivMenuLeftView;

    private View tvAboutUsView;

    private View tvPersonalInfomationView;

    private View tvAccountSecurityView;

    private View rlCleanCacheView;

    private View rlVersionUpdateView;

    private View tvExitLoginView;

    /**
     * Each findRequired call throws if the id is missing from the searched hierarchy or the view
     * has the wrong type, and the quoted description names the field in the message. A layout that
     * drops any of these ids therefore fails here at bind time, not later with a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
      target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // A shared temporary, reused for each view that is both a field and a click source. The view
      // is looked up once, cast into the field, kept in its private slot, and then given a
      // listener.
      View view;
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // handled in the same frame, so a quick double tap fires onClick once. Every listener here
      // passes on the raw view so that onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
      target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
      // lineToolbar is declared as a plain View, so no cast or type check is done for it.
      target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
      view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
      target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
      tvAboutUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_personal_infomation, "field 'tvPersonalInfomation' and method 'onClick'");
      target.tvPersonalInfomation = finder.castView(view, R.id.tv_personal_infomation, "field 'tvPersonalInfomation'");
      tvPersonalInfomationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_account_security, "field 'tvAccountSecurity' and method 'onClick'");
      target.tvAccountSecurity = finder.castView(view, R.id.tv_account_security, "field 'tvAccountSecurity'");
      tvAccountSecurityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onClick'");
      target.rlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'");
      rlCleanCacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_version_update, "field 'rlVersionUpdate' and method 'onClick'");
      target.rlVersionUpdate = finder.castView(view, R.id.rl_version_update, "field 'rlVersionUpdate'");
      rlVersionUpdateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
      target.tvExitLogin = finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
      tvExitLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The switch and its row are bound without listeners, so the binder does nothing with their
      // state.
      target.sChickenMario = finder.findRequiredViewAsType(source, R.id.s_chicken_mario, "field 'sChickenMario'", Switch.class);
      target.rl_needChickenMario = finder.findRequiredViewAsType(source, R.id.rl_needChickenMario, "field 'rl_needChickenMario'", RelativeLayout.class);
    }

    /**
     * Nulls all seventeen view fields on the target so it no longer holds the hierarchy, detaches
     * the seven click listeners, and clears target last. A second call finds target null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.appBar = null;
      target.tvVersion = null;
      target.tvCache = null;
      target.toolbar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.ivMenu = null;
      target.tvMenuRight = null;
      target.lineToolbar = null;
      target.tvAboutUs = null;
      target.tvPersonalInfomation = null;
      target.tvAccountSecurity = null;
      target.rlCleanCache = null;
      target.rlVersionUpdate = null;
      target.tvExitLogin = null;
      target.sChickenMario = null;
      target.rl_needChickenMario = null;

      // Listeners are cleared through the saved references because the target fields were nulled
      // just above. Removing them also drops each anonymous listener's hold on target.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      tvAboutUsView.setOnClickListener(null);
      tvAboutUsView = null;

      tvPersonalInfomationView.setOnClickListener(null);
      tvPersonalInfomationView = null;

      tvAccountSecurityView.setOnClickListener(null);
      tvAccountSecurityView = null;

      rlCleanCacheView.setOnClickListener(null);
      rlCleanCacheView = null;

      rlVersionUpdateView.setOnClickListener(null);
      rlVersionUpdateView = null;

      tvExitLoginView.setOnClickListener(null);
      tvExitLoginView = null;


      // Cleared last, so the guard at the top of unbind rejects a repeated call.
      this.target = null;
    }
  }
}
