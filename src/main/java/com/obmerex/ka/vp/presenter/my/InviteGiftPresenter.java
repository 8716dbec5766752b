/*
 * Backs the invite-gift screen with three AccountApi calls: the invite summary, a paged list of
 * invited people, and a record of a share. Results go to the IInviteGiftView; the page counter is
 * the only state kept between calls and is reset by a refresh. Error handling differs per call:
 * the summary and list report every error through ThrowableHelper, the list also tells the view,
 * while the share log only toasts BaseValueInvalidException messages.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.InviteImformationBean;
import com.obmerex.ka.model.my.InvitedPersonBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IInviteGiftView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class InviteGiftPresenter extends BasePresenter<IInviteGiftView> {


    private AccountApi accountApi;
    /**
     * Next page of invited people to fetch, starting at 1; only getInvitedList reads or writes it.
     */
    private int page;
    /**
     * 此处填充需要被注入的字段
     * @param context 上下文
     */
    @Inject
    public InviteGiftPresenter(@ContextLevel("Activity") Context context,
                               AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        this.page=1;
    }


    /**
     * The summary is fetched separately from the list and does not touch page.
     */
    public void getInvitedCnt(String sessionId){
        accountApi.getInvitedCnt(sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The reply's fields are copied one by one into a fresh InviteImformationBean,
                    // so a field added to the reply reaches the view only if a setter call is
                    // added here.
                    InviteImformationBean inviteImformationBean=new InviteImformationBean();
                    inviteImformationBean.setAdImgUrl(stringResponseResult.getAdImgUrl());
                    inviteImformationBean.setIncome(stringResponseResult.getIncome());
                    inviteImformationBean.setInviteCnt(stringResponseResult.getInviteCnt());
                    inviteImformationBean.setShareContent(stringResponseResult.getShareContent());
                    inviteImformationBean.setShareIcon(stringResponseResult.getShareIcon());
                    inviteImformationBean.setShareTitle(stringResponseResult.getShareTitle());
                    inviteImformationBean.setShareUrl(stringResponseResult.getShareUrl());
                    inviteImformationBean.setShareType(stringResponseResult.getShareType());
                    inviteImformationBean.setStatus(stringResponseResult.getStatus());
                    getControllerView().loadInviteInformation(inviteImformationBean);


                },throwable -> {
                    // BaseValueInvalidException is logged with its retMsg; every error then goes
                    // to ThrowableHelper, which tells the user.
                    if (throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException bb=(BaseValueInvalidException)throwable;
                        Logger.e("TAG", "yichang:" + bb.getRetMsg());

                    }
                    ThrowableHelper.processThrowable(context,throwable,true);
                });


    }

    /**
     * isRefresh resets page to 1 and is passed through to loadInvitedPersonList unchanged.
     */
    public void getInvitedList(boolean isRefresh,String sessionId){
        if (isRefresh){
            page=1;
        }

        // The current page is sent and advances only when the request succeeds: calls send
        // 1, 2, 3; a successful refresh sends 1 and leaves page at 2.
        final int requestPage=page;
        accountApi.getInvitedList(requestPage,sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {



                    List<InvitedPersonBean> invitedPersonBeanList= JSONObject.parseArray(stringResponseResult.getList(),InvitedPersonBean.class);
                    // Computed from requestPage rather than incremented, so a reply arriving after
                    // another request changed page still sets it from the page this reply
                    // answered: a reply for page 3 sets 4.
                    page=requestPage+1;

                    getControllerView().loadInvitedPersonList(isRefresh,invitedPersonBeanList);

                },throwable -> {
                    if (throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException e=(BaseValueInvalidException)throwable;

                    }
                    // page is left unchanged, so the next call asks for the same page again; a
                    // failed refresh leaves it at 1. loadThrowable runs after ThrowableHelper has
                    // reported the error.
                    ThrowableHelper.processThrowable(context,throwable,true);
                    getControllerView().loadThrowable();
                });

    }

    /**
     * The reply carries nothing used here; the success handler is empty.
     */
    public void saveUserShareLog(String shareType,String shareDetail,String sessionId,String shareChannel){

        accountApi.saveshareLog(shareType,shareDetail,sessionId,shareChannel)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {

                },throwable -> {
                    // Only BaseValueInvalidException is shown, as a short toast of its retMsg; any
                    // other error is dropped without notice.
                    if (throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException bb=(BaseValueInvalidException)throwable;
                        Toast.makeText(context,bb.getRetMsg(),Toast.LENGTH_SHORT).show();

                    }
                });


    }




}
