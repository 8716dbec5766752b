/*
 * Turns a failed call into user feedback. Business exceptions are routed by retcode and message
 * text to toasts, EventBus events (splash, verification code, pay), a user logout or the
 * activity's commSysError. Network exceptions get a toast and a CallExceptionEvent, and
 * HttpException gets only the event. Nothing is done unless a context is given and isCancel is
 * true.
 */
package com.obmerex.ka.helper.exception;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.obmerex.ka.event.CallExceptionEvent;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.event.SplashEvent;
import com.obmerex.ka.event.SysErrorEvent;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 异常处理主类
 */
public class ThrowableHelper {
    static PromptDialog promptDialog;
    static PromptDialog.Builder builder;

    @NonNull
    public static void processThrowable(Context mContext, Throwable e, boolean isCancel) {
        // With a null context or isCancel false the call does nothing at all.
        if (mContext != null) {
            if (isCancel) {
                // Any exception thrown while handling is caught and the method just returns. For
                // example, a null retcode or message makes equals or contains throw, and then no
                // feedback is shown.
                try {
                    if (e instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) e;
                        // Retcode 999998 is checked before any message text and only posts
                        // SplashEvent(true); none of the message checks below run for it.
                        if (exception.getRetcode().equals("999998")) {
                            EventBus.getDefault().post(new SplashEvent(true));
                        } else {
                            // Message checks run in this order and the first substring match
                            // returns. A message holding both the over-5-times text and the
                            // incorrect-password text therefore only toasts and posts
                            // PayEvent.OVER, without commSysError.
                            if (exception.getRetMsg().contains("验证码不能为空")) {
                                EventBus.getDefault().post(new VCodeEvent(VCodeEvent.NEED));
                                return;
                            }

                            if (exception.getRetMsg().contains("您的支付密码错误超过5次")) {  //支付密码超过5次
                                Toast.makeText(mContext, exception.getRetMsg(), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new PayEvent(PayEvent.OVER));
                                return;
                            }
                            if (exception.getRetMsg().contains("支付密码不正确")) {
                                EventBus.getDefault().post(new PayEvent(PayEvent.OVER));
                                // commSysError is reached only when the context is a
                                // BaseEventActivity; other contexts get just the PayEvent.
                                if (mContext instanceof BaseEventActivity) {
                                    BaseEventActivity activity = (BaseEventActivity) mContext;
                                    activity.commSysError(new SysErrorEvent(System.currentTimeMillis(), "0001", exception.getRetMsg(), mContext));
                                }
                                return;
                            }
                            // A message with this text is dropped with no toast and no event.
                            if(exception.getRetMsg().contains("会员未充值过该游戏")){
                                return;
                            }
                            if (exception.getRetMsg().contains("账号未设置支付密码")) {
                                EventBus.getDefault().post(new PayEvent(PayEvent.FAIL));
                                if (mContext instanceof BaseEventActivity) {
                                    BaseEventActivity activity = (BaseEventActivity) mContext;
                                    activity.commSysError(new SysErrorEvent(System.currentTimeMillis(), "0002", exception.getRetMsg(), mContext));
                                }
                                return;
                            }
                            // The retcode decides only when no message check matched. 1020 and
                            // 1010 log the user out, and any other code shows the server message
                            // as a toast.
                            switch (exception.getRetcode()) {
                                case "1020":
                                    // The new AccountManager opens the same "account" preferences
                                    // as every other instance. It overwrites the stored user and
                                    // posts a LOGOUT AccountChangeEvent before the activity is
                                    // notified.
                                    new AccountManager(mContext).clearUser();
                                    if (mContext instanceof BaseEventActivity) {
                                        BaseEventActivity activity = (BaseEventActivity) mContext;
                                        activity.commSysError(new SysErrorEvent(System.currentTimeMillis(), "1020", exception.getRetMsg(), mContext));
                                    }

                                    break;
                                case "1010":
                                    new AccountManager(mContext).clearUser();
                                    if (mContext instanceof BaseEventActivity) {
                                        BaseEventActivity activity = (BaseEventActivity) mContext;
                                        activity.commSysError(new SysErrorEvent(System.currentTimeMillis(), "1010", exception.getRetMsg(), mContext));
                                    }

                                    break;

                                default:
                                    Toast.makeText(mContext, exception.getRetMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }


                    }
                    // Also reached after the business branch when it did not return. These checks
                    // act only on the listed network exception types.
                    if (e instanceof ConnectException) {
                        Toast.makeText(mContext, "网络不给力哦!", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CallExceptionEvent());
                    } else if (e instanceof HttpException) {
                        // HTTP status errors post the event without showing a toast.
                        EventBus.getDefault().post(new CallExceptionEvent());
                    } else if (e instanceof ConnectTimeoutException) {
                        Toast.makeText(mContext, "网络不给力哦!", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CallExceptionEvent());
                    } else if (e instanceof SocketTimeoutException) {
                        Toast.makeText(mContext, "网络不给力哦!", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CallExceptionEvent());
                    } else if (e instanceof UnknownHostException) {
                        Toast.makeText(mContext, "网络不给力哦!", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CallExceptionEvent());
                    }
                } catch (Exception e1) {
                    return;
                }

            }

        }

    }
}
