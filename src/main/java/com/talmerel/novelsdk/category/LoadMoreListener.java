package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.adapter.BookListAdapter;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.FastJSONParser;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Appends the next page of nearby books ("think_like") to the home list.
 */
public class LoadMoreListener implements BaseQuickAdapter2.RequestLoadMoreListener {

    public final YSYMainActivity activity;

    public LoadMoreListener(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ApiClient.getInstance().getThinkLike(YSYMainActivity.nextPage(activity)).subscribe(new BaseObserver() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                BookListAdapter adapter = YSYMainActivity.getAdapter(activity);
                List<BookCoverLeftBean> books = FastJSONParser.getBeanList(result, BookCoverLeftBean.class);
                adapter.addData(books);
                if (books.size() < adapter.pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String message) {
                YSYMainActivity.getAdapter(activity).loadMoreFail();
            }
        });
    }
}
