/*
 * Drives the add-phone screen through AccountApi and CacheApi. getAddUserCase registers a user
 * case, and only if that succeeds does it call getPhoneAttribution with the same account string.
 * getPhoneAttribution looks up that number's carrier and passes getOperatorEn() to the view.
 * checkUserCase is a separate request that reports whether a phone is already saved. Results go to
 * the view from getControllerView(), and the Activity-level context is used both for toasts and
 * for ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCall;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCallback;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAddPhoneView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddPhonePresenter extends BasePresenter<IAddPhoneView> {

    /**
     * Supplies the observables that register a user case and check one.
     */
    private AccountApi accountApi;
    /**
     * Builds the attribution Call and also supplies the cache key that EnhancedCall receives.
     */
    private CacheApi cacheApi;
    @Inject
    public AddPhonePresenter(@ContextLevel("Activity") Context context, AccountApi accountApi, CacheApi cacheApi) {
        super(context);
        this.accountApi=accountApi;
        this.cacheApi=cacheApi;
    }

    /**
     * All nine arguments go to the server unchanged and the success value is ignored. The view
     * hears of success only through loadSuccess, after the follow-up lookup that reuses the
     * account as the phone number. Any error reaching the subscriber goes to ThrowableHelper with
     * true.
     */
    public void getAddUserCase(String sessionId, String type, String account, String nickName, String deviceToken, int remindDate, int productID, int gameID, int catalogID) {
        accountApi.getAddUserCase(sessionId,type,account,nickName,deviceToken,remindDate,productID,gameID,catalogID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> getPhoneAttribution(account),
                        throwable -> ThrowableHelper.processThrowable(context,throwable,true));
    }
    /**
     * The Retrofit call is wrapped in EnhancedCall together with CacheApi's key, so a result can
     * come from the network through onResponse or from cache through onGetCache. Both paths hand
     * the same getOperatorEn() value to loadSuccess.
     */
    public void getPhoneAttribution(String phone) {
        Call<PhoneAttributionBean> call = cacheApi.getPhoneAttribution(phone);
        EnhancedCall<PhoneAttributionBean> enhancedCall = new EnhancedCall<>(call, cacheApi.getKey());

        enhancedCall.dataClassName(PhoneAttributionBean.class)
                .enqueue(new EnhancedCallback<PhoneAttributionBean>() {
                    @Override
                    public void onResponse(Call<PhoneAttributionBean> call, Response<PhoneAttributionBean> response) {
                        PhoneAttributionBean phoneAttributionBean=response.body();
                        getControllerView().loadSuccess(phoneAttributionBean.getOperatorEn());
                    }

                    @Override
                    public void onFailure(Call<PhoneAttributionBean> call, Throwable t) {
                        // Only a BaseValueInvalidException gives the user feedback, as a toast of
                        // its server message. Any other failure ends here with no further
                        // handling, whereas getAddUserCase sends every error to ThrowableHelper.
                        if(t instanceof BaseValueInvalidException){
                            BaseValueInvalidException bb= (BaseValueInvalidException) t;
                            Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onGetCache(PhoneAttributionBean phoneAttributionBean) {
                        getControllerView().loadSuccess(phoneAttributionBean.getOperatorEn());
                    }
                });
    }
    /**
     * On success the view receives getSaved() from the response. A BaseValueInvalidException
     * is toasted; other errors go to ThrowableHelper.
     */
    public void checkUserCase(String sessionId, String phone, String type){
        accountApi.checkUserCase(sessionId,phone,type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> getControllerView().checkUserCase(stringResponseResult.getSaved()),
                        throwable -> {
                            if(throwable instanceof BaseValueInvalidException){
                                BaseValueInvalidException bb= (BaseValueInvalidException) throwable;
                                Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                            }else{
                                ThrowableHelper.processThrowable(context,throwable,true);
                            }
                        });
    }
}
