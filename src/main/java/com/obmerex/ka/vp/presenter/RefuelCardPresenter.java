/*
 * Loads the app's configuration through CacheApi and stores it in the presenter's cache. It then
 * passes the fuel card list to the refuel-card view, and errors are handed to ThrowableHelper with
 * the activity context.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IRefuelCardView;

import javax.inject.Inject;

public class RefuelCardPresenter extends BasePresenter<IRefuelCardView> {

    private CacheApi cacheApi;

    @Inject
    public RefuelCardPresenter(@ContextLevel("Activity") Context context, CacheApi cacheApi) {
        super(context);
        this.cacheApi = cacheApi;
    }

    public void getConfigure() {
        // The cache key comes from cacheApi.getKey() at the moment the callback runs. The stored
        // value is the whole configuration serialized to JSON with an 1800-second lifetime.
        cacheApi.getConfigure()
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> {
                    // 缓存30分钟
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(data), 1800);
                    getControllerView().loadRefuelStatus(data.getFuelCardList());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }
}
