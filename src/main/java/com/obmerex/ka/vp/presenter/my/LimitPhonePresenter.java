/*
 * Serves a phone-related screen: it loads the user's number box list, asks GameApi for a price
 * given a face value and phone number, and looks up a number's region and operator through
 * CommApi. Each call passes the reply through BaseValueValidOperator, converts it into a model
 * bean and hands it to the ILimitPhoneView. The methods keep no state between calls and may be
 * called in any order.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ILimitPhoneView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class LimitPhonePresenter extends BasePresenter<ILimitPhoneView> {

    private CommApi commApi;
    private GameApi gameApi;
    /**
     * 此处填充需要被注入的字段
     * @param context 上下文
     */
    @Inject
    public LimitPhonePresenter(@ContextLevel("Activity") Context context,
                               GameApi gameApi, CommApi commApi) {
        // The constructor takes GameApi before CommApi; the factory passes them in that order.
        super(context);
        this.commApi = commApi;
        this.gameApi = gameApi;
    }

    public void getUserCase(String sessionId,String type){

        commApi.getUserCase(sessionId,type)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The reply's list is a JSON array string parsed into NumberBoxBean items.
                    List<NumberBoxBean> numberBoxList=JSONObject.parseArray(stringResponseResult.getList(),NumberBoxBean.class);
                    getControllerView().loadNumberBoxList(numberBoxList);
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });

    }

    /**
     * phoneType and activityEntry are forwarded to GameApi unchanged along with the other
     * arguments.
     */
    public void getLimitPhonePrice(int faceValue, String phoneNum, String phoneType,

                                   String activityEntry, String sessionId){
        gameApi.getLimitPhonePrice(faceValue,phoneNum,phoneType,activityEntry,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole reply is written to JSON and read back as a PayMoneyBean, which
                    // carries over every field whose name matches between the two types; unmatched
                    // fields are left at their defaults.
                    PayMoneyBean payMoneyBean=JSONObject.parseObject(JSON.toJSONString(stringResponseResult),PayMoneyBean.class);
                    // Logs the converted bean at error level through Logger.
                    Logger.e( JSON.toJSONString(payMoneyBean));
                    getControllerView().loadPayMoney(payMoneyBean);
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });
    }

    public void getPhoneAttribution(String phone){

        commApi.getPhoneAttribution(phone)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Only attribution, operator and operatorEn are copied from the reply into the
                    // bean.
                    PhoneAttributionBean phoneAttributionBean = new PhoneAttributionBean();
                    phoneAttributionBean.setAttribution(listResponseResult.getAttribution());
                    phoneAttributionBean.setOperator(listResponseResult.getOperator());
                    phoneAttributionBean.setOperatorEn(listResponseResult.getOperatorEn());
                    getControllerView().loadAttribution(phoneAttributionBean);
                },throwable -> {
                    // Only BaseValueInvalidException reaches ThrowableHelper; any other failure of
                    // the lookup is ignored and the view gets no call.
                    if (throwable instanceof BaseValueInvalidException){
                        ThrowableHelper.processThrowable(context,throwable,true);

                    }
                });



    }
}
