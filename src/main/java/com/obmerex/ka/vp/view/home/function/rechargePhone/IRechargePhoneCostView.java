/*
 * Extends IBaseRechargePhoneView with callbacks that deliver PhoneDataInfoBean, NumberBoxBean,
 * PhoneFaceValueBean and WelfareCouponBean lists, a PhoneAttributionBean, promotion and ad
 * results, and several failure paths. Some failures carry a message and others a response object.
 * Apart from loadPhoneFaceValueBeanList, its method set matches IRechargePhoneFlowView signature
 * for signature, so a shared callback changed here has a same-named twin there that an implementer
 * of both must keep in step.
 */
package com.obmerex.ka.vp.view.home.function.rechargePhone;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PhoneFaceValueBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseRechargePhoneView;

import java.util.List;

public interface IRechargePhoneCostView extends IBaseRechargePhoneView {

    /**
     * One of two failure callbacks here that carry only a String message; loadPhoneThrowable is
     * the other.
     */
    void loadNetworkRequestFailed(String message);

    /**
     * The isLogin flag arrives with the list in one call; the face-value list callback below pairs
     * its data with the same flag.
     */
    void loadPhoneDataInfoBeanList(List<PhoneDataInfoBean> phoneDataInfoBeans, boolean isLogin);

    void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean);

    void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList);

    /**
     * Receives status and message as two separate Strings rather than a response object.
     */
    void loadStatus(String status, String message);

    void loadPhoneFaceValueBeanList(List<PhoneFaceValueBean> phoneFaceValueBeanList, boolean isLogin);

    void loadCoupon(List<WelfareCouponBean> welfareCouponBeanList);

    void loadPhoneThrowable(String message);

    void getPromotionUrl(PromotionBean promotionBean);

    /**
     * Success and failure take different types: BaseResponseResult here with an isMember flag,
     * ResponseResult in the failure callback below.
     */
    void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isMember);

    void uploadCurrentAdShowStatusFailed(ResponseResult baseResponseResult);

    /**
     * The success and failure variants carry the same isAddList and isNoAnchor flags, so those
     * flags reach the implementer whether the request succeeded or not.
     */
    void getGameAdInfo(GameAdInfoBean gameAdInfoBean, boolean isAddList, boolean isNoAnchor);

    void getGameAdInfoFailed(BaseResponseResult baseResponseResult, boolean isAddList, boolean isNoAnchor);

    void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean);

    void promotionGiftCheckFailed(BaseResponseResult baseResponseResult);

    void receiveSuccess();
}
