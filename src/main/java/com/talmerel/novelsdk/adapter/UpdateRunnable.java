/*
 * When run, calls the adapter's load-more request listener, so a load-more request can be posted
 * as a Runnable.
 */
package com.talmerel.novelsdk.adapter;

public class UpdateRunnable implements Runnable {
    public final BaseQuickAdapter2 adapter;

    public UpdateRunnable(BaseQuickAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        BaseQuickAdapter2.getRequestLoadMoreListener(adapter).onLoadMoreRequested();
    }
}
