package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.SPUtils;

import io.reactivex.disposables.Disposable;

/**
 * Remembers when the daily login was reported, so the next report of the same day sends "1".
 */
public class DailyLoginConsumer extends BaseObserver {

    public final YSYMainActivity activity;

    public DailyLoginConsumer(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribed(Disposable d) {
    }

    @Override
    public void onSuccess(String result) {
        SPUtils.getInstance().putLong("ysy_last_login", System.currentTimeMillis());
    }
}
