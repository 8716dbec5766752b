/*
 * Loads a game's hero lists for Android and iOS from CacheApi and caches the whole response. It
 * sorts the two main lists by hero type and hands them to the view together with the hot lists and
 * exchange images, which are passed on unsorted. Failures go only to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IGloryGameView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GloryGamePresenter extends BasePresenter<IGloryGameView> {

    private CacheApi cacheApi;

    @Inject
    public GloryGamePresenter(@ContextLevel("Activity") Context context,
                              CacheApi cacheApi) {
        super(context);
        this.cacheApi = cacheApi;
    }

    public void getGlortGameList(int catalogID, String activityEntry) {

        cacheApi.getGloryGameList(catalogID, activityEntry)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gloryHeroBeanListBaseResponseResult -> {
                    // The cache write uses the key CacheApi reports at response time. It happens
                    // before sorting, so the stored JSON keeps the server's order.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(gloryHeroBeanListBaseResponseResult), 1800);

                    List<GloryHeroBean> androidList = gloryHeroBeanListBaseResponseResult.getAndroidList();
                    List<GloryHeroBean> iosList = gloryHeroBeanListBaseResponseResult.getIosList();
                    // Null or empty lists are skipped, so the sort never runs on them; they still
                    // go to the view as received.
                    if (androidList != null && androidList.size() != 0) {
                        gloryGameSort(androidList);
                    }
                    if (iosList != null && iosList.size() != 0) {
                        gloryGameSort(iosList);
                    }
                    getControllerView().loadGlortGameList(gloryHeroBeanListBaseResponseResult.getAndroidHotList(), androidList,
                            gloryHeroBeanListBaseResponseResult.getIosHotList(), iosList,
                            gloryHeroBeanListBaseResponseResult.getExchangeImageList());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    private void gloryGameSort(List<GloryHeroBean> heroList) {

        // Sorts in place by ascending hero type. Collections.sort is stable, so heroes with the
        // same type keep their server order. Example: types B, A, B become A, B, B, and the two B
        // entries stay in their original order.
        Collections.sort(heroList, (lhs, rhs) ->
                lhs.getHeroType().compareTo(rhs.getHeroType()));
    }
}
