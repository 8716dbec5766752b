package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.UserInfoBean;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.FastJSONParser;

import io.reactivex.disposables.Disposable;

/**
 * Login reply: keeps the user (its token signs the later requests) and reports the daily login.
 * {@link #loadNearby} fills "周围的人都在看" with the next page of nearby books.
 */
public class NearbyBooksConsumer extends BaseObserver {

    public final YSYMainActivity activity;

    public NearbyBooksConsumer(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribed(Disposable d) {
    }

    @Override
    public void onSuccess(String result) {
        UserInfoBean user = FastJSONParser.getBean(result, UserInfoBean.class);
        if (user != null) {
            user.save2Local();
        }
        YSYMainActivity.triggerDailyLogin(activity);
    }

    /** Requests the next page of nearby books and puts it under the "周围的人都在看" title. */
    public static void loadNearby(final YSYMainActivity activity) {
        ApiClient.getInstance().getThinkLike(YSYMainActivity.nextPage(activity)).subscribe(new BaseObserver() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccess(String books) {
                activity.updateNearbyBooks(FastJSONParser.getBeanList(books, BookCoverLeftBean.class));
            }
        });
    }
}
