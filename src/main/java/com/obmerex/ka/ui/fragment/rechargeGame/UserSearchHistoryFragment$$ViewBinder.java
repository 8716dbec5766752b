/*
 * Binds the views of UserSearchHistoryFragment's layout to its fields and routes clicks on the
 * clear-history text to the fragment's onClick. bind returns an InnerUnbinder, and its constructor
 * does every lookup against the given source. unbind reverses that work: it nulls each target
 * field and detaches the click listener. The fragment must not touch these fields after unbind.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.FlowLayout;
import com.obmerex.ka.ui.widget.ProgressWheel;

public class UserSearchHistoryFragment$$ViewBinder<T extends UserSearchHistoryFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Each bind call gets its own unbinder, and all lookups run inside its constructor, so a
        // missing required view fails during bind.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends UserSearchHistoryFragment> implements Unbinder {
        protected T target;

        /**
         * Kept separately so unbind can still remove the click listener after
         * target.tvClearHistory has been nulled.
         */
        private View tvClearHistoryView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.flowLayout = finder.findRequiredViewAsType(source, R.id.flowLayout, "field " +
                    "'flowLayout'", FlowLayout.class);
            // Looked up as a plain View first because this view serves both a field and a click
            // binding; the description names both for the error message.
            view = finder.findRequiredView(source, R.id.tv_clear_history, "field " +
                    "'tvClearHistory' and method 'onClick'");
            target.tvClearHistory = (TextView) finder.castView(view, R.id.tv_clear_history, "field " +
                    "'tvClearHistory'");
            tvClearHistoryView = view;
            // The debouncing listener drops a click that follows another one too closely, then
            // passes the clicked view to the fragment's onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.rvHistoryList = finder.findRequiredViewAsType(source, R.id.rv_histroy_list,
                    "field 'rvHistoryList'", RecyclerView.class);
            target.llSearchHistory = finder.findRequiredViewAsType(source, R.id.search_history_ll,
                    "field 'llSearchHistory'", LinearLayout.class);
            target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel,
                    "field 'progressWheel'", ProgressWheel.class);
            target.tvHot = finder.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
            target.vhot = finder.findRequiredView(source, R.id.vhot, "field 'vhot'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target marks a finished unbind, so a second call throws here instead of
            // reaching the null listener view.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.flowLayout = null;
            target.tvClearHistory = null;
            target.rvHistoryList = null;
            target.llSearchHistory = null;
            target.progressWheel = null;
            target.tvHot=null;
            target.vhot=null;

            // Detaching the listener drops its reference to the fragment, so a view that outlives
            // unbind cannot call onClick.
            tvClearHistoryView.setOnClickListener(null);
            tvClearHistoryView = null;
            this.target = null;
        }
    }
}
