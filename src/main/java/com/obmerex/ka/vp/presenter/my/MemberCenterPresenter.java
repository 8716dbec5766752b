/*
 * Loads the member center screen's data, which is the member rights list and the signed-in user's
 * profile, each fetched from AccountApi with a session ID. Both requests use the same pipeline.
 * The response is lifted through BaseValueValidOperator and scheduled with
 * RxUtils.rxSchedulerHelper against the controller view. On success the result goes to the view,
 * and on error it goes to ThrowableHelper with the presenter's context. The profile path copies
 * fields into one UserBean that the presenter owns and reuses on every call.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.VipCenterListBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IMemberCenterView;

import java.util.List;

import javax.inject.Inject;

public class MemberCenterPresenter extends BasePresenter<IMemberCenterView>{

    /**
     * Field-injected by MemberCenterPresenter_MembersInjector only after the constructor has run,
     * so it is still null inside the constructor.
     */
    @Inject
    AccountManager accountManager;
    private AccountApi accountApi;
    /**
     * Created once in the constructor and overwritten field by field on each successful
     * getUserInfo, so the view receives the same instance every time.
     */
    private UserBean userBean;


    @Inject
    public MemberCenterPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi){
        super (context);
        this.accountApi=accountApi;
        userBean=new UserBean();
    }

    /**
     * The response's list field is JSON text that fastjson parses into VipCenterListBean objects,
     * and the whole list goes to loadVipList in one call. There is no paging state.
     */
    public void getMemberRightsList(String sessionID){
        accountApi.getMemberTights(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<VipCenterListBean> vipCenterBeans = JSONObject.parseArray(stringResponseResult.getList(), VipCenterListBean.class);
                    getControllerView().loadVipList(vipCenterBeans);
                },throwable -> {
                    // Failures, including those raised by BaseValueValidOperator, end here, and
                    // loadVipList is not called.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }

    /**
     * Copies the response into the presenter-owned userBean one setter at a time instead of
     * passing the response on. A field added to UserBean must be copied here as well, or it keeps
     * the value from the previous load (or its default on the first load).
     */
    public void getUserInfo(String sessionID){
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    userBean.setFaceimgurl(stringResponseResult.getFaceimgurl());
                    userBean.setCheckpaypwd(stringResponseResult.getCheckpaypwd());
                    userBean.setNickname(stringResponseResult.getNickname());
                    userBean.setGender(stringResponseResult.getGender());
                    userBean.setBirthday(stringResponseResult.getBirthday());
                    userBean.setMobilephone(stringResponseResult.getMobilephone());
                    userBean.setAddress(stringResponseResult.getAddress());
                    userBean.setRealname(stringResponseResult.getRealname());
                    userBean.setIdcard(stringResponseResult.getIdcard());
                    userBean.setIdcardstatus(stringResponseResult.getIdcardstatus());
                    userBean.setUserLevel(stringResponseResult.getUserLevel());
                    userBean.setPointSchedule(stringResponseResult.getPointSchedule());
                    userBean.setFullSchedule(stringResponseResult.getFullSchedule());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
                    userBean.setAge(stringResponseResult.getAge());
                    userBean.setLevelName(stringResponseResult.getLevelName());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setContactEmail(stringResponseResult.getContactEmail());
                    userBean.setLockPayStatus(stringResponseResult.getLockPayStatus());
                    userBean.setLevelUpPoint(stringResponseResult.getLevelUpPoint());
                    userBean.setNextLevelName(stringResponseResult.getNextLevelName());
                    userBean.setTotalPoint(stringResponseResult.getTotalPoint());
                    //社交号
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    //支付宝 
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    //qq
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    //wb 微博
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());

                    // The view is called only after every copy above has finished, so it never
                    // sees a half-filled bean from this response.
                    getControllerView().loadUserInfo(userBean);
                },throwable -> {
                    // On failure userBean keeps whatever an earlier successful call stored, and
                    // loadUserInfo is not called.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }


}
