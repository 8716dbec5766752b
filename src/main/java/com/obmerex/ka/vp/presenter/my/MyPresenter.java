/*
 * Loads the account data shown on a profile screen for an IMyView. Each public method takes a
 * session id and calls one AccountApi endpoint. It passes the response through
 * BaseValueValidOperator and the RxUtils scheduler helper built from the controller view, then
 * hands a mapped result to one matching view callback. The methods are independent: none reads
 * state left by another, so callers may invoke them in any order or in parallel. getUserInfo also
 * writes into the UserBean returned by the injected AccountManager and then calls saveUserBean, so
 * its result outlives the screen.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.HomeMonthlyBillBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IMyView;

import javax.inject.Inject;

import rx.functions.Action1;

public class MyPresenter extends BasePresenter<IMyView> {
    /**
     * Set by MyPresenter_MembersInjector only after the constructor returns, so it is still null
     * inside the constructor and must be used only from later calls such as the getUserInfo
     * callback.
     */
    @Inject
    AccountManager accountManager;

    private AccountApi accountApi;
    private AppMegApi appMegApi;
    private CommApi commApi;
    private GameApi gameApi;

    /**
     * Dagger calls this from MyPresenter_Factory.get() with the context qualified as
     * Fragment-level; the error handlers below pass the inherited context to ThrowableHelper.
     */
    @Inject
    public MyPresenter(@ContextLevel("Fragment") Context context,
                       AccountApi accountApi,
                       AppMegApi appMegApi,
                       CommApi commApi,
                       GameApi gameApi) {
        super(context);
        this.accountApi = accountApi;
        this.appMegApi=appMegApi;
        this.commApi = commApi;
        this.gameApi=gameApi;

    }

    /**
     * 用户财务
     */
    public void getUserFinance(String sessionId) {
        // The response is not forwarded as is: the six finance values are copied into a new
        // UserFinanceBean, so the view depends only on that bean's shape and not on the response
        // type.
        accountApi.getUserFinance(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    UserFinanceBean userFinanceBean = new UserFinanceBean();
                    userFinanceBean.setMoney(stringResponseResult.getMoney());
                    userFinanceBean.setIntegral(stringResponseResult.getIntegral());
                    userFinanceBean.setCardnum(stringResponseResult.getCardnum());
                    userFinanceBean.setBalance(stringResponseResult.getBalance());
                    userFinanceBean.setCouponCount(stringResponseResult.getCouponCount());
                    userFinanceBean.setCouponUsedCount(stringResponseResult.getCouponUsedCount());
                    getControllerView().loadUserFinance(userFinanceBean);

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 月账单
     */
    public void getMonthlyBill(String sessionID) {
        accountApi.getMonthlyBill(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // The response is serialized to JSON and parsed back with fastjson, so
                    // HomeMonthlyBillBean is filled by matching JSON field names; a bean field
                    // with no matching key keeps its default value.
                    HomeMonthlyBillBean homeMonthlyBillBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), HomeMonthlyBillBean.class);
                    getControllerView().loadMyAccount(homeMonthlyBillBean);

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取令牌状态
     */
    public void getTokenState(String sessionID) {
        accountApi.getTokenState(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // Only the update-state value reaches the view; every other field of the
                    // response is ignored here.
                    getControllerView().loadTokenState(stringResponseResult.getUpdState());

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取客服类型
     * @param sessionId
     */
    public void getCustomerServiceType(String sessionId) {
        accountApi.getCustomerServiceType(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(new Action1<ResponseResult<String>>() {
            @Override
            public void call(ResponseResult<String> stringResponseResult) {
                // name, type and url are read separately and passed to loadCustomerServiceJson as
                // three plain strings rather than as one bean.
                String name=stringResponseResult.getName();
                String type=stringResponseResult.getType();
                String url=stringResponseResult.getUrl();
                getControllerView().loadCustomerServiceJson(name,type,url);

            }
        }, (throwable) -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }




    /**
     * 获取用户信息
     *
     * @param sessionID
     */
    public void getUserInfo(String sessionID) {
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {

                    // The user object from AccountManager is updated field by field instead of
                    // being replaced. Any field not set in this list keeps the value it already
                    // had before the request.
                    UserBean userBean = accountManager.getUser();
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
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());
                    userBean.setIncome(stringResponseResult.getIncome());
                    userBean.setRewardSum(stringResponseResult.getRewardSum());
                    userBean.setInvitingWords(stringResponseResult.getInvitingWords());
                    // The view receives the same object that is saved next. The save runs only
                    // after loadUserInfo returns normally; if that callback throws, saveUserBean
                    // is skipped.
                    getControllerView().loadUserInfo(userBean);
                    accountManager.saveUserBean();
                }, (throwable) -> {
                });
    }

}
