/*
 * Loads order, game, product, payment and account data from the network and hands each result to
 * an IHomeOrderView. Most requests are Rx streams that pass through BaseValueValidOperator or
 * BaseCacheValueOperator and then RxUtils.rxSchedulerHelper. Errors carrying a
 * BaseValueInvalidException go to the view's loadThrowable; other errors go to ThrowableHelper.
 * getGameOrder and getCardTransferOrder share one page counter, and getGameOrder also keeps the
 * raw game order JSON in SpUtil so a refresh can show it before the response arrives. Some loads
 * start another one: getProducts may call getTemplate, and getOrderDetail with type 1 calls
 * appReRecharge.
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
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IHomeOrderView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for the order screens, bound to an IHomeOrderView through BasePresenter; the inherited
 * context and mCache are used by the methods below.
 */
public class OrderPresenter extends BasePresenter<IHomeOrderView> {
    private OrderApi orderApi;
    private AccountApi accountApi;
    private CacheApi cacheApi;
    /**
     * One-based number of the next page to request, starting at 1. getGameOrder and
     * getCardTransferOrder both read and advance it, so calls to one move the paging of the other.
     */
    private int page;
    /**
     * SpUtil key under which the game order list is kept as the raw JSON text from the response,
     * not as parsed beans.
     */
    String gamekey="gemedata";
    /**
     * Built by injection with an Activity-level context, so Toasts and SpUtil calls here use that
     * Activity.
     */
    @Inject
    public OrderPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi , CacheApi cacheApi ,AccountApi accountApi) {
        super(context);
        this.orderApi = orderApi;
        this.cacheApi = cacheApi;
        this.accountApi = accountApi;
        page = 1 ;
    }

    /**
     * Loads one page of game orders and passes it to the view's loadGameOrder, together with
     * isRefresh so the view can tell a replacement from an appended page. On a refresh with stored
     * text, the view receives loadGameOrder twice: first the stored list at once, then the list
     * built from the response.
     */
    public void getGameOrder(boolean isRefresh,String catalogType, String sessionId){
        if (isRefresh){
            page = 1 ;
            // Stored text is shown only when the key exists, so the first refresh with nothing
            // stored waits for the network.
            if(SpUtil.contains(context,gamekey))
            {
                getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray((String) SpUtil.getParam(context,gamekey,""), HomeOrderBean.class));
            }

        }
        // The current page is sent and then the counter advances. After a refresh page 1 is
        // requested and the next call asks for page 2. A failed request moves it back.
        int current = page++;
        orderApi.getGameOrder(current,catalogType,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Checked again when the response arrives, since an earlier response may have
                    // stored the key after the request began.
                    if(SpUtil.contains(context,gamekey))
                    {
                        String json = listResponseResult.getList();
                        String spjson = (String) SpUtil.getParam(context,gamekey,"");
                        // On a refresh, a null list in the response keeps the stored text and shows
                        // that again; a further page shows only its own list. The stored value is
                        // replaced only when the new text is non-null and differs.
                        if(json!=null&&!json.equals(spjson)){
                            SpUtil.setParam(context,gamekey,listResponseResult.getList());
                            getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                        }
                        else {
                            // Example: on a refresh with stored text A and a response of A,
                            // nothing is written and the view gets A parsed. When the two texts
                            // are equal, both choices of the ternary give the same list.
                            getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(isRefresh ? spjson : json, HomeOrderBean.class));
                        }

                    }
                    else {
                        // Nothing is stored yet, so this page's text becomes the stored value,
                        // whichever page number it came from.
                        SpUtil.setParam(context,gamekey,listResponseResult.getList());
                        getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                    }
                },throwable -> {
                    // The counter is reset only if no other call has moved it since. Example: page
                    // 3 fails while page is 4, so page returns to 3 and the next call asks for
                    // page 3 again. If a refresh has since set page to 2, the check fails and page
                    // stays 2.
                    if (page == current + 1) {
                        page = current;
                    }
                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }


    /**
     * Always requests page 1 and sends it to loadGameOrderList. It neither reads nor changes the
     * page counter or the stored JSON.
     */
    public void getGameOrderList( String catalogType, String sessionId){
        orderApi.getGameOrder(1,catalogType,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {

                    getControllerView().loadGameOrderList( JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }

    /**
     * Pages like getGameOrder, with the same counter and the same rollback on failure, but keeps
     * no stored copy. Results also go to loadGameOrder.
     */
    public void getCardTransferOrder(boolean isRefresh, String sessionId){
        if (isRefresh){
            page = 1 ;
        }
        int current = page++;
        orderApi.getCardTransferOrder(current,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), HomeOrderBean.class));
                },throwable -> {
                    if (page == current + 1) {
                        page = current;
                    }
                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }

    public void getReRechargeInfo(String orderNo, String sessionId){
        Call<ReRechargeInfoBean> call = cacheApi.getReRechargeInfo(orderNo,sessionId);
        // The cache key is read from cacheApi right after the call is built. EnhancedCall uses it
        // so a stored ReRechargeInfoBean can be reported through onGetCache.
        EnhancedCall<ReRechargeInfoBean> enhancedCall  = new EnhancedCall<>(call ,cacheApi.getKey());
        enhancedCall.dataClassName(ReRechargeInfoBean.class).enqueue(new EnhancedCallback<ReRechargeInfoBean>() {
            @Override
            public void onResponse(Call<ReRechargeInfoBean> call, Response<ReRechargeInfoBean> response) {
                ReRechargeInfoBean reRechargeInfoBean = response.body();
                // Comparing with ReturnCode.SUCCESS.equals sends a null retcode to the else branch
                // instead of throwing.
                if (ReturnCode.SUCCESS.equals(reRechargeInfoBean.getRetcode())) {
                    getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
                } else {
                    // A non-success retcode only shows its message as a short Toast. The view gets
                    // neither a bean nor loadThrowable.
                    Toast.makeText(context,reRechargeInfoBean.getRetMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReRechargeInfoBean> call, Throwable throwable) {
                // The exception's retcode and message go to the view's loadThrowable, with null
                // for the first two arguments. Any other throwable goes to ThrowableHelper with
                // the flag set to true.
                if(throwable instanceof BaseValueInvalidException){
                    getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                }
                else {
                    ThrowableHelper.processThrowable(context,throwable, true);
                }
            }

            @Override
            public void onGetCache(ReRechargeInfoBean reRechargeInfoBean) {
                getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
            }
        });
    }

    public void getGameDirInfo(int gameID){
        // On success the whole result is saved as JSON in mCache under cacheApi.getKey() with the
        // value 1800, then copied into a fresh GameBean for the view.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    // The GameBean's activity image is filled from the result's app image field,
                    // so the view reads that field under the activity image name.
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                    }, throwable -> {
                    if(throwable instanceof BaseValueInvalidException){
                        getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    else {
                        ThrowableHelper.processThrowable(context,throwable, true);
                    }
        });
    }

    public void getProducts(int gameId){
        // Results go through BaseCacheValueOperator and are written to mCache under
        // cacheApi.getKey(), the same way as getGameDirInfo.
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                            List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                            // An empty product list shows a Toast saying no products are available
                            // for recharge. loadProductList is then not called, so the view keeps
                            // whatever it last showed.
                            if(productsGameBeanList.size()==0){
                                Toast.makeText(context,"没有可充值的商品",Toast.LENGTH_SHORT).show();
                            }
                            else {
                                // Only the first product decides this step. When its recharge way
                                // is anything but "10", its CpID is passed to getTemplate. That
                                // request is started before the list reaches the view, and its
                                // result comes back on its own through loadTemplate.
                                if(!productsGameBeanList.get(0).getRechargeWay().equals("10"))
                                {
                                    getTemplate(productsGameBeanList.get(0).getCpID());
                                }
                                getControllerView().loadProductList(productsGameBeanList);
                            }

                        }, throwable -> {
                            if(throwable instanceof BaseValueInvalidException){
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                            }
                            else {
                                ThrowableHelper.processThrowable(context,throwable, true);
                            }
                        }
                );
    }

    public void getTemplate(int productId){
        // Caches the result in mCache like the other cached loads, then hands only its template to
        // the view.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);

                            TemplateBean templateBean = stringResponseResult.getTemplate();
                            getControllerView().loadTemplate(templateBean);

                        }, throwable -> {
                            if(throwable instanceof BaseValueInvalidException){
                                getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                            }
                            else {
                                ThrowableHelper.processThrowable(context,throwable, true);
                            }
                        }
                );
    }
    public void getOrderDetail(String orderNo, String sessionId, int type, PayTypeBean payTypeBean){
        // Builds a CardOrderInfoBean by copying the response field by field. The stage list
        // arrives as JSON text and is parsed into OrderStageBean items.
        orderApi.rechargereCordInfo(orderNo,sessionId)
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
                    cardOrderInfoBean.setOrderStageBeanList(JSON.parseArray(stringResponseResult.getUserOrderStageList(),OrderStageBean.class));
                    cardOrderInfoBean.setExpireTime(stringResponseResult.getExpireTime());

                    // With type 1, a payment request is started from the fetched order: CpName is
                    // passed as subject and OrderSnap as body. Its outcome comes separately
                    // through getPayResultBean. For every type, the detail still reaches
                    // loadOrderDetail.
                    if(type == 1){
                        appReRecharge(cardOrderInfoBean.getOrderNo(),cardOrderInfoBean.getPayMoney(),cardOrderInfoBean.getCpName(),cardOrderInfoBean.getOrderSnap(),cardOrderInfoBean.getPayType(), sessionId, payTypeBean);
                    }

                    getControllerView().loadOrderDetail(cardOrderInfoBean);

                },throwable -> {
                    if(throwable instanceof BaseValueInvalidException){
                        getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    else {
                        ThrowableHelper.processThrowable(context,throwable, true);
                    }
                });
    }

    public void getAppPayType( String sessionId){
        // Unlike the other cached loads, this passes context to cacheApi and writes nothing to
        // mCache. All errors go to ThrowableHelper, with no loadThrowable path.
        cacheApi.getAppPayType(context, sessionId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                   List<PayTypeBean> payTypeList =  stringResponseResult.getPayTypeList();
                 getControllerView().loadPayTypeList(payTypeList);



                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }

    public void appReRecharge( String orderNo, String payMoney, String subject, String body, String payType ,String sessionId , PayTypeBean payTypeBean){
        // Asks the server for payment data for an existing order. Six fields are copied into a new
        // PayResultBean for the view. Errors go only to ThrowableHelper.
        orderApi.appReRecharge(orderNo, payMoney, subject, body, payType ,sessionId ,payTypeBean )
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

                },throwable -> {

                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }

    public void cancleOrDelete(String orderNo, String operateType, String reasonID, String sessionId){
        orderApi.cancleOrDelete(orderNo,operateType,reasonID,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                        // The success callback is picked by reasonID, not by operateType. A null
                        // or empty reasonID counts as a delete; any other value, such as "3",
                        // counts as a cancel.
                        if(TextUtils.isEmpty(reasonID))
                        {
                            getControllerView().deleteSucess();
                        }
                        else {
                            getControllerView().cancleSucess();
                        }
                }, throwable -> {
                    if(throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(null,null,bb.getRetcode(),bb.getRetMsg());
                    }
                    else {
                        ThrowableHelper.processThrowable(context,throwable, true);
                    }
        });
    }

    public void getCancleReason(String sessionId){
        // The reason list is cached in mCache as JSON, then parsed from its list text into
        // CancleReasonBean items.
        cacheApi.getCancleReason(sessionId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    getControllerView().getCancleReasonList(JSONObject.parseArray(stringResponseResult.getList(), CancleReasonBean.class));
                }, throwable -> {
                    if(throwable instanceof BaseValueInvalidException){
                        getControllerView().loadThrowable(null,null,((BaseValueInvalidException) throwable).getRetcode(),((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    else {
                        ThrowableHelper.processThrowable(context,throwable, true);
                    }
        });
    }

    public void getMonthConsum(String sessionId, boolean isRefresh) {
        // Not paged. isRefresh is never sent to the server and is only passed on to
        // getMonthConsumList. Errors go only to ThrowableHelper.
        accountApi.getMonthConsum( sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().getMonthConsumList(isRefresh, JSONObject.parseArray(stringResponseResult.getList(), MonthConsumBean.class));
                }, throwable -> {
                    ThrowableHelper.processThrowable(context,throwable, true);
                });
    }

}
