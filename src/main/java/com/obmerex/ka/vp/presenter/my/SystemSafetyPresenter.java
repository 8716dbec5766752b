/*
 * Handles version checks, logout and file download for the view, holding one API client for each.
 * Version and logout responses pass BaseValueValidOperator and RxUtils scheduling. Download skips
 * the validity check, writes the response body to disk on an IO thread and hands the resulting
 * value to the view on the main thread. Errors from all three paths go to ThrowableHelper with the
 * flag true.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.down.DownLoad;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ISystemSafetyView;


import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemSafetyPresenter extends BasePresenter<ISystemSafetyView> {

    private CommApi commApi;
    private AccountApi accountApi;
    private DownLoadApi downLoadApi;

    @Inject
    public SystemSafetyPresenter(@ContextLevel("Activity") Context context, CommApi commApi, AccountApi accountApi, DownLoadApi downLoadApi) {
        super(context);
        this.commApi = commApi;
        this.accountApi = accountApi;
        this.downLoadApi = downLoadApi;
    }


    /**
     * 获得版本信息
     */
    public void version(String appType, String channel) {
        commApi.version(appType, channel)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Seven fields are copied from the response into a new VersionBean, so the
                    // view receives a separate object rather than the response itself.
                    VersionBean versionBean = new VersionBean();
                    versionBean.setApptype(stringResponseResult.getApptype());
                    versionBean.setUrl(stringResponseResult.getUrl());
                    versionBean.setFocevser(stringResponseResult.getFocevser());
                    versionBean.setRemark(stringResponseResult.getRemark());
                    versionBean.setIsUpdate(stringResponseResult.getIsUpdate());
                    versionBean.setTitle(stringResponseResult.getTitle());
                    versionBean.setLowVersion(stringResponseResult.getLowVersion());
                    getControllerView().loadVersionBean(versionBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        // The success callback is empty, so only a failure is ever reported, through
        // ThrowableHelper.
        accountApi.exitLogin()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {
                        }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


    /**
     * 下载
     */
    public void downLoad(String url) {
        // The body is raw file data rather than a wrapped result, so BaseValueValidOperator is not
        // applied on this path.
        downLoadApi.downLoad(url)
                .subscribeOn(Schedulers.io())
                .map(responseBody -> new DownLoad().writeResponseBodyToDisk(responseBody))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(file -> getControllerView().isDownLoadOver(file),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }

}
