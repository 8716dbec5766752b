/*
 * Drives the order screens of an IHomeOrderView. Each public method starts one request through
 * OrderApi, CacheApi or AccountApi and hands the parsed result to a matching view callback. Most
 * requests run as Rx chains through RxUtils.rxSchedulerHelper with the view, while
 * getReRechargeInfo uses a callback-based EnhancedCall. Where a method checks for
 * BaseValueInvalidException, its retcode and message go to the view's loadThrowable, and other
 * failures go to ThrowableHelper.processThrowable. The page field is the only state kept between
 * calls, and some methods chain others: getProducts may start getTemplate, and getOrderDetail with
 * type 1 starts appReRecharge.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCall;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCallback;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.OrderStageBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IHomeOrderView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPresenter2 extends BasePresenter<IHomeOrderView> {

    /**
     * Request sources set once by the constructor. cacheApi's getKey() also supplies the key under
     * which several methods store their results in mCache.
     */
    private OrderApi orderApi;
    private CacheApi cacheApi;
    private AccountApi accountApi;


    /**
     * Next page number to request for the paged order lists. getGameOrder and getCardTransferOrder
     * read and advance this single counter, so switching between them without a refresh carries on
     * from the other list's page; it starts at 1 and every refresh sets it back to 1.
     */
    private int page;

    /**
     * Receives a Fragment-level Context; page starts at 1 so the first non-refresh list request
     * asks for page 1.
     */
    @Inject
    public OrderPresenter2(@ContextLevel("Fragment") Context context, OrderApi orderApi, CacheApi cacheApi, AccountApi accountApi) {
        super(context);
        this.orderApi = orderApi;
        this.cacheApi = cacheApi;
        this.accountApi = accountApi;
        page = 1;
    }



    /**
     * 游戏订单列表（卡订单列表）
     */

    public void getGameOrder(boolean isRefresh, String catalogType, String sessionId) {
        // A refresh resets the counter before the page is taken, and isRefresh is passed on
        // unchanged to loadGameOrder along with the list.
        if( isRefresh )
            page = 1;
        // Post-increment sends the current page and advances the counter before the reply arrives.
        // After a refresh, this call sends page 1 and the next non-refresh call sends page 2. A
        // failed request moves it back.
        int current = page++;
        orderApi.getGameOrder(current, catalogType, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            // The reply's list field is parsed with fastjson as a JSON array of
                            // HomeOrderBean objects before the view gets it.
                            getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                        },
                        throwable -> {
                            // The rollback happens only if no other call has moved page since this
                            // request took its number. For example, page 3 is sent and page
                            // becomes 4; the request fails while page is still 4, so page returns
                            // to 3. If a later call had already moved it to 5, it is left alone.
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Always asks for page 1 and neither reads nor changes page, so it does not disturb the paged
     * lists' counter; results go to loadGameOrderList with no refresh flag.
     */
    public void getGameOrderList(String catalogType, String sessionId) {
        orderApi.getGameOrder(1, catalogType, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            getControllerView().loadGameOrderList(JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    /**
     * 卡转订单列表
     */
    public void getCardTransferOrder(boolean isRefresh, String sessionId) {
        // Uses the same page counter and rollback rule as getGameOrder, and delivers to the same
        // loadGameOrder view method.
        if( isRefresh )
            page = 1;
        int current = page++;
        orderApi.getCardTransferOrder(current, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                        },
                        throwable -> {
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * 充值补单页面
     */
    public void getReRechargeInfo(String orderNo, String sessionId) {
        // The Retrofit call is wrapped in an EnhancedCall together with cacheApi.getKey(), and
        // results arrive through the three callbacks below instead of an Rx chain, so no
        // BaseValueValidOperator runs on this request.
        Call<ReRechargeInfoBean> call = cacheApi.getReRechargeInfo(orderNo,sessionId);
        EnhancedCall<ReRechargeInfoBean> repoCall = new EnhancedCall<>(call, cacheApi.getKey());
        repoCall.dataClassName(ReRechargeInfoBean.class).enqueue(new EnhancedCallback<ReRechargeInfoBean>() {
            @Override
            public void onResponse(Call<ReRechargeInfoBean> call, Response<ReRechargeInfoBean> response) {
                ReRechargeInfoBean reRechargeInfoBean = response.body();
                // Success is judged here by comparing the body's retcode with ReturnCode.SUCCESS;
                // any other code only shows its retMsg as a short toast, and the view gets no
                // bean.
                if (ReturnCode.SUCCESS.equals( reRechargeInfoBean.getRetcode())) {
                    getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
                }else{
                    Toast.makeText(context, reRechargeInfoBean.getRetMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReRechargeInfoBean> call, Throwable throwable) {
                // Failures follow the same split as the Rx methods: a BaseValueInvalidException
                // reports its retcode and message through loadThrowable, and anything else goes to
                // ThrowableHelper.
                if (throwable instanceof BaseValueInvalidException) {
                    getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                } else {
                    ThrowableHelper.processThrowable(context, throwable, true);
                }
            }

            @Override
            public void onGetCache(ReRechargeInfoBean reRechargeInfoBean) {
                // A cached bean goes to the same view method as a network response, but without
                // the retcode check applied in onResponse.
                getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
            }
        });
    }


    /**
     * 游戏信息
     */

    public void getGameDirInfo(int game_id) {
        // On success the whole response is first stored in mCache as a JSON string under
        // cacheApi.getKey() with the value 1800. It is then copied field by field into a GameBean
        // for the view.
        cacheApi.getGameDirInfo(game_id).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameDirInfoBean -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(gameDirInfoBean), 1800);
                            GameBean gameBean = new GameBean();
                            gameBean.setGameID(gameDirInfoBean.getGameID());
                            gameBean.setGameName(gameDirInfoBean.getGameName());
                            gameBean.setFirstLetter(gameDirInfoBean.getFirstLetter());
                            gameBean.setImgurl(gameDirInfoBean.getImgurl());
                            gameBean.setKeyWord(gameDirInfoBean.getKeyWord());
                            gameBean.setPinYin(gameDirInfoBean.getPinYin());
                            // The directory info's app image fills GameBean's activityImage; the
                            // other copied fields keep matching names.
                            gameBean.setActivityImage(gameDirInfoBean.getAppImage());
                            gameBean.setCatalogtype(gameDirInfoBean.getCatalogtype());
                            gameBean.setOperator(gameDirInfoBean.getOperator());
                            gameBean.setOfficalUrl(gameDirInfoBean.getOfficalUrl());
                            gameBean.setAppJumpUrl(gameDirInfoBean.getAppJumpUrl());
                            gameBean.setJumpType(gameDirInfoBean.getJumpType());
                            gameBean.setExchangeImageList(gameDirInfoBean.getExchangeImageList());
                            getControllerView().loadGameBean(gameBean);
                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });

    }


    /**
     * 商品和模板
     */

    public void getProducts(int game_id) {
        // Stores the whole product response in mCache the same way as getGameDirInfo, then
        // branches on the product list.
        cacheApi.getProducts(game_id).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(getProductsBean -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(getProductsBean), 1800);
                            List<ProductsGameBean> productsGameBeanList = getProductsBean.getProductlist();
                            // An empty list shows a toast and returns without calling
                            // loadProductList or requesting a template.
                            if(productsGameBeanList.size() == 0){
                                Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                            }else{
                                // Only the first product decides whether a template is needed:
                                // when its rechargeWay is anything other than "10", getTemplate is
                                // started for its cpID. That request is only started here, before
                                // loadProductList is called, and its result reaches the view
                                // separately through loadTemplate.
                                if(!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                                    getTemplate(productsGameBeanList.get(0).getCpID());
                                }
                                getControllerView().loadProductList(productsGameBeanList);
                            }

                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });
    }

    /**
     * Called from getProducts or directly. It stores the template response in mCache under
     * cacheApi.getKey() and passes only the inner TemplateBean to loadTemplate.
     */
    public void getTemplate(int cpID) {
        cacheApi.getTemplate(cpID).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(templateRequestBean -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(templateRequestBean), 1800);
                            TemplateBean templateBean = templateRequestBean.getTemplate();
                            getControllerView().loadTemplate(templateBean);

                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });
    }

    /**
     * 根据订单号查询，充值记录明细
     */

    public void getOrderDetail(String orderNo, String sessionId, int type,PayTypeBean payTypeBean) {
        // Fetches one order's record by order number and copies it field by field into a new
        // CardOrderInfoBean for the view.
        orderApi.rechargereCordInfo(orderNo, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            CardOrderInfoBean cardOrderInfoBean = new CardOrderInfoBean();
                            cardOrderInfoBean.setOrderNo(stringResponseResult.getOrderNo());
                            cardOrderInfoBean.setRechargeWay(stringResponseResult.getRechargeWay());
                            cardOrderInfoBean.setCpName(stringResponseResult.getCpName());
                            cardOrderInfoBean.setFaceValue(stringResponseResult.getFaceValue());
                            cardOrderInfoBean.setPayMoney(stringResponseResult.getPayMoney());
                            cardOrderInfoBean.setReturnTime(stringResponseResult.getReturnTime());
                            cardOrderInfoBean.setOrderStatus(stringResponseResult.getOrderStatus());
                            cardOrderInfoBean.setOrderStage(stringResponseResult.getOrderStage());
                            cardOrderInfoBean.setRetailNum(stringResponseResult.getRetailNum());
                            cardOrderInfoBean.setUserAccount(stringResponseResult.getUserAccount());
                            cardOrderInfoBean.setOrderSnap(stringResponseResult.getOrderSnap());
                            cardOrderInfoBean.setPayType(stringResponseResult.getPayType());
                            cardOrderInfoBean.setCardNums(stringResponseResult.getCardNums());
                            cardOrderInfoBean.setOrderPoint(stringResponseResult.getOrderPoint());
                            cardOrderInfoBean.setActivityAmount(stringResponseResult.getActivityAmount());
                            cardOrderInfoBean.setTotleAmount(stringResponseResult.getTotleAmount());
                            cardOrderInfoBean.setCardList(stringResponseResult.getCardList());
                            cardOrderInfoBean.setSaveMoney(stringResponseResult.getSaveMoney());
                            cardOrderInfoBean.setOfficialUrl(stringResponseResult.getOfficialUrl());
                            cardOrderInfoBean.setCouponFacevalue(stringResponseResult.getCouponFacevalue());
                            cardOrderInfoBean.setRedBagValBefore(stringResponseResult.getRedBagValBefore());
                            cardOrderInfoBean.setRedBagValAfter(stringResponseResult.getRedBagValAfter());
                            cardOrderInfoBean.setIsGived(stringResponseResult.getIsGived());
                            cardOrderInfoBean.setCritRatio(stringResponseResult.getCritRatio());
                            cardOrderInfoBean.setRedBagStage(stringResponseResult.getRedBagStage());
                            cardOrderInfoBean.setShareContent(stringResponseResult.getShareContent());
                            cardOrderInfoBean.setShareIcon(stringResponseResult.getShareIcon());
                            cardOrderInfoBean.setShareTitle(stringResponseResult.getShareTitle());
                            cardOrderInfoBean.setShareUrl(stringResponseResult.getShareUrl());
                            cardOrderInfoBean.setShareType(stringResponseResult.getShareType());
                            cardOrderInfoBean.setShareDetail(stringResponseResult.getShareDetail());
                            cardOrderInfoBean.setJumpType(stringResponseResult.getJumpType());
                            // The order stage list arrives as a JSON array string and is parsed
                            // into OrderStageBean objects; the other fields are copied as they
                            // are.
                            cardOrderInfoBean.setOrderStageBeanList(JSON.parseArray(stringResponseResult.getUserOrderStageList(), OrderStageBean.class));
                            cardOrderInfoBean.setExpireTime(stringResponseResult.getExpireTime());
                            // With type 1, a re-recharge is also started from this order's number,
                            // pay money, cp name, snapshot and pay type, plus the caller's
                            // sessionId and payTypeBean. Its result comes back later through
                            // getPayResultBean, and loadOrderDetail is still called right after it
                            // is started. Any other type only shows the detail.
                            if ( type == 1){
                                appReRecharge(cardOrderInfoBean.getOrderNo(), cardOrderInfoBean.getPayMoney(), cardOrderInfoBean.getCpName(), cardOrderInfoBean.getOrderSnap(), cardOrderInfoBean.getPayType(), sessionId,payTypeBean);
                            }
                            getControllerView().loadOrderDetail(cardOrderInfoBean);
                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });
    }

    public void getAppPayType(String sessionId) {
        // The Context is passed to cacheApi as well. Unlike the other CacheApi methods, nothing is
        // written to mCache here, and every failure goes straight to ThrowableHelper.
        cacheApi.getAppPayType(context,sessionId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(appPayType -> {
                            List<PayTypeBean> payTypeList =  appPayType.getPayTypeList();
                            getControllerView().loadPayTypeList(payTypeList);
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 补单
     */

    public void appReRecharge(String orderNo, String money, String cpName,String orderSnap,String payType,String sessionId,PayTypeBean payTypeBean) {
        // The response's fields, including retcode and retMsg, are copied into a new PayResultBean
        // for getPayResultBean. The view receives it both from direct calls and from
        // getOrderDetail with type 1.
        orderApi.appReRecharge(orderNo,money, cpName,orderSnap,payType,sessionId,payTypeBean)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(stringResponseResult.getRetcode());
                    payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                    payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                    payResultBean.setPay_type(stringResponseResult.getPay_type());
                    payResultBean.setPayString(stringResponseResult.getPayString());
                    payResultBean.setProcessType(stringResponseResult.getProcessType());

                    getControllerView().getPayResultBean(payResultBean);
                },
                throwable -> ThrowableHelper.processThrowable(context, throwable, true)
        );
    }

    /**
     * 取消、删除订单
     */
    public void cancleOrDelete(String orderNo, String operateType, String reasonID, String sessionId){
        // operateType is only forwarded to the server; which success callback the view gets
        // depends on reasonID alone.
        orderApi.cancleOrDelete(orderNo,operateType,reasonID,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(cancleOrderSuccessBean -> {
                            // TextUtils.isEmpty treats null and "" alike, so a null or empty
                            // reasonID reports deleteSucess and any non-empty reasonID reports
                            // cancleSucess.
                            if(TextUtils.isEmpty(reasonID) ){
                                getControllerView().deleteSucess();
                            } else {
                                getControllerView().cancleSucess();
                            }
                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                                getControllerView().loadThrowable(null,null,bb.getRetcode(), bb.getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });

    }

    /**
     * 取消订单 原因
     */
    public void getCancleReason(String sessionId) {
        // Stores the reason response in mCache like the other CacheApi methods, then parses its
        // list JSON into CancleReasonBean objects for getCancleReasonList.
        cacheApi.getCancleReason(sessionId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(cancleReasonRequestBean -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(cancleReasonRequestBean), 1800);
                            getControllerView().getCancleReasonList(JSONObject.parseArray(cancleReasonRequestBean.getList(), CancleReasonBean.class));
                        },
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        });
    }

    public void getMonthConsum(String sessionId, boolean isRefresh){
        // Not paged: isRefresh does not touch page and is only passed through to
        // getMonthConsumList with the parsed MonthConsumBean list.
        accountApi.getMonthConsum(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(monthConsumRequestBean -> {
                            getControllerView().getMonthConsumList(isRefresh, JSONObject.parseArray(monthConsumRequestBean.getList(), MonthConsumBean.class));
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

}
