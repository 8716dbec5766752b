package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.bean.BannerBean;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.ArrayUtils;
import com.talmerel.novelsdk.util.FastJSONParser;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Puts a list of banners into the home header.
 */
public class BannerConsumer extends BaseObserver {

    public final YSYMainActivity activity;

    public BannerConsumer(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribed(Disposable d) {
    }

    @Override
    public void onSuccess(String result) {
        List<BannerBean> banners = FastJSONParser.getBeanList(result, BannerBean.class);
        if (!ArrayUtils.isEmpty(banners)) {
            YSYMainActivity.setupBanner(activity, banners);
        }
    }
}
