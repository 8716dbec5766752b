/*
 * Runs the requests behind a payment screen and hands each result to the view held by
 * BasePresenter. Every public method starts one request on an injected API, passes the stream
 * through a lift operator and RxUtils.rxSchedulerHelper, then copies the response fields it needs
 * into a fresh model bean for a view callback. Results for wallet or card screens are sent by
 * casting the view to IPayWalletView or IPayCardView. BaseValueInvalidException failures go to a
 * loadThrowable overload with the server code and message, and every other failure goes to
 * ThrowableHelper.processThrowable. Apart from the mCache write in getCancleReason and the type 1
 * chaining of getOrderDetail into appReRecharge, calls share no state and need no fixed order.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.AdRewardInfoBean;
import com.obmerex.ka.model.order.AppMergeOrderBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.OrderStageBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.pay.CardBean;
import com.obmerex.ka.model.pay.CouponDefaultBean;
import com.obmerex.ka.model.pay.UserCPBanlanceBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBasePayView;
import com.obmerex.ka.vp.view.pay.IPayCardView;
import com.obmerex.ka.vp.view.pay.IPayWalletView;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 动作描述：
 * 支付页面的业务处理类
 */

public class PayPresenter extends BasePresenter<IBasePayView> {

    /**
     * Set once by the constructor. accountApi serves card balance, finance and CP balance queries;
     * orderApi creates, re-pays, polls, cancels and looks up orders; gameApi serves coupons,
     * coupon points and ad rewards; cacheApi serves configuration, cancel reasons and pay types.
     */
    private AccountApi accountApi;
    private OrderApi orderApi;
    private GameApi gameApi;
    private CacheApi cacheApi;
    /**
     * Four distinct public integer codes, 0 to 3, kept as constants of this presenter.
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static final int OVER = 2;
    public static final int AGAIN = 3;

    /**
     * Created by the dependency injector. The ContextLevel("Activity") qualifier chooses which
     * Context binding is passed in. The four APIs arrive as separate constructor arguments.
     */
    @Inject
    public PayPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi, AccountApi accountApi, GameApi gameApi, CacheApi cacheApi) {
        // context is not declared in this class. The error handlers below use it as inherited from
        // BasePresenter when they call ThrowableHelper.
        super(context);
        this.orderApi = orderApi;
        this.accountApi = accountApi;
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    /**
     * 描述:获取支付 页面信息配置
     */
    public void getConfigure(String money) {
        // The configuration goes through BaseCacheValueOperator, as do the other cacheApi calls,
        // rather than BaseValueValidOperator. money is not sent with the request. It is captured
        // and handed back unchanged beside the alert text and power rate, so the view gets all
        // three in one call.
        cacheApi.getConfigure().lift(new BaseCacheValueOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(new Action1<CacheResponseResult>() {
            @Override
            public void call(CacheResponseResult cacheResponseResult) {

                getControllerView().loadPayConfigInfo(cacheResponseResult.getOrderPayAlertText(), cacheResponseResult.getPowerRate(),money);

            }
        }, throwable -> {
            // The last argument is false here, in getUserAdReward and in getOrderPayState. Every
            // other method in this class passes true.
            ThrowableHelper.processThrowable(context, throwable, false);
        });
    }

    /**
     * 描述:取消订单原因
     */
    public void getCancleReason(String sessionId) {
        // Loads the cancel reasons. On success it caches the raw response and gives the parsed
        // list to the base view. The error handler splits BaseValueInvalidException from other
        // failures.
        cacheApi.getCancleReason(sessionId).lift(new BaseCacheValueOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole response is stored as a JSON string under cacheApi.getKey() before
                    // the list is parsed, with 1800 (30 * 60) as the third argument of put. The
                    // list field is itself a JSON string.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    // JSONObject.parseArray turns the list string into CancleReasonBean objects.
                    // For example, the text [{...},{...}] becomes a list of two beans.
                    getControllerView().getCancleReasonList(JSONObject.parseArray(stringResponseResult.getList(), CancleReasonBean.class));
                }, throwable -> {
                    // This form of loadThrowable on the base view takes two leading arguments,
                    // which are passed as null, followed by the retcode and retMsg read from the
                    // exception.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 描述:游戏充值
     */
    public void getGameRecharge(JSONObject orderDetail, String sessionId, String type, PayTypeBean payTypeBean) {
        // The caller's type string and a fixed 1 are passed to orderApi together with context and
        // the chosen pay type. getPhoneRecharge and getCardPwdRecharge have the same shape and
        // only call a different orderApi method.
        orderApi.getGameRecharge(context, orderDetail, sessionId, type,1, payTypeBean).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    // Nine fields are copied into a new PayResultBean: retcode, retMsg, order_no,
                    // status, fail_code, msg, pay_type, payString and processType. appReRecharge
                    // copies only six of them.
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(stringResponseResult.getRetcode());
                    payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                    payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                    payResultBean.setStatus(stringResponseResult.getStatus());
                    payResultBean.setFail_code(stringResponseResult.getFail_code());
                    payResultBean.setMsg(stringResponseResult.getMsg());
                    payResultBean.setPay_type(stringResponseResult.getPay_type());
                    payResultBean.setPayString(stringResponseResult.getPayString());
                    payResultBean.setProcessType(stringResponseResult.getProcessType());
                    // Sends the result to each screen type by trying both casts in turn. A cast
                    // that does not match throws ClassCastException, which is caught and ignored.
                    // A view that implements only one of the two interfaces gets one callback, a
                    // view that implements both gets two, and a view that implements neither gets
                    // none.
                    try {
                        ((IPayWalletView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                    try {
                        ((IPayCardView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                }, throwable -> {
                    // BaseValueInvalidException carries the server retcode and retMsg. Here they
                    // go to the two-argument loadThrowable of the wallet and card views, using the
                    // same try-both-casts dispatch as the success path.
                    if (throwable instanceof BaseValueInvalidException) {
                        try {
                            ((IPayWalletView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                        try {
                            ((IPayCardView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                    } else {
                        // Any failure that is not a BaseValueInvalidException, such as a network
                        // or parsing error, goes to the shared helper.
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 描述:获取支持的相关运营商支付方式
     */
    public void getAppPayType2(String sessionId) {
        // Makes the same cacheApi.getAppPayType request as getAppPayType. It differs only in the
        // receiver: here the list goes to loadPayTypeList2 on the base view, so no cast is needed.
        // The list is passed on as returned, without filtering.
        cacheApi.getAppPayType(context, sessionId).lift(new BaseCacheValueOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            List<PayTypeBean> payTypeList = stringResponseResult.getPayTypeList();
            getControllerView().loadPayTypeList2(payTypeList);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述：获取订单详情，type 为 1 时随后重新发起支付
     */
    public void getOrderDetail(String orderNo, final String sessionId, final int type, final PayTypeBean payTypeBean) {
        // Fetches one order's record. Each field is copied into a new CardOrderInfoBean, the stage
        // list is parsed from JSON, and the bean goes to loadOrderDetail. When type is 1, a
        // re-payment of the same order is started first.
        orderApi.rechargereCordInfo(orderNo, sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            CardOrderInfoBean cardOrderInfoBean = new CardOrderInfoBean();
            cardOrderInfoBean.setOrderNo(stringResponseResult.getOrderNo());
            cardOrderInfoBean.setRechargeWay(stringResponseResult.getRechargeWay());
            cardOrderInfoBean.setCpName(stringResponseResult.getCpName());
            cardOrderInfoBean.setFaceValue(stringResponseResult.getFaceValue());
            cardOrderInfoBean.setPayMoney(stringResponseResult.getPayMoney());
            cardOrderInfoBean.setReturnTime(stringResponseResult.getReturnTime());
            cardOrderInfoBean.setOrderStatus(stringResponseResult.getOrderStatus());
            cardOrderInfoBean.setOrderStage(stringResponseResult.getOrderStage());
            cardOrderInfoBean.setRetailNum(stringResponseResult.getRetailNum());
            cardOrderInfoBean.setUserAccount(stringResponseResult.getUserAccount());
            cardOrderInfoBean.setOrderSnap(stringResponseResult.getOrderSnap());
            cardOrderInfoBean.setPayType(stringResponseResult.getPayType());
            cardOrderInfoBean.setCardNums(stringResponseResult.getCardNums());
            cardOrderInfoBean.setOrderPoint(stringResponseResult.getOrderPoint());
            cardOrderInfoBean.setActivityAmount(stringResponseResult.getActivityAmount());
            cardOrderInfoBean.setTotleAmount(stringResponseResult.getTotleAmount());
            cardOrderInfoBean.setCardList(stringResponseResult.getCardList());
            cardOrderInfoBean.setSaveMoney(stringResponseResult.getSaveMoney());
            cardOrderInfoBean.setOfficialUrl(stringResponseResult.getOfficialUrl());
            cardOrderInfoBean.setCouponFacevalue(stringResponseResult.getCouponFacevalue());
            cardOrderInfoBean.setRedBagValBefore(stringResponseResult.getRedBagValBefore());
            cardOrderInfoBean.setRedBagValAfter(stringResponseResult.getRedBagValAfter());
            cardOrderInfoBean.setIsGived(stringResponseResult.getIsGived());
            cardOrderInfoBean.setCritRatio(stringResponseResult.getCritRatio());
            cardOrderInfoBean.setRedBagStage(stringResponseResult.getRedBagStage());
            cardOrderInfoBean.setShareContent(stringResponseResult.getShareContent());
            cardOrderInfoBean.setShareIcon(stringResponseResult.getShareIcon());
            cardOrderInfoBean.setShareTitle(stringResponseResult.getShareTitle());
            cardOrderInfoBean.setShareUrl(stringResponseResult.getShareUrl());
            cardOrderInfoBean.setShareType(stringResponseResult.getShareType());
            cardOrderInfoBean.setShareDetail(stringResponseResult.getShareDetail());
            cardOrderInfoBean.setJumpType(stringResponseResult.getJumpType());
            // userOrderStageList comes back as a JSON string and is parsed into OrderStageBean
            // objects. Every other field is copied as it is.
            cardOrderInfoBean.setOrderStageBeanList(JSON.parseArray(stringResponseResult.getUserOrderStageList(), OrderStageBean.class));
            cardOrderInfoBean.setExpireTime(stringResponseResult.getExpireTime());

            // Only type 1 starts a re-payment, with orderNo, payMoney, cpName as subject,
            // orderSnap as body, and payType taken from the detail just built, plus the caller's
            // session and pay type bean. For example, type 0 only loads the detail. The re-payment
            // result arrives separately through getPayResultBean2.
            if (type == 1) {
                appReRecharge(cardOrderInfoBean.getOrderNo(), cardOrderInfoBean.getPayMoney(), cardOrderInfoBean.getCpName(), cardOrderInfoBean.getOrderSnap(), cardOrderInfoBean.getPayType(), sessionId, payTypeBean);
            }
            // Runs for every type, after the re-payment request has been started when type is 1.
            getControllerView().loadOrderDetail(cardOrderInfoBean);
        }, throwable -> {
            // The same split as in getCancleReason: a business error uses the four-argument
            // loadThrowable on the base view, and anything else goes to ThrowableHelper.
            if (throwable instanceof BaseValueInvalidException) {
                getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
            } else {
                ThrowableHelper.processThrowable(context, throwable, true);
            }
        });
    }

    /**
     * 描述：对已有订单重新发起支付
     */
    public void appReRecharge(String orderNo, String payMoney, String subject, String body, String payType, final String sessionId, final PayTypeBean payTypeBean) {
        // Requests a new payment for an existing order. Only retcode, retMsg, order_no, pay_type,
        // payString and processType are copied, leaving status, fail_code and msg unset. The
        // result goes to getPayResultBean2 on the base view. There is no BaseValueInvalidException
        // branch, so every failure goes to ThrowableHelper.
        orderApi.appReRecharge(orderNo, payMoney, subject, body, payType, sessionId, payTypeBean).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            PayResultBean payResultBean = new PayResultBean();
            payResultBean.setRetcode(stringResponseResult.getRetcode());
            payResultBean.setRetMsg(stringResponseResult.getRetMsg());
            payResultBean.setOrder_no(stringResponseResult.getOrder_no());
            payResultBean.setPay_type(stringResponseResult.getPay_type());
            payResultBean.setPayString(stringResponseResult.getPayString());
            payResultBean.setProcessType(stringResponseResult.getProcessType());
            getControllerView().getPayResultBean2(payResultBean);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:手机充值
     */
    public void getPhoneRecharge(JSONObject orderDetail, String sessionId, String type, PayTypeBean payTypeBean) {
        // Phone recharge. The request arguments, the nine copied fields and the two-view dispatch
        // on success and on business error match getGameRecharge; only the orderApi endpoint
        // differs.
        orderApi.getPhoneRecharge(context, orderDetail, sessionId, type,1, payTypeBean).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(stringResponseResult.getRetcode());
                    payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                    payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                    payResultBean.setStatus(stringResponseResult.getStatus());
                    payResultBean.setFail_code(stringResponseResult.getFail_code());
                    payResultBean.setMsg(stringResponseResult.getMsg());
                    payResultBean.setPay_type(stringResponseResult.getPay_type());
                    payResultBean.setPayString(stringResponseResult.getPayString());
                    payResultBean.setProcessType(stringResponseResult.getProcessType());
                    // Same try-both-casts dispatch as in getGameRecharge: a view gets one callback
                    // for each of the two interfaces it implements.
                    try {
                        ((IPayWalletView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                    try {
                        ((IPayCardView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                }, throwable -> {
                    // Business errors go to the loadThrowable of whichever of the wallet and card
                    // views the screen implements; other failures go to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        try {
                            ((IPayWalletView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                        try {
                            ((IPayCardView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 描述:点卡充值
     */
    public void getCardPwdRecharge(JSONObject orderDetail, String sessionId, String type, PayTypeBean payTypeBean) {
        // Card password recharge. It follows the same request arguments, field copying and
        // dispatch pattern as getGameRecharge and getPhoneRecharge.
        orderApi.getCardPwdRecharge(context, orderDetail, sessionId, type, 1,payTypeBean).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(stringResponseResult.getRetcode());
                    payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                    payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                    payResultBean.setStatus(stringResponseResult.getStatus());
                    payResultBean.setFail_code(stringResponseResult.getFail_code());
                    payResultBean.setMsg(stringResponseResult.getMsg());
                    payResultBean.setPay_type(stringResponseResult.getPay_type());
                    payResultBean.setPayString(stringResponseResult.getPayString());
                    payResultBean.setProcessType(stringResponseResult.getProcessType());
                    // Each cast that fails is caught and skipped, so only the interfaces the view
                    // implements receive the result.
                    try {
                        ((IPayWalletView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                    try {
                        ((IPayCardView) getControllerView()).getPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                }, throwable -> {
                    // The retcode and retMsg from the exception reach each card or wallet view
                    // through its two-argument loadThrowable.
                    if (throwable instanceof BaseValueInvalidException) {
                        try {
                            ((IPayWalletView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                        try {
                            ((IPayCardView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }


    /**
     * 描述:查询第三方充值卡余额
     */
    public void getCardsBalance(String cardNumPwd) {
        // Queries the balance of third-party cards by the card number and password string. The
        // list field is parsed into CardBean objects. The cast to IPayCardView has no try, so this
        // method needs a view that implements that interface.
        accountApi.getCardsBalance(cardNumPwd).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    List<CardBean> cardBeanList = JSONObject.parseArray(stringResponseResult.getList(), CardBean.class);
                    ((IPayCardView) getControllerView()).getCardBeanList(cardBeanList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 描述:用户账户信息
     */
    public void getUserFinance(String sessionId) {
        // Copies money, integral, cardnum and balance into a new UserFinanceBean. Unlike the
        // recharge methods, the cast to IPayWalletView has no try, so the view must implement that
        // interface.
        accountApi.getUserFinance(sessionId).lift(new BaseValueValidOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            UserFinanceBean userFinanceBean = new UserFinanceBean();
            userFinanceBean.setMoney(stringResponseResult.getMoney());
            userFinanceBean.setIntegral(stringResponseResult.getIntegral());
            userFinanceBean.setCardnum(stringResponseResult.getCardnum());
            userFinanceBean.setBalance(stringResponseResult.getBalance());
            ((IPayWalletView) getControllerView()).loadUserFinance(userFinanceBean);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:订单轮询接口
     */
    public void getStatus(String orderNo) {
        // Each call makes one status request and no repeat; any repeated polling has to come from
        // the caller calling this method again. Both order_no and orderNo are copied because the
        // response exposes both names.
        orderApi.getStatus(orderNo).lift(new BaseValueValidOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            StatusBean statusBean = new StatusBean();
            statusBean.setOrder_status(stringResponseResult.getOrder_status());
            statusBean.setOrder_no(stringResponseResult.getOrder_no());
            statusBean.setOrderNo(stringResponseResult.getOrderNo());
            // Tries both view types and ignores the cast that does not apply, so either screen can
            // poll through the same method.
            try {
                ((IPayWalletView) getControllerView()).loadStatusBean(statusBean);
            } catch (ClassCastException e) {

            }
            try {
                ((IPayCardView) getControllerView()).loadStatusBean(statusBean);
            } catch (ClassCastException e) {

            }
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:查询某个CP的余额
     */
    public void getUserCPBanlance(String cpID, String sessionId) {
        // Fetches the balances for one CP. General, limit and phone balances are copied into a new
        // bean. This method requires an IPayWalletView, as its cast has no try.
        accountApi.getUserCPBanlance(cpID, sessionId).lift(new BaseValueValidOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            UserCPBanlanceBean userCPBanlanceBean = new UserCPBanlanceBean();
            userCPBanlanceBean.setGeneralBalance(stringResponseResult.getGeneralBalance());
            userCPBanlanceBean.setLimitBalance(stringResponseResult.getLimitBalance());
            userCPBanlanceBean.setPhoneBalance(stringResponseResult.getPhoneBalance());
            ((IPayWalletView) getControllerView()).loadUserCPBanlanceBean(userCPBanlanceBean);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:取消或删除订单，无取消原因时视为删除
     */
    public void cancleOrDelete(String orderNo, String operateType, String reasonID, String sessionId) {
        // operateType and reasonID are forwarded to the server. Only reasonID decides which
        // success callback runs; operateType does not.
        orderApi.cancleOrDelete(orderNo, operateType, reasonID, sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    // TextUtils.isEmpty is true for both null and "". A call with reasonID null or
                    // "" gets deleteSucess, while a call with a reason such as "3" gets
                    // cancleSucess.
                    if (TextUtils.isEmpty(reasonID)) {
                        getControllerView().deleteSucess();
                    } else {
                        getControllerView().cancleSucess();
                    }
                }, throwable -> {
                    // On a business error the view gets neither deleteSucess nor cancleSucess, so
                    // the view must not wait on one of them; the shared handler shows the error.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 描述:优惠券默认接口
     */
    public void defaultCoupon(String catalogID, int gameID, String payAmount, String sessionId, String rechargeAccount) {
        // Asks for the default coupon for a catalog, game, amount and recharge account. The coupon
        // ID, face value and status go to the wallet view through a cast with no try, so the view
        // must implement IPayWalletView.
        gameApi.defaultCoupon(catalogID, gameID, payAmount, sessionId, rechargeAccount).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    CouponDefaultBean couponDefaultBean = new CouponDefaultBean();
                    couponDefaultBean.setCouponID(stringResponseResult.getCouponID());
                    couponDefaultBean.setCouponFacevalue(stringResponseResult.getCouponFacevalue());
                    couponDefaultBean.setStatus(stringResponseResult.getStatus());
                    ((IPayWalletView) getControllerView()).loadDefaultCoupon(couponDefaultBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 描述: 优惠券获得积分
     */
    public void getPointByCoupon(String payMoney, String couponID, String productCategory, String cpID, String phoneNum, String sessionId) {
        // Only pointVal is taken from the response and forwarded. The wallet view must implement
        // IPayWalletView, since the cast is not guarded.
        gameApi.getPointByCoupon(payMoney, couponID, productCategory, cpID, phoneNum, sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            ((IPayWalletView) getControllerView()).pointByCoupon(stringResponseResult.getPointVal());
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:获取支持的相关运营商支付方式
     */
    public void getAppPayType(String sessionId) {
        // Makes the same request as getAppPayType2, but sends the list to loadPayTypeList on
        // IPayWalletView through a cast with no try.
        cacheApi.getAppPayType(context, sessionId).lift(new BaseCacheValueOperator<>()).compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            List<PayTypeBean> payTypeList = stringResponseResult.getPayTypeList();
            ((IPayWalletView) getControllerView()).loadPayTypeList(payTypeList);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, true);
        });
    }

    /**
     * 描述:合并支付
     */
    public void mergeOrderRecharge(AppMergeOrderBean mergeOrderBean, String sessionId) {
        // Pays several orders in one request built from mergeOrderBean. The same nine result
        // fields as the single recharges are copied, but only the wallet view is tried, through
        // getMergeOrderPayResultBean.
        orderApi.mergeOrderRecharge(context, mergeOrderBean, sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(stringResponseResult.getRetcode());
                    payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                    payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                    payResultBean.setStatus(stringResponseResult.getStatus());
                    payResultBean.setFail_code(stringResponseResult.getFail_code());
                    payResultBean.setMsg(stringResponseResult.getMsg());
                    payResultBean.setPay_type(stringResponseResult.getPay_type());
                    payResultBean.setPayString(stringResponseResult.getPayString());
                    payResultBean.setProcessType(stringResponseResult.getProcessType());
                    // A view that is not an IPayWalletView gets no merged result; the failed cast
                    // is caught and nothing else runs.
                    try {
                        ((IPayWalletView) getControllerView()).getMergeOrderPayResultBean(payResultBean);
                    } catch (ClassCastException e) {

                    }
                }, throwable -> {
                    // A business error is only reported to a wallet view. For any other view it is
                    // caught by the cast and dropped, and that failure never reaches
                    // ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        try {
                            ((IPayWalletView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e) {

                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 描述: 获取广告奖励信息
     */
    public void getUserAdReward(Integer catalogID, Integer productID, Integer gameID, String tacticsID) {
        // Takes the catalog, product and game IDs as boxed Integer and the tactics ID as a String.
        // The reward ID and value go to the wallet view through a cast with no try.
        gameApi.getUserAdReward(catalogID, productID, gameID, tacticsID).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(stringResponseResult -> {
            AdRewardInfoBean adRewardInfoBean = new AdRewardInfoBean();
            adRewardInfoBean.setAdRewardID(stringResponseResult.getAdRewardID());
            adRewardInfoBean.setAdRewardValue(stringResponseResult.getAdRewardValue());
            ((IPayWalletView) getControllerView()).getUserAdReward(adRewardInfoBean);
        }, throwable -> {
            ThrowableHelper.processThrowable(context, throwable, false);
        });
    }

    /**
     * 描述: 查询订单支付状态
     */
    public void getOrderPayState(String orderNo,String sessionId){
        // Calls orderApi.getTorderPayState and passes only the state string of
        // ResponseResult<String> to loadOrderPayState on the base view. No bean is built and no
        // cast is needed.
        orderApi.getTorderPayState(orderNo,sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView())).subscribe(new Action1<ResponseResult<String>>() {
                    @Override
                    public void call(ResponseResult<String> stringResponseResult) {
                        // The state is handed to the view without conversion or comparison;
                        // reading it is left to the view.
                        getControllerView().loadOrderPayState(stringResponseResult.getState());
                    }
                }, throwable -> {
                    // Every failure, business errors included, goes to ThrowableHelper. This view
                    // is never called on error.
                    ThrowableHelper.processThrowable(context, throwable, false);
                });
    }

}
