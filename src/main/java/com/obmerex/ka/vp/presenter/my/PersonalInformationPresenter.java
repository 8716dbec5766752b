/*
 * Handles the personal-information flows: profile edits, phone binding, verification codes, Alipay
 * sign-in data and third-party account binding. Each method sends one AccountApi request,
 * validates the response with BaseValueValidOperator, and applies the schedulers tied to the
 * controller view. Failures go to ThrowableHelper. The update, phone-binding and third-party flows
 * all end in getUserInfo, which refetches the profile, copies it into the user cached by
 * AccountManager, saves it and then notifies the view. One presenter serves several view
 * interfaces, so each callback casts getControllerView() to the interface that flow expects.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;
import com.obmerex.ka.vp.view.my.IBindPhoneView;
import com.obmerex.ka.vp.view.my.IEmailView;
import com.obmerex.ka.vp.view.my.IPersonalInformationView;
import com.obmerex.ka.vp.view.my.ISetAddressView;
import com.obmerex.ka.vp.view.my.ISetUpNickNameView;

import javax.inject.Inject;

public class PersonalInformationPresenter extends BasePresenter<IBasePersonalInformationView> {
    private AccountApi accountApi;
    /**
     * This field is package-private so the members injector in the same package can assign it. It
     * is null until injectMembers has run, and every success path that reads the session id
     * depends on it.
     */
    @Inject
    AccountManager accountManager;

    /**
     * The Activity-level context qualifier selects which Context binding is injected. That context
     * is what the error handlers pass to ThrowableHelper.
     */
    @Inject
    public PersonalInformationPresenter(@ContextLevel("Activity")Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * All profile fields are sent in a single request. type is not sent; it is only carried into
     * getUserInfo so the view callback can tell which edit finished.
     */
    public void updatePersonalInformation(String baseImage, String nickName, String gender, String beginDay, String userPhone, String address, String realname, String idCard, String idCardStatus, String identityTag, String age, String contactEmail, String type) {
        accountApi.updatePersonalInformation(baseImage, nickName, gender, beginDay, userPhone, address, realname, idCard, idCardStatus, identityTag, age, contactEmail)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The session id comes from the user already cached in AccountManager, so a
                    // user must be stored before this runs. The refetch is what brings the local
                    // copy in line with the server.
                    getUserInfo(accountManager.getUser().getSessionId(),type);
                }, throwable -> {
                    // On failure the refetch is skipped and the cached user keeps its previous
                    // values.
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * type is passed through to the view callbacks unchanged. The bindPhone and bindThirdParty
     * flows pass null here.
     */
    public void getUserInfo(String sessionID, String type) {

        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The cached UserBean is updated in place rather than replaced. Fields not
                    // copied below, such as the session id, keep their stored values.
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
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
                    userBean.setAge(stringResponseResult.getAge());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setLevelName(stringResponseResult.getLevelName());
                    userBean.setContactEmail(stringResponseResult.getContactEmail());
                    userBean.setLockPayStatus(stringResponseResult.getLockPayStatus());
                    userBean.setLevelUpPoint(stringResponseResult.getLevelUpPoint());
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());
                    // The save happens before any view is notified, so a view that rereads
                    // AccountManager in its callback sees the new values.
                    accountManager.saveUser(userBean);
                    // Notify whichever view interface the controller view implements; others are skipped
                    try {
                        ((ISetUpNickNameView) getControllerView()).isSuccess(true,type);
                    } catch (ClassCastException e) {
                    }
                    // Each cast is tried independently. A view that implements several of these
                    // interfaces receives every matching callback, in the order written here.
                    try {
                        ((IBindPhoneView) getControllerView()).isSuccess(true);
                    } catch (ClassCastException e) {
                    }
                    // IBindPhoneView and ISetAddressView receive only the success flag. The other
                    // three interfaces also receive type.
                    try {
                        ((IPersonalInformationView) getControllerView()).isSuccess(true,type);
                    } catch (ClassCastException e) {
                    }
                    try {
                        ((ISetAddressView) getControllerView()).isSuccess(true);
                    } catch (ClassCastException e) {
                    }
                    try {
                        ((IEmailView) getControllerView()).isSuccess(true,type);
                    } catch (ClassCastException e) {
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
    /**
     * The context parameter shadows the presenter's context field, so the toast and
     * ThrowableHelper calls in the error handler use the context passed in here. thirdType is not
     * sent to the server; it only goes back to the view's bindThirdSuccess.
     */
    public void bindThirdParty(Context context, String mOpenId, String mToken, String thirdPartyType, String thirdType, String thirdPartyAppID,String sessionId) {
        accountApi.bindThidParty(context, mOpenId, mToken, thirdPartyType, thirdPartyAppID,sessionId)
                                   .lift(new BaseValueValidOperator<>())
                                   .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                                   .subscribe(stringResponseResult -> {
                                       ((IPersonalInformationView)getControllerView()).bindThirdSuccess(stringResponseResult.getThirdPartyName(),thirdType);
                                       // After binding succeeds, the profile is refetched with a
                                       // null type so the stored user picks up the new third-party
                                       // id and nickname.
                                       getUserInfo(accountManager.getUser().getSessionId(),null);
                                   }, throwable -> {
                                       // Only BaseValueInvalidException carries a server return
                                       // code. Every other error goes straight to ThrowableHelper.
                                       if (throwable instanceof BaseValueInvalidException){
                                           BaseValueInvalidException bb = (BaseValueInvalidException)throwable;
                                           // For the four listed return codes, the server's own
                                           // message is shown in a short toast instead of going
                                           // through the generic handler. Any other code falls to
                                           // the default branch.
                                           switch (bb.getRetcode()){
                                               case "100001":
                                               case "100002":
                                               case "2008":
                                               case "2009":
                                                   // String concatenation turns a null message into the
                                                   // text "null" rather than passing null to the toast.
                                                   Toast.makeText(context,""+((BaseValueInvalidException) throwable).getRetMsg(),Toast.LENGTH_SHORT).show();
                                                   break;
                                               default:
                                                   ThrowableHelper.processThrowable(context, throwable,true);
                                                   break;
                                           }
                                       } else {
                                           ThrowableHelper.processThrowable(context, throwable,true);
                                       }

                                   });
    }

    /**
     * On success, the query string from the response is handed to
     * IPersonalInformationView.loadAliLoginSign.
     */
    public void getAlipayLoginSign() {
        accountApi.getAlipayLoginSign()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IPersonalInformationView)getControllerView()).loadAliLoginSign(stringResponseResult.getQueryString());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
    /**
     * On success, the profile is refetched with a null type. This is what triggers
     * IBindPhoneView.isSuccess(true) once the new phone number is saved.
     */
    public void bindPhone(String phoneNumber, String vCode) {
        accountApi.bindPhone(phoneNumber,vCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getUserInfo(accountManager.getUser().getSessionId(),null);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
    /**
     * pwdType is only sent to the server. type is sent and also echoed back to
     * IBindPhoneView.getVerification, so the view knows which code request succeeded.
     */
    public void getVerification(String phoneNumber,String type,String pwdType) {
        accountApi.getVerification(phoneNumber,type,pwdType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IBindPhoneView)getControllerView()).getVerification(true,type);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
}
