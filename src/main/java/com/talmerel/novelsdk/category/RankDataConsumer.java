package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.FastJSONParser;

import io.reactivex.disposables.Disposable;

/**
 * One page of a rank list: load-more is switched on with the first page, then the page is shown.
 */
public class RankDataConsumer extends BaseObserver {

    public final YSYRankActivity activity;

    public RankDataConsumer(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribed(Disposable d) {
    }

    @Override
    public void onSuccess(String result) {
        activity.enableLoadMore();
        activity.showRanks(FastJSONParser.getBeanList(result, BookCoverLeftBean.class));
    }

    @Override
    public void onFailure(String message) {
        // A failed first page is shown by RankRequestTerminator; a later one marks the footer.
        if (!activity.rankBooks.isEmpty()) {
            BaseQuickAdapter2 adapter = activity.bookAdapter;
            adapter.loadMoreFail();
        }
    }
}
