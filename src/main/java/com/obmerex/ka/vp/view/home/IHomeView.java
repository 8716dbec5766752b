/*
 * Declares the callbacks a home screen implements on top of those inherited from IBaseHomeView.
 * Every method returns void, so data only flows into the implementer and nothing comes back to the
 * caller. The methods fall into content loaders (banners, game lists, quick recharge, products,
 * templates, bargains), user-state loaders (new-user coupons, version, phone attribution,
 * re-recharge info) and failure signals such as loadError, loadBargainError and loadThrowable. The
 * interface itself fixes no order between these calls.
 */
package com.obmerex.ka.vp.view.home;

import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.ActPopBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.BargainBean;
import com.obmerex.ka.model.home.CombinationMeal;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HomeCommonActBean1;
import com.obmerex.ka.model.home.HomePersonalBean;
import com.obmerex.ka.model.home.HomeRecommendBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.MiniBannerBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.io.File;
import java.util.List;

public interface IHomeView extends IBaseHomeView {

    void loadGameBean(GameBean gameBean);
    void loadMiniBanner(List<MiniBannerBean> list);
    void loadVersionBean(VersionBean item);
    /**
     * Hands over the tag list, a separate text value and the event list in one call, so an
     * implementer renders them together rather than in separate steps.
     */
    void loadHotTags(List<GameBean> list, String autoInform, List<EventBean.EventDetailsBean> shopEventList);

    void loadLimitGameList(LimitHotGameBean gameList);
    void loadFastRecharge(List<FastRechargeBean> rechargeList, List<String> phoneList);
    void loadActNotice(ActPopBean actPopBean);
    void loadAddNum(int score,String actId,String userId);
    void getNewUserGift(String token,String name,String phoneNum,int isGiveCoupon);
    void loadNewUserInfo(String couponName,String couponRole,String couponEndTime);
    void loadCommBinationMeal(List<CombinationMeal> list);

    void loadRecommendList(List<BannerBean> bannerList,List<HomeRecommendBean> recommendList);
    void loadBargainError();
    void loadHomeMsg(String autoInform,int price,String vipAddress);
    void loadProductList(List<ProductsGameBean> list, String uriMark);
    void loadError();
    /**
     * Unlike loadError, this carries a code, a flow number and a hasNext flag, which lets the
     * implementer tell failures apart and branch on the flag.
     */
    void loadThrowable(String code,String flowNumber,boolean hasNext);
//  查询本机号码
    void loadAttribution(PhoneAttributionBean phoneAttributionBean);
    void loadHomeAct(List<HomeCommonActBean1> commonActBeans,String pageType);
    void loadHomeData(List<BannerBean> list);
    /**
     * Delivers a status plus three separate HomePersonalBean lists in one call; the interface sets
     * no rule on null or empty lists, so each needs its own handling.
     */
    void loadHomeNewUser(int status,String couponName,String couponRole,List<HomePersonalBean> couponList,List<HomePersonalBean> favourableList,List<HomePersonalBean> qualificationList);
    void loadHomeListBargainBean(List<BargainBean> list,String uriMark);
    //根据Id获取充值页面模板
    void loadTemplate(TemplateBean templateBean, String searchKey);

    /**
     * Passes a java.io.File to the implementer; nothing here says who keeps or deletes the file
     * afterwards.
     */
    void isDownLoadOver(File file);
    void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean);
    void cancleSuccess();
}
