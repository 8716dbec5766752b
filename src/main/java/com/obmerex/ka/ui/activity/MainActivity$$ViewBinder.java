/*
 * Connects MainActivity's tab bar views to its fields using ButterKnife. bind returns an
 * InnerUnbinder whose constructor looks up each view in source, stores it in the activity's
 * fields, and sends clicks on the four tab containers to target.onClick. The unbinder keeps the
 * clicked views so that unbind can detach their listeners and null every field it set. unbind may
 * run only once, because a second call throws.
 */
package com.obmerex.ka.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.TabViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All view lookups happen right away in the unbinder's constructor. The finder decides
        // where to look, so source can be the activity or another view root.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the four views that received listeners. A null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;
        /**
         * These four fields hold the ll_order, ll_home, ll_mall and ll_wallet views, in that
         * order, so that unbind can remove their click listeners.
         */
        private View view2131296949;
        private View view2131296921;
        private View view2131296931;
        private View view2131297045;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.tabViewPager = finder.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'",
                    TabViewPager.class);
            View view;
            // ll_order is both a field and a click target. It is looked up once as a plain View,
            // then cast and stored, and the same view gets the listener.
            view = finder.findRequiredView(source, R.id.ll_order, "field 'llorder' and method 'onClick'");
            target.llorder = (LinearLayout) finder.castView(view, R.id.ll_order, "field 'llorder'");
            view2131296949 = view;
            // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
            // onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            target.tvWalletNum = finder.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'",
                    TextView.class);
            target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'",
                    TextView.class);
            view = finder.findRequiredView(source, R.id.ll_home, "method 'onClick'");
            view2131296921 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_mall, "method 'onClick'");
            view2131296931 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
            view2131297045 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // The order home, order, mall, wallet is the tab index order that MainActivity relies
            // on when it indexes ivTabs, tvTabs and its icon arrays.
            target.ivTabs = Utils.listOf(((ImageView) finder.findRequiredView(source, R.id.iv_home, "field 'ivTabs'")),
                    ((ImageView) finder.findRequiredView(source, R.id.iv_order, "field 'ivTabs'")),
                    ((ImageView) finder.findRequiredView(source, R.id.iv_mall, "field 'ivTabs'")),
                    ((ImageView) finder.findRequiredView(source, R.id.iv_wallet, "field 'ivTabs'")));
            target.tvTabs = Utils.listOf(((TextView) finder.findRequiredView(source, R.id.tv_home, "field 'tvTabs'")),
                    ((TextView) finder.findRequiredView(source, R.id.tv_order, "field 'tvTabs'")),
                    ((TextView) finder.findRequiredView(source, R.id.tv_mall, "field 'tvTabs'")),
                    ((TextView) finder.findRequiredView(source, R.id.tv_wallet, "field 'tvTabs'")));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws because target was set to null at the end of the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tabViewPager = null;
            target.llorder = null;
            target.tvWalletNum = null;
            target.tvOrderNum = null;
            target.ivTabs = null;
            target.tvTabs = null;

            // Each anonymous listener captures target, so removing the listeners stops the views
            // from keeping the activity reachable.
            view2131296949.setOnClickListener(null);
            view2131296949 = null;
            view2131296921.setOnClickListener(null);
            view2131296921 = null;
            view2131296931.setOnClickListener(null);
            view2131296931 = null;
            view2131297045.setOnClickListener(null);
            view2131297045 = null;

            this.target = null;
        }
    }
}
