/*
 * Connects the fragment's four view fields to views looked up by id, and later clears them. bind
 * creates an InnerUnbinder whose constructor finds each required view in the source and assigns it
 * to the target. unbind sets those fields and its own target reference to null.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SlideBar;

public class RechargeGameListFragment$$ViewBinder<T extends RechargeGameListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RechargeGameListFragment> implements Unbinder {
        protected T target;

        /**
         * The constructor does the binding itself, so the fields are filled as soon as bind
         * returns. Each lookup carries the field's name, which the finder can use in its message
         * when the view is required but absent.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
            target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
            target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
            target.sb = finder.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SlideBar.class);
        }

        @Override
        public void unbind() {
            // The target is read once into a local. The null check makes a second unbind call fail
            // with an exception instead of silently doing nothing.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rvList = null;
            target.progressWheel = null;
            target.refreshLayout = null;
            target.sb = null;

            this.target = null;
        }
    }
}
