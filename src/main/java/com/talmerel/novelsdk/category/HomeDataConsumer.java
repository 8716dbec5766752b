package com.talmerel.novelsdk.category;

import android.widget.Toast;

import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.http.keep.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the combined home data (banner and list), then loads the nearby books and lets the list
 * load more of them.
 */
public class HomeDataConsumer implements Observer<HomeDataCombiner.HomeData> {

    public final YSYMainActivity activity;

    public HomeDataConsumer(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HomeDataCombiner.HomeData data) {
        if (!data.banners.isEmpty()) {
            YSYMainActivity.setupBanner(activity, data.banners);
        }
        YSYMainActivity.replaceItems(activity, data.items);
        YSYMainActivity.getAdapter(activity).openLoadMore();
        YSYMainActivity.stopRefresh(activity);
        NearbyBooksConsumer.loadNearby(activity);
    }

    @Override
    public void onError(Throwable e) {
        YSYMainActivity.stopRefresh(activity);
        String message = e instanceof ExceptionHandle.ResponeThrowable ? ((ExceptionHandle.ResponeThrowable) e).message : e.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
