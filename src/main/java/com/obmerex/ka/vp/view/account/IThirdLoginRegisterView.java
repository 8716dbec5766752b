/*
 * Declares callbacks for a third-party login and register flow. They cover verification results
 * with a phone number, phones to pick for binding, login success or failure, gotoMain, a login
 * sign, the model, a slogan, a verification-code bitmap, a voice alert and invitation-code
 * results.
 */
package com.obmerex.ka.vp.view.account;

import android.graphics.Bitmap;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.common.VoiceAlertBean;
import com.obmerex.ka.vp.view.base.IBaseAccountView;

import java.util.List;

public interface IThirdLoginRegisterView extends IBaseAccountView {
    void getVerification(BaseResponseResult result, String phone);
    void selectPhoneBind(List<String> mPhoneList);
    void loginSuccess(UserBean userBean);
    void loginFail(BaseResponseResult result);
    void gotoMain();
    void loadAliLoginSign(String aliSign);
    /**
     * Besides the code and message, an error carries the model, openId and openIdType, all as
     * strings.
     */
    void loadThrowable(String errorCode, String message, String model, String openId, String openIdType);
    void loadModel(String model);
    /**
     * 验证码接口
     */
    void vCode(Bitmap bitmap);

    void appSlogan(String slogan);

    /**
     * 获取语音
     * @param bean
     */
    void getVoiceAlert(VoiceAlertBean bean);

    /**
     * 使用邀请码
     * @param bean
     */
    void useUseInvitationCode(BaseResponseResult bean);
}
