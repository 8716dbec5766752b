/*
 * Wires AccountManageFragment's view fields and its onClick handler to the inflated layout, and
 * undoes that wiring on request. bind hands the finder, fragment and source to an InnerUnbinder.
 * Its constructor looks up each required view by id, casts it into the fragment field, and
 * attaches click listeners on the title, right icon and add views that all forward to
 * target.onClick. The unbinder keeps its own references to those three clickable views so that
 * unbind can detach their listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.obmerex.ka.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ObservableScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class AccountManageFragment$$ViewBinder<T extends AccountManageFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound fragment and the three clickable views; a null target marks the bindings as
     * already released.
     */
    protected static class InnerUnbinder<T extends AccountManageFragment>
            implements Unbinder {
        protected T target;
        private View tvTitleView;
        private View ivRightView;
        private View tvAddView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Bind;
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
            // And bind;
            target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
            // And bind:onClick;
            this.tvTitleView = view;
            // ButterKnife's debouncing listener ignores a click that arrives before the previous
            // one has been re-enabled, so a quick double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.line = finder.findRequiredView(source, R.id.line_toolbar, "field 'line'");
            view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
            // And bind;
            target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
            // And bind:onClick;
            this.ivRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.ivOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
            target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
            target.prfl = finder.findRequiredViewAsType(source, R.id.prfl, "field 'prfl'", PullRefreshLayout.class);
            target.osv = finder.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
            target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
            // tv_add has no matching field on the fragment; it is looked up only so it can receive
            // the click listener.
            view = finder.findRequiredView(source, R.id.tv_add, "method 'onClick'");
            // And bind:onClick;
            this.tvAddView = view;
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
            // A second unbind call finds target null and throws, so each unbinder may be released
            // exactly once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // Unbind;
            target.appBar = null;
            target.tvTitle = null;
            target.line = null;
            target.ivRight = null;
            target.ivOrder = null;
            target.rvList = null;
            target.prfl = null;
            target.osv = null;
            target.progressWheel = null;
            // Unbind:onClick;
            this.tvTitleView.setOnClickListener(null);
            this.tvTitleView = null;
            this.ivRightView.setOnClickListener(null);
            this.ivRightView = null;
            this.tvAddView.setOnClickListener(null);
            this.tvAddView = null;
            // Clearing target last is what makes a repeated call fail the check at the top.
            this.target = null;
        }
    }
}
