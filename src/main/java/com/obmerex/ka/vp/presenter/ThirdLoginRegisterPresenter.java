/*
 * Drives the account screen's login flows: phone login, third-party login with an optional
 * phone-binding step, and the auxiliary requests the screen needs (verification codes, Alipay sign
 * string, tourist mode, slogan, voice alert, captcha image, invitation code). Every login path
 * first writes session fields into the shared userBean and then calls getUserInfo, which copies
 * the profile onto the same bean, starts startApp, saves the bean through accountManager and
 * finally reports loginSuccess to the view. All requests except vCode pass through
 * BaseValueValidOperator and are scheduled with RxUtils.rxSchedulerHelper bound to the view.
 * Failures go to ThrowableHelper.processThrowable, and some callers also forward a
 * BaseValueInvalidException payload to the view.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.common.VoiceAlertBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IThirdLoginRegisterView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter bound to IThirdLoginRegisterView; several requests chain into one another, so call
 * order matters (login, then getUserInfo, then startApp).
 */
public class ThirdLoginRegisterPresenter extends BasePresenter<IThirdLoginRegisterView> {

    @Inject
    AccountManager accountManager;  //实例化数据保存类

    private AccountApi accountApi;
    private CommApi commApi;
    private OrderApi orderApi;
    /**
     * One UserBean is created in the constructor and reused by every login path; each path
     * overwrites only the fields it sets, so values from an earlier attempt survive until
     * replaced.
     */
    private UserBean userBean;

    /**
     * accountManager is filled by field injection after this constructor returns, so it must not
     * be used here.
     */
    @Inject
    public ThirdLoginRegisterPresenter(@ContextLevel("Activity") Context mContext, AccountApi accountApi, CommApi commApi, OrderApi orderApi) {
        super(mContext);
        this.accountApi = accountApi;
        this.commApi = commApi;
        this.orderApi = orderApi;
        userBean = new UserBean();
    }

    /**
     * Third-party login by openId and token. The server either resolves a session directly or
     * returns candidate phone numbers for the user to pick from.
     */
    public void thirdPartyLogin(Context mContext, String openId, String userToken, String thirdPartyType, String thirdPartyAppID) {

        accountApi.thirdPartyLogin(mContext, openId, userToken, thirdPartyType, thirdPartyAppID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {

                            List<String> phoneList = model.getMobilePhoneList();
                            // A null or empty phone list means no choice is needed: the session is
                            // stored with userId cleared and login continues in getUserInfo.
                            // Otherwise nothing is stored and the view gets the list.
                            if (phoneList == null || phoneList.size() == 0) {
                                userBean.setUserId(null);
                                userBean.setSessionId(model.getSessionId());
                                userBean.setFirstLogin(model.isFirstLogin());
                                userBean.setShowInvitationView(model.isShowInvitationView());
                                getUserInfo(model.getSessionId());
                            } else {
                                getControllerView().selectPhoneBind(phoneList);
                            }

                        },
                        throwable -> {

                            // Only BaseValueInvalidException reaches the view, together with the
                            // original openId, token and type so it can act on them. Other errors
                            // are reported through processThrowable.
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException mBaseValueInvalidException = (BaseValueInvalidException) throwable;
                                getControllerView().loadThrowable(mBaseValueInvalidException.getRetcode(), mBaseValueInvalidException.getRetMsg(), openId, userToken, thirdPartyType);
                            } else {
                                ThrowableHelper.processThrowable(mContext, throwable, true);
                            }
                        }
                );
    }


    /**
     * Follow-up third-party login that names a chosen mobilephone. On success it takes the same
     * path as the no-phone branch above. Unlike the first overload, every error,
     * BaseValueInvalidException included, goes only to processThrowable.
     */
    public void thirdPartyLogin(Context mContext, String openId, String userToken, String thirdPartyType, String thirdPartyAppID, String mobilephone) {

        accountApi.thirdPartySelectPhone(mContext, openId, userToken, thirdPartyType, thirdPartyAppID, mobilephone)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {

                            userBean.setUserId(null);
                            userBean.setSessionId(model.getSessionId());
                            userBean.setFirstLogin(model.isFirstLogin());
                            userBean.setShowInvitationView(model.isShowInvitationView());
                            getUserInfo(model.getSessionId());

                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(mContext, throwable, true);
                        }
                );
    }

    /**
     * Fetches a sign string for Alipay login and hands its query string to the view unchanged.
     */
    public void getAlipayLoginSign() {

        accountApi.getAlipayLoginSign()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        values -> {
                            getControllerView().loadAliLoginSign(values.getQueryString());
                        },
                        throwable -> {
                            // Uses the context inherited from BasePresenter, since this method
                            // takes no context parameter.
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * Notifies the server that the app started for this session; the result is ignored and only
     * failures are reported.
     */
    public void startApp(String sessionId) {
        accountApi.startApp(context, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper((getControllerView())))
                .subscribe(
                        values -> {
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Final step of every login path. The caller must already have set sessionId, userId and the
     * first-login flags on userBean, because this method only adds profile fields and then
     * persists the whole bean.
     */
    public void getUserInfo(String sessionID) {

        accountApi.getUserInfo(sessionID).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            // startApp runs as its own subscription, so saving and loginSuccess
                            // below do not wait for it or depend on its outcome.
                            startApp(sessionID);
                            // Profile fields are copied one by one; any field not listed here
                            // keeps whatever value userBean held before.
                            userBean.setFaceimgurl(model.getFaceimgurl());
                            userBean.setCheckpaypwd(model.getCheckpaypwd());
                            userBean.setNickname(model.getNickname());
                            userBean.setGender(model.getGender());
                            userBean.setBirthday(model.getBirthday());
                            userBean.setMobilephone(model.getMobilephone());
                            userBean.setAddress(model.getAddress());
                            userBean.setRealname(model.getRealname());
                            userBean.setIdcard(model.getIdcard());
                            userBean.setIdcardstatus(model.getIdcardstatus());
                            userBean.setUserLevel(model.getUserLevel());
                            userBean.setNextLevelPoint(model.getNextLevelPoint());
                            userBean.setLevelName(model.getLevelName());
                            userBean.setPointSchedule(model.getPointSchedule());
                            userBean.setFullSchedule(model.getFullSchedule());
                            userBean.setIdentityTag(model.getIdentityTag());
                            userBean.setAge(model.getAge());
                            userBean.setContactEmail(model.getContactEmail());
                            userBean.setLockPayStatus(model.getLockPayStatus());
                            userBean.setLevelUpPoint(model.getLevelUpPoint());
                            userBean.setAccountBoxUpdated(model.getAccountBoxUpdated());

                            userBean.setWeChatID(model.getWeChatID());
                            userBean.setWeChatNickName(model.getWeChatNickName());
                            userBean.setAlipayID(model.getAlipayID());
                            userBean.setAlipayNickName(model.getAlipayNickName());

                            userBean.setQqID(model.getQqID());
                            userBean.setQqNickName(model.getQqNickName());
                            userBean.setMicroblogID(model.getMicroblogID());
                            userBean.setMicroblogNickName(model.getMicroblogNickName());


                            // The bean is saved before loginSuccess so the view already finds the
                            // persisted user when it reacts.
                            accountManager.saveUser(userBean);
                            getControllerView().loginSuccess(userBean);
                        }, throwable -> {
                            // Every error is reported first; a BaseValueInvalidException also
                            // reaches the view through loginFail with the server's data response.
                            ThrowableHelper.processThrowable(context, throwable, true);
                            if (throwable instanceof BaseValueInvalidException) {

                                try {
                                    BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                                    getControllerView().loginFail(e.getDataResponse());
                                } catch (ClassCastException ex) {

                                }
                            }
                        }
                );
    }

    /**
     * Reads the tourist-mode setting and passes only its Android value to the view.
     */
    public void getTouristModel() {
        accountApi.getTouristModel()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            getControllerView().loadModel(model.getAndroid());
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * Loads the app slogan text for the view.
     */
    public void getAppSlogan() {
        commApi.appSlogan()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            getControllerView().appSlogan(
                                    model.getSlogan());
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Requests a verification code for mobilePhone. On success it records the request, stores a
     * code type for the countdown, then notifies the view. On a BaseValueInvalidException the view
     * still gets getVerification with the server's response and the same type.
     */
    public void getVerification(String mobilePhone, String type) {

        accountApi.getVerification(context, mobilePhone, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        values -> {
                            try {
                                // The request log is keyed by phone and type; login clears it for
                                // that phone on success.
                                DBHelper.savePhoneCodeRequestLog(context, mobilePhone, type);
                                // The "codeCutDown" preference file holds the code type that other
                                // screens read for the countdown.
                                SharedPreferences time = context.getSharedPreferences("codeCutDown", Context.MODE_PRIVATE);
                                // Writes "2" only for type "5" and "1" for every other type.
                                time.edit().putString("vcodeType", "5".equals(type) ? "2" : "1").apply();
                                getControllerView().getVerification(values, type);
                            } catch (ClassCastException e) {

                            }
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().getVerification(((BaseValueInvalidException) throwable).getDataResponse(), type);
                            }
                        }
                );

    }

    /**
     * Phone login with password or verification code. vcodeType and the back-info text are passed
     * through to the API as given.
     */
    public void login(Context mContext, String mCode, String mPhone, String mPassword, String mvcode, String mbackInfotext, String vcodeType) {

        accountApi.login(mContext, mCode, mPhone, mPassword, mvcode, mbackInfotext, vcodeType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            userBean.setSessionId(model.getSessionId());
                            // Only phone login sets userId; third-party logins clear it.
                            userBean.setUserId(mPhone);
                            userBean.setFirstLogin(model.isFirstLogin());
                            userBean.setShowInvitationView(model.isShowInvitationView());
                            // A successful login clears the code-request log that getVerification
                            // wrote for this phone.
                            DBHelper.clearPhoneCodeRequestLog(mContext, mPhone);
                            getUserInfo(model.getSessionId());
                        },
                        throwable -> {
                            // Same error handling as getUserInfo: report every error, then call
                            // loginFail for a BaseValueInvalidException.
                            ThrowableHelper.processThrowable(mContext, throwable, true);
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                                try {
                                    getControllerView().loginFail(e.getDataResponse());

                                } catch (ClassCastException ex) {

                                }
                            }
                        }
                );
    }

    /**
     * Submits an invitation code. Both success and a BaseValueInvalidException call
     * useUseInvitationCode on the view, with the success value or the error's data response.
     */
    public void useUseInvitationCode(Context mContext, final String sessionId, String phone, final String code) {

        accountApi.useUseInvitationCode(sessionId, phone, code)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        values -> {
                            try {
                                getControllerView().useUseInvitationCode(values);

                            } catch (ClassCastException e) {

                            }
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(mContext, throwable, true);
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().useUseInvitationCode(((BaseValueInvalidException) throwable).getDataResponse());
                            }
                        }
                );
    }

    /**
     * Loads the voice-code alert for the view.
     */
    public void getVoiceAlert() {

        commApi.voiceCodeAlert()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            // The response is serialized to JSON and parsed back as
                            // VoiceAlertBean, which converts it by matching property names;
                            // properties without a match are dropped.
                            VoiceAlertBean mItem = JSON.parseObject(JSONObject.toJSONString(model), new TypeReference<VoiceAlertBean>() {
                            });
                            getControllerView().getVoiceAlert(mItem);
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Downloads the captcha image from imgUrl. This is a raw response body, so no
     * BaseValueValidOperator is applied, and the body is turned into a byte stream before
     * scheduling.
     */
    public void vCode(String imgUrl) {

        accountApi.vCode(imgUrl)
                .map(responseBody -> responseBody.byteStream())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            // BitmapFactory.decodeStream returns null when the bytes cannot be
                            // decoded, and that null is passed to the view as is.
                            Bitmap bitmap = BitmapFactory.decodeStream(model);
                            getControllerView().vCode(bitmap);
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

}
