/*
 * Binds the coupon list screen's views to the fields of a CouponListActivity and routes taps on
 * seven views to its single onClick handler. bind hands the work to InnerUnbinder. Its constructor
 * looks up every view in source through the Finder, keeps the views that get listeners, and writes
 * the rest straight into the activity. unbind reverses this: it nulls the activity's view fields,
 * detaches the seven listeners and then drops the target, so it can succeed only once per binding.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;

/**
 * Holds no state; each bind call creates a fresh InnerUnbinder, so every binding is cleared on its
 * own.
 */
public class CouponListActivity$$ViewBinder<T extends CouponListActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity plus the seven clickable views, which are kept only so unbind can
     * remove their listeners.
     */
    protected static class InnerUnbinder<T extends CouponListActivity>
            implements Unbinder {
        /**
         * Set in the constructor and nulled at the end of unbind; a null value marks the binding
         * as already cleared.
         */
        protected T target;

        private View ivMenuLeftView;

        private View tvMenuRightView;

        private View tvExchangeView;

        private View ivNoCouponView;

        private View rlUsedView;

        private View rlNoUsedView;

        private View tvGoReceiveCouponView;

        /**
         * Every lookup is required, so if the layout lacks any of these ids, the Finder fails here
         * with the quoted field or method text in its message, before the activity sees a partial
         * binding.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The view is fetched once as a plain View and then cast to the field type, so the
            // same instance both fills ivMenuLeft and receives the click listener.
            view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
            target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
            ivMenuLeftView = view;
            // DebouncingOnClickListener lets only one click through within its short window, so a
            // double tap reaches target.onClick once. All seven listeners forward to that same
            // method, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);

                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'onClick'");
            target.tvMenuRight = finder.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'");
            tvMenuRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
            target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
            target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
            target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
            target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
            tvExchangeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_no_coupon, "field 'ivNoCoupon' and method 'onClick'");
            target.ivNoCoupon = finder.castView(view, R.id.iv_no_coupon, "field 'ivNoCoupon'");
            ivNoCouponView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // rl_used, rl_no_used and tv_go_receive_coupon have no activity field; they are looked
            // up only to attach the click listener, which is why their views are kept in this
            // object.
            view = finder.findRequiredView(source, R.id.rl_used, "method 'onClick'");
            rlUsedView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);

                }
            });
            view = finder.findRequiredView(source, R.id.rl_no_used, "method 'onClick'");
            rlNoUsedView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_go_receive_coupon, "method 'onClick'");
            tvGoReceiveCouponView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // List order follows the ids: index 0 is tv_no_used and index 1 is tv_used. The
            // activity relies on this when it maps tab 1 and tab 2 to positions 0 and 1.
            target.tabs = Utils.listOf(
                    (TextView) finder.findRequiredView(source, R.id.tv_no_used, "field 'tabs'"),
                    (TextView) finder.findRequiredView(source, R.id.tv_used, "field 'tabs'"));
            // Same ordering rule for the underline views: vLine1 at index 0, vLine2 at index 1.
            target.lines = Utils.listOf(
                    finder.findRequiredView(source, R.id.vLine1, "field 'lines'"),
                    finder.findRequiredView(source, R.id.vLine2, "field 'lines'"));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, because after the first one target is null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing these fields drops the activity's references to the view tree once
            // unbinding is done.
            target.ivMenuLeft = null;
            target.tvTitle = null;
            target.tvMenuRight = null;
            target.appBar = null;
            target.rvList = null;
            target.refreshLayout = null;
            target.llCode = null;
            target.etCode = null;
            target.tvExchange = null;
            target.ivNoCoupon = null;
            target.tabs = null;
            target.lines = null;

            // Listeners are removed before the views are released, so a later tap can no longer
            // call onClick on an activity whose view fields are now null.
            ivMenuLeftView.setOnClickListener(null);
            ivMenuLeftView = null;
            tvMenuRightView.setOnClickListener(null);
            tvMenuRightView = null;
            tvExchangeView.setOnClickListener(null);
            tvExchangeView = null;
            ivNoCouponView.setOnClickListener(null);
            ivNoCouponView = null;
            rlUsedView.setOnClickListener(null);
            rlUsedView = null;
            rlNoUsedView.setOnClickListener(null);
            rlNoUsedView = null;
            tvGoReceiveCouponView.setOnClickListener(null);
            tvGoReceiveCouponView = null;

            // Done last, after the steps above have used the local copy, so the null check at the
            // top catches any repeat call.
            this.target = null;
        }
    }
}
