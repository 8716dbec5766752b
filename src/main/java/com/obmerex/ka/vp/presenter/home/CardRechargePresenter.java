/*
 * Runs the card-recharge requests: each method calls OrderApi or AccountApi, passes the response
 * through BaseValueValidOperator and the RxUtils scheduler helper, then maps the result onto the
 * attached view. The view is read from getControllerView() both when the chain is built and again
 * inside each callback, so it should be set with setControllerView before any call. Methods shared
 * by several screens cast the view to each possible interface in turn and ignore
 * ClassCastException, so only the interfaces the view implements are called. Every error goes to
 * ThrowableHelper.processThrowable with the presenter's context.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.model.home.cardRecharge.CardLiquidateInfoBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseRechargeCardView;
import com.obmerex.ka.vp.view.home.function.ICardBindPackageView;
import com.obmerex.ka.vp.view.home.function.ICardLiquidateView;
import com.obmerex.ka.vp.view.home.function.ICardQueryView;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 点卡充值Presenter
 */

public class CardRechargePresenter extends BasePresenter<IBaseRechargeCardView> {
    /**
     * Used only by cardsBound; every other request goes through orderApi.
     */
    private AccountApi accountApi;
    private OrderApi orderApi;

    /**
     * Constructor
     */
    @Inject
    public CardRechargePresenter(@ContextLevel("Activity") Context context, AccountApi accountApi, OrderApi orderApi) {
        // The context is annotated as Activity-level, and BasePresenter also builds mCache from
        // it.
        super(context);
        this.accountApi = accountApi;
        this.orderApi = orderApi;
    }

    /**
     * 点卡信息查询
     *
     * @param cardNum  卡号
     * @param cardPwd  卡密码
     * @param vCoder   验证码
     * @param isItPack 传给绑定视图的参数
     */
    public void getCardInfo(String cardNum, String cardPwd, String vCoder, final int isItPack) {
        orderApi.getCardInfo(cardNum, cardPwd, vCoder)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    // Copies the scalar fields of the response into a fresh bean and adds the two
                    // order lists parsed from JSON strings.
                    CardInfoBean cardInfoBean = new CardInfoBean();

                    // orderlist and consumelist arrive as JSON array strings, and fastjson turns
                    // each one into a list of OrderlistBean.
                    List<CardInfoBean.OrderlistBean> cardOrderInfoList = JSONObject.parseArray(result.getOrderlist(), CardInfoBean.OrderlistBean.class);
                    List<CardInfoBean.OrderlistBean> consumelist = JSONObject.parseArray(result.getConsumelist(), CardInfoBean.OrderlistBean.class);

                    cardInfoBean.setCardNum(result.getCardnum());
                    cardInfoBean.setCardType(result.getCardType());
                    cardInfoBean.setIsFlag(result.getIsFlag());
                    cardInfoBean.setExpiredTime(result.getExpiredTime());
                    cardInfoBean.setCardWorth(result.getCardWorth());
                    // Balance comes as a string; Integer.valueOf needs a decimal integer such as
                    // "150" and throws NumberFormatException otherwise.
                    cardInfoBean.setBalance(Integer.valueOf(result.getBalance()));
                    cardInfoBean.setUserID(result.getUserID());
                    cardInfoBean.setUserName(result.getUserName());
                    cardInfoBean.setBandAmount(result.getBandAmount());
                    cardInfoBean.setBandTime(result.getBandTime());
                    cardInfoBean.setBandStatus(result.getBandStatus());
                    cardInfoBean.setMobilePhone(result.getMobilePhone());

                    cardInfoBean.setOrderlist(cardOrderInfoList);
                    cardInfoBean.setConsumelist(consumelist);

                    // A view implementing ICardQueryView gets the card here; for any other view
                    // the cast fails and the exception is swallowed.
                    try {
                        ((ICardQueryView) getControllerView()).loadCardInfo(cardInfoBean);
                    } catch (ClassCastException cce) {
                    }

                    // Bind/package views also receive isItPack, and a view implementing both
                    // interfaces gets both calls.
                    try {
                        ((ICardBindPackageView) getControllerView()).loadCardInfo(cardInfoBean, isItPack);
                    } catch (ClassCastException cce) {
                    }

                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }

    /**
     * 点卡变现
     */
    public void getCardLiquidateInfo(String cardNum, String cardPwd) {
        // Card cash-out quote: the response's actual money and fee are passed on to the view,
        // which must implement ICardLiquidateView.
        orderApi.getCardLiquidateInfo(cardNum, cardPwd)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    CardLiquidateInfoBean cardLiquidateInfoBean = new CardLiquidateInfoBean();
                    cardLiquidateInfoBean.setActualmoney(result.getActualmoney());
                    cardLiquidateInfoBean.setFee(result.getFee());
                    ((ICardLiquidateView) getControllerView()).loadCardLiquidateInfo(cardLiquidateInfoBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 点卡变现下单
     */
    public void getCardPackageToWalletInfo(String cardNum) {
        // Places the cash-out order for one card and reports the same actual money and fee fields
        // through loadCardLiquidateInfo as the quote does.
        orderApi.getCardPackageToWalletInfo(cardNum)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    CardLiquidateInfoBean cardLiquidateInfoBean = new CardLiquidateInfoBean();
                    cardLiquidateInfoBean.setActualmoney(result.getActualmoney());
                    cardLiquidateInfoBean.setFee(result.getFee());
                    ((ICardLiquidateView) getControllerView()).loadCardLiquidateInfo(cardLiquidateInfoBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 包卡充值
     */
    public void getCardPrepaidWallet(String cardNum, String cardPwd) {
        // Package-card recharge passes only the status and error message from the response to
        // loadStatus.
        orderApi.getCardPrepaidWallet(cardNum, cardPwd)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> ((ICardLiquidateView) getControllerView()).loadStatus(result.getStatus(), result.getErrMsg()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 绑定卡还有包卡信息的查询
     */
    public void cardsBound(String cardNumPwd, String sessionId) {
        // Queries bound and package cards for the session and passes the returned list to
        // loadBindCardInfoBeanList; the view must implement ICardBindPackageView.
        accountApi.cardsBound(cardNumPwd, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> ((ICardBindPackageView) getControllerView()).loadBindCardInfoBeanList(result.getList()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 验证码的获取
     */
    public void vCode(String url) {
        // Fetches the captcha image from the given URL; the response body is exposed as a byte
        // stream, without the value-valid operator used by the other requests.
        orderApi.vCode(url)
                .map(ResponseBody::byteStream)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(inputStream -> {
                    // BitmapFactory returns null if the stream cannot be decoded, and that null is
                    // still passed on to the view.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Same try-each-interface dispatch as getCardInfo, here for the bind view
                    // first and then the query view.
                    try {
                        ((ICardBindPackageView) getControllerView()).vCode(bitmap);
                    } catch (ClassCastException cce) {
                    }

                    try {
                        ((ICardQueryView) getControllerView()).vCode(bitmap);
                    } catch (ClassCastException cce) {
                    }
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


}
