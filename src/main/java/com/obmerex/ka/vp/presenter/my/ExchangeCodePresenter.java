/*
 * Redeems exchange codes and fetches the verification-code image for an exchange-code view.
 * getExchangeCode and vCode each start one AccountApi request on the shared scheduler helper and
 * report to IExchangeCodeView. A verification-code rejection is instead posted as a VCodeEvent on
 * the default EventBus.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IExchangeCodeView;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ExchangeCodePresenter extends BasePresenter<IExchangeCodeView> {

    private AccountApi accountApi;

    @Inject
    public ExchangeCodePresenter(@ContextLevel("Activity") Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * Sends the exchange code with the typed verification code; success only signals the view and
     * does not use the response body.
     */
    public void getExchangeCode(String exchangeCode, String vcoder) {
        accountApi.getExchangeCode(context, exchangeCode, vcoder)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(pointBeanResponseResult -> {
                    getControllerView().exchangeSuccess();
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // Only the verification-code return code takes the EventBus path, and the
                        // view's loadThrowable is not called for it.
                        if (bb.getRetcode().equals(ReturnCode.VCODER_ERROR)) {
                            EventBus.getDefault().post(new VCodeEvent(VCodeEvent.NEED));
                        } else {
                            // Unlike CouponPresenter, this view is notified, with no arguments,
                            // both for server rejections and for other failures.
                            getControllerView().loadThrowable();
                            Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        getControllerView().loadThrowable();
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void vCode(String url) {

        accountApi.vCode(url)
                .map(ResponseBody::byteStream)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(inputStream -> {
                    // The decoder reads the whole stream before it is closed. A failure on close
                    // is ignored, and a null bitmap from undecodable data still reaches the view.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                    getControllerView().vCode(bitmap);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
