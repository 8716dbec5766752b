/*
 * Connects RechargePhoneActivity's view fields to the views in its layout and sends clicks on six
 * of those views to the activity's single onClick. bind does no work itself: the InnerUnbinder
 * constructor performs every lookup and also keeps each clickable view in a field of its own.
 * unbind later nulls the activity's fields, removes the six click listeners through those stored
 * views, and may run only once per binding.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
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

public class RechargePhoneActivity$$ViewBinder<T extends RechargePhoneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned object is both the result of binding and the only handle able to undo it,
        // so the caller must keep it until the views are released.
        return new RechargePhoneActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity plus the six clickable views, which unbind needs after it has
     * cleared the activity's own references to them.
     */
    protected static class InnerUnbinder<T extends RechargePhoneActivity> implements Unbinder {
        protected T target;
        /**
         * These six fields duplicate views also stored on the target, because unbind nulls the
         * target fields first and still has to reach the same views to detach their listeners.
         */
        private View ivMenuLeftView;
        private View ivMenuView;
        private View rlPhoneCostView;
        private View rlPhoneFlowView;
        private View tvReloadView;
        private View llNetworkRequestFailedView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Required lookups fail during binding, with the quoted description naming the field,
            // instead of leaving a null field for the activity to trip over later.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            // Each clickable view is looked up once as a plain View, so the same reference is cast
            // into the typed field, kept for unbind, and given the listener.
            View view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
            target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");

            ivMenuLeftView = view;
            // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all six
            // views forward to the same target.onClick, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

            view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
            target.ivMenu = (ImageView) finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
            ivMenuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            // lineToolbar, vPhoneCost and vPhoneFlow are declared as plain View on the activity,
            // so no cast type is passed for them.
            target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            target.tvPhoneCost = finder.findRequiredViewAsType(source, R.id.tv_phone_cost, "field 'tvPhoneCost'", TextView.class);
            target.vPhoneCost = finder.findRequiredView(source, R.id.v_phone_cost, "field 'vPhoneCost'");

            view = finder.findRequiredView(source, R.id.rl_phone_cost, "field 'rlPhoneCost' and method 'onClick'");
            target.rlPhoneCost = (RelativeLayout) finder.castView(view, R.id.rl_phone_cost, "field 'rlPhoneCost'");

            rlPhoneCostView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.tvPhoneFlow = finder.findRequiredViewAsType(source, R.id.tv_phone_flow, "field 'tvPhoneFlow'", TextView.class);
            target.vPhoneFlow = finder.findRequiredView(source, R.id.v_phone_flow, "field 'vPhoneFlow'");

            view = finder.findRequiredView(source, R.id.rl_phone_flow, "field 'rlPhoneFlow' and method 'onClick'");
            target.rlPhoneFlow = (RelativeLayout) finder.castView(view, R.id.rl_phone_flow, "field 'rlPhoneFlow'");

            rlPhoneFlowView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.llSelect = finder.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
            target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TabViewPager.class);
            target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);

            view = finder.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onClick'");
            target.tvReload = (TextView) finder.castView(view, R.id.tv_reload, "field 'tvReload'");

            tvReloadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.ll_network_request_failed, "field 'llNetworkRequestFailed' and method 'onClick'");
            target.llNetworkRequestFailed = (LinearLayout) finder.castView(view, R.id.ll_network_request_failed, "field 'llNetworkRequestFailed'");

            llNetworkRequestFailedView = view;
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
            // A second call, or any call after the bindings were cleared, throws here rather than
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Every field set in the constructor is nulled, so the activity no longer holds views
            // from its old layout.
            target.toolbar = null;
            target.ivMenuLeft = null;
            target.tvTitle = null;
            target.ivMenu = null;
            target.lineToolbar = null;
            target.appBar = null;
            target.tvPhoneCost = null;
            target.vPhoneCost = null;
            target.rlPhoneCost = null;
            target.tvPhoneFlow = null;
            target.vPhoneFlow = null;
            target.rlPhoneFlow = null;
            target.llSelect = null;
            target.tabViewPager = null;
            target.tvMenuRight = null;
            target.tvReload = null;
            target.llNetworkRequestFailed = null;

            // The stored references are used here because the target's matching fields were nulled
            // just above.
            ivMenuLeftView.setOnClickListener(null);
            ivMenuLeftView = null;

            ivMenuView.setOnClickListener(null);
            ivMenuView = null;

            rlPhoneCostView.setOnClickListener(null);
            rlPhoneCostView = null;

            rlPhoneFlowView.setOnClickListener(null);
            rlPhoneFlowView = null;

            tvReloadView.setOnClickListener(null);
            tvReloadView = null;

            llNetworkRequestFailedView.setOnClickListener(null);
            llNetworkRequestFailedView = null;

            // Clearing target last is what makes any later unbind hit the check at the top.
            this.target = null;
        }
    }
}
