/*
 * Loads skin offers for the view from the game API, either by catalog, game and activity entry or
 * by catalog and hero. Both requests use one chain: BaseValueValidOperator checks the response and
 * RxUtils schedules it against the controller view. Two JSON text fields are then parsed with
 * fastjson into skin beans and exchange-process beans, and both lists go to the view in one
 * loadSkinInfo call. Errors go to ThrowableHelper with the activity context and the flag true.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ISkinView;

import java.util.List;

import javax.inject.Inject;

public class SkinPresenter extends BasePresenter<ISkinView> {

    /**
     * Injected through the constructor and shared by both skin requests.
     */
    private GameApi gameApi;

    @Inject
    public SkinPresenter(@ContextLevel("Activity") Context context, GameApi gameApi) {
        super(context);
        this.gameApi = gameApi;
    }

    /**
     * 获得荣耀绝版的皮肤信息
     *
     * @param catalogID
     * @param gameID
     * @param activityEntry
     */
    public void getGlorySkinInfo(int catalogID, int gameID, String activityEntry) {
        gameApi.getGlorySkinInfo(catalogID, gameID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The skin list arrives as a JSON array held in a string, so it is parsed here
                    // into GlorySkinBean objects.
                    List<GlorySkinBean> skinList = JSONObject.parseArray(stringResponseResult.getSkinList(), GlorySkinBean.class);
                    // Exchange images are parsed the same way, and the view always receives both
                    // lists in one call.
                    List<ExchangeProcessBean> processList = JSONObject.parseArray(stringResponseResult.getExchangeImageList(), ExchangeProcessBean.class);
                    getControllerView().loadSkinInfo(skinList, processList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


    /**
     * 获得荣耀绝版的皮肤信息 //根据heroId获取
     *
     */
    public void getGlorySkinInfoByHeroId(int catalogID, int heroId) {
        // Same pipeline as getGlorySkinInfo, and only the request differs, so any change to
        // parsing or error handling belongs in both methods.
        gameApi.getGlorySkinInfoByHeroId(catalogID, heroId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<GlorySkinBean> skinList = JSONObject.parseArray(stringResponseResult.getSkinList(), GlorySkinBean.class);
                    List<ExchangeProcessBean> processList = JSONObject.parseArray(stringResponseResult.getExchangeImageList(), ExchangeProcessBean.class);
                    getControllerView().loadSkinInfo(skinList, processList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

}
