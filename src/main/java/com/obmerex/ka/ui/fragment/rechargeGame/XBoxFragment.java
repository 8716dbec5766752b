/*
 * Shows the detail and purchase page for one recharge product inside the host activity. initView
 * injects dependencies and reads the product bean, catalog id, face value and entry flag from the
 * activity intent. It then either renders at once through loadData or first asks the presenter for
 * the product, which comes back in loadXBoxInfo. loadData fills the banner, texts and process
 * images and asks the presenter for the price and matching coupons; the replies arrive in
 * loadPayMoney and loadCoupon and are stored in fields that onClick reads later. Buying needs a
 * login and a loaded price, and receiving a coupon leads to receiveSuccess, which requests both
 * price and coupons again.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.XboxEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.XBoxImageLoader;
import com.obmerex.ka.vp.presenter.my.XBoxDetailPresenter;
import com.obmerex.ka.vp.view.my.IXBoxDetailView;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter is handed this fragment in initView, so its view callbacks can only arrive after
 * that call.
 */
public class XBoxFragment extends BaseEventRecyclerFragment implements IXBoxDetailView {
    @Inject
    AccountManager accountManager;
    @Inject
    XBoxDetailPresenter xBoxDetailPresenter;

    //banner特色图
    @BindView(R.id.banner)
    Banner banner;

    //商品名称
    @BindView(R.id.tv_name)
    TextView tvName;
    //现价
    @BindView(R.id.tv_money)
    TextView tvMoney;
    //原价
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    //积分
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    //商品流程
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    //商品说明
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    //立即购买按钮
    @BindView(R.id.bt_next)
    TextView tvNext;
    //优惠券状态
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;

    @BindView(R.id.iv_end)
    ImageView ivEnd;

    /**
     * Product being shown, set from the intent or from the first item in loadXBoxInfo. loadData,
     * onClick, loadPayMoney and receiveSuccess all dereference it, so it must be non-null by then.
     */
    private GameFeaturesBean gameFeaturesBean;

    @Inject
    WelfareAdapter welfareAdapter;

    /**
     * Order details passed to the wallet payment screen. loadPayMoney builds them, so this stays
     * null until the first price reply.
     */
    private JSONObject cardGameDetail;

    /**
     * Raw intent strings. catalogId is parsed with Integer.valueOf on every presenter call, while
     * faceValue is parsed only when actEntry is "2".
     */
    private String catalogId, faceValue;
    /**
     * Price texts filled by loadPayMoney and handed to startWalletPay.
     */
    private String userPrice, pointValue, cardPrice;
    private double saveMoney;
    private double save_activityPrice;
    /**
     * Last coupon list from loadCoupon; the coupon dialog sizes itself from it and the adapter
     * displays it.
     */
    private List<WelfareCouponBean> couponList;
    private boolean isLogin;

    /**
     * Latest price reply; while it is null the buy button does nothing.
     */
    private PayMoneyBean payMoneyBean;

    /**
     * Adapter index of the coupon being received. The receive callback sets it, and receiveSuccess
     * uses it to mark that row.
     */
    private int position;
    private String sessionId;//Session
    /**
     * Computed in loadData and reused by receiveSuccess, so the repeated price request uses the
     * same amount.
     */
    private int orderAmount;//订单金额
    /**
     * Entry flag sent with every presenter call. It defaults to "3" when the intent has none, "2"
     * switches the order amount to the intent face value, and the buy dialog may reset it to "3".
     */
    private String actEntry;
    @BindView(R.id.tv_phone_xzdk)
    TextView tvXbxXz;
    @BindView(R.id.mtv_money)
    TextView mTvMoney;
    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;

    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupons;

    /**
     * Plain factory: all data comes from the host activity's intent in initView, not from fragment
     * arguments.
     */
    public static XBoxFragment getInstance() {
        return new XBoxFragment();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Example: actEntry "2" with faceValue "100" gives orderAmount 100. Otherwise the bean's
        // own face value is used and the intent faceValue is ignored.
        if ("2".equals(actEntry)) {
            orderAmount = Integer.valueOf(faceValue);
        } else {
            orderAmount = gameFeaturesBean.getFaceValue();
        }
        // The order amount fills two argument slots. Both requests share the catalog id, product
        // id and entry flag, and their replies arrive in loadPayMoney and loadCoupon.
        xBoxDetailPresenter.getPayMoney(Integer.valueOf(catalogId), "", 0, gameFeaturesBean.getCpID(), orderAmount, sessionId, actEntry, orderAmount);
        //开始匹配优惠券
        xBoxDetailPresenter.matchCoupon(gameFeaturesBean.getCpID(), 0, Integer.valueOf(catalogId), actEntry);


        //获取banner图集合
        List<GameFeaturesBean.SubjectImage> appProductBannerList = gameFeaturesBean.getAppProductBannerList();
        List<String> getimgList = new ArrayList<>();
        // A null or empty banner list leaves getimgList empty, so the offscreen limit becomes 0
        // and the banner starts with no images.
        if (appProductBannerList != null && appProductBannerList.size() != 0) {
            for (int i = 0; i < appProductBannerList.size(); i++) {
                String imgUrl = appProductBannerList.get(i).getSubjectImage();
                getimgList.add(imgUrl);
            }
        }
        //设置banner图片
        banner.setOffscreenPageLimit(getimgList.size());
        banner.setImages(getimgList).setImageLoader(new XBoxImageLoader()).start();
        tvName.setText(gameFeaturesBean.getCatalogName());
        tvOriginal.setText("¥" + gameFeaturesBean.getFaceValue());
        // OR-ing in the strike-through flag keeps the paint's existing flags, so the original
        // price is crossed out without losing other text settings.
        tvOriginal.getPaint().setFlags(tvOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mTvMoneyYj.setText("¥" + gameFeaturesBean.getFaceValue());
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tvExplain.setText(gameFeaturesBean.getDescribed());
        List<GameFeaturesBean.SubjectImage> appProductExchangeList = gameFeaturesBean.getAppProductExchangeList();
        // Old process images are removed only when a new non-empty list arrives; a null or empty
        // list leaves what was shown before.
        if (appProductExchangeList != null && appProductExchangeList.size() != 0) {
            //移除之前的View
            llProcess.removeAllViews();
            for (int i = 0; i < appProductExchangeList.size(); i++) {
                ImageView img = new ImageView(getActivity());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                img.setLayoutParams(params);
                //获取图片信息
                String xbxImgUrl = "http://res2.cdn.example/res/" + appProductExchangeList.get(i).getSubjectImage();
                // DiskCacheStrategy.RESOURCE makes Glide cache the final decoded image on disk
                // rather than the raw download.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(getActivity()).load(xbxImgUrl).apply(options).into(img);
                llProcess.addView(img);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_xbox;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first because the presenter and account manager used below are
        // injected fields.
        initInjector(this).inject(this);
        xBoxDetailPresenter.setControllerView(this);

        sessionId = accountManager.getUser().getSessionId();
        gameFeaturesBean = (GameFeaturesBean) getActivity().getIntent().getSerializableExtra("XBoxDetail");
        Logger.e(JSON.toJSONString(gameFeaturesBean));
        catalogId = getActivity().getIntent().getStringExtra("catalogId");
        faceValue = getActivity().getIntent().getStringExtra("faceValue");
        actEntry = getActivity().getIntent().getStringExtra("actEntry");
        // Captured once here; after this it changes only through accountChange.
        isLogin = accountManager.isLogin();

        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }

        // Without a bean in the intent, the product is fetched by catalog id and rendered later in
        // loadXBoxInfo; catalogId must then be a numeric string.
        if (gameFeaturesBean == null) {//直接去调接口
            xBoxDetailPresenter.getClassifyInfo(Integer.valueOf(catalogId), actEntry);
        } else {
            loadData(true);
        }
    }

    /**
     * ButterKnife routes both the buy button and the coupon row here through the binder's
     * debouncing listeners.
     */
    @OnClick({R.id.bt_next, R.id.rl_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // When not logged in, a tap opens login or registration. When logged in, the
                // purchase continues only after a price reply has set payMoneyBean; otherwise the
                // tap has no effect.
                if (isLogin) {
                    if ("2".equals(actEntry)) {
                        if (payMoneyBean != null) {
                            // With actEntry "2" and an activity price of 0, the user must confirm
                            // first. One dialog button only closes it, and the other sets actEntry
                            // to "3" and opens wallet payment.
                            if (payMoneyBean.getActivityPrice() == 0) {
                                PromptDialog.Builder builder = new PromptDialog.Builder(getActivity());
                                builder.setMessage("你已参与本次抢购，再次购买将无法享受疯抢特价").setTitle("提示").setPositive("取消", (dialog, witch) -> {
                                    dialog.dismiss();
                                }).setNegative("确定", (dialog, witch) -> {
                                    actEntry = "3";//价格按钱包计算（用户价）
                                    // The other wallet-pay arguments still carry prices from
                                    // loadPayMoney; only the entry flag changes.
                                    UIHelper.startWalletPay(getActivity(), cardGameDetail, gameFeaturesBean.getCatalogName(), userPrice, cardPrice, pointValue, 2, null, payMoneyBean.getUserPrice() + "", gameFeaturesBean.getAppImage(), gameFeaturesBean.getCatalogID() + "", 0, saveMoney, save_activityPrice, actEntry, payMoneyBean.getCsdUnitValue().doubleValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                                    dialog.dismiss();
                                }).create().show();
                            } else {
                                UIHelper.startWalletPay(getActivity(), cardGameDetail, gameFeaturesBean.getCatalogName(), userPrice, cardPrice, pointValue, 2, null, payMoneyBean.getUserPrice() + "", gameFeaturesBean.getAppImage(), gameFeaturesBean.getCatalogID() + "", 0, saveMoney, save_activityPrice, actEntry, payMoneyBean.getCsdUnitValue().doubleValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                            }
                        }
                    } else {
                        if (payMoneyBean != null) {
                            UIHelper.startWalletPay(getActivity(), cardGameDetail, gameFeaturesBean.getCatalogName(), userPrice, cardPrice, pointValue, 2, null, payMoneyBean.getUserPrice() + "", gameFeaturesBean.getAppImage(), gameFeaturesBean.getCatalogID() + "", 0, saveMoney, save_activityPrice, actEntry, payMoneyBean.getCsdUnitValue().doubleValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                        }
                    }

                } else {
                    UIHelper.startLoginRegister(getActivity(), 1);
                }
                break;
            case R.id.rl_coupon://获取并使用优惠券
                //统计领取优惠券
                StatisticsUtil.addEventProp(getActivity(), "DrawCoupon", null, null);
                // The dialog is sized from couponList.size(), so this path relies on loadCoupon
                // having stored a list. The shared welfareAdapter is reattached and refilled each
                // time the dialog opens.
                ReceiveCouponDialog.Builder show = ShowCouponUtil.show(getActivity(), couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                show.rvList.setLayoutManager(layoutManager);
                show.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                // Remembers the tapped row so receiveSuccess can mark it, then asks the presenter
                // to receive that coupon by its id.
                welfareAdapter.setReceiveInterface((data, position) -> {
                    this.position = position;
                    xBoxDetailPresenter.receiveCoupon(data.getReceiveCouponID());
                });
                break;
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        // Only LOGIN is handled; any other status leaves isLogin unchanged.
        switch (accountChangeEvent.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                break;
        }
    }

    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean) {
        this.payMoneyBean = payMoneyBean;
        Logger.e(JSON.toJSONString(payMoneyBean));
        // Example: an activity price of 0 shows the user price, while any non-zero activity price
        // such as 30 replaces it. That text is both displayed and passed to payment.
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = payMoneyBean.getUserPrice() + "";
        } else {
            userPrice = payMoneyBean.getActivityPrice() + "";
        }
        pointValue = payMoneyBean.getPointValue() + "";
        // A non-empty coupon face value means a coupon applies, so both price labels show the
        // coupon-adjusted price instead of userPrice.
        if (!TextUtils.isEmpty(payMoneyBean.getCouponFaceValue())) {
            tvCoupon.setVisibility(View.GONE);
            tvMoney.setText("" + payMoneyBean.getCouponUserPrice());//优惠后价格
            mTvMoney.setText("" + payMoneyBean.getCouponUserPrice());//优惠后价格
        } else {
            tvCoupon.setVisibility(View.GONE);
            tvMoney.setText("" + userPrice);
            mTvMoney.setText("" + userPrice);
        }

        //卡商价
        cardPrice = payMoneyBean.getCardPrice() + "";

        //初始化星号
        if (StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + "") != null) {
            tvXbxXz.setVisibility(View.VISIBLE);
            tvXbxXz.setText(StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + ""));
        } else {
            tvXbxXz.setVisibility(View.GONE);
        }

        //节省金额
        saveMoney = payMoneyBean.getSaveMoney();
        save_activityPrice = payMoneyBean.getActivityPrice();
        //卡商ID 数量 面值 商品价 卡商价
        cardGameDetail = new JSONObject();
        cardGameDetail.put("product_id", gameFeaturesBean.getCpID());
        cardGameDetail.put("num", 1);
        cardGameDetail.put("faceValue", gameFeaturesBean.getFaceValue());
        cardGameDetail.put("faceValueText", gameFeaturesBean.getFaceValue() + "元");
        cardGameDetail.put("productPrice", payMoneyBean.getProductPrice());
        cardGameDetail.put("productCardPrice", payMoneyBean.getProductCardPrice());
    }

    @Override
    public void loadXBoxInfo(List<GameFeaturesBean> gameFeaturesBean) {
        Logger.e(JSON.toJSONString(gameFeaturesBean));
        // A null or empty list is ignored and the page stays unrendered.
        if (gameFeaturesBean == null || gameFeaturesBean.size() == 0) {
            return;
        }
        // Only the first product is used. After rendering, it is posted as an XboxEvent so other
        // EventBus subscribers receive the fetched product.
        this.gameFeaturesBean = gameFeaturesBean.get(0);
        loadData(false);
        //发送事件
        EventBus.getDefault().post(new XboxEvent(this.gameFeaturesBean));
    }

    @Override
    public void loadCoupon(List<WelfareCouponBean> couponBeanList) {
        Logger.e(JSON.toJSONString(couponBeanList));
        couponList = couponBeanList;
        // An empty reply hides the whole coupon row, which also keeps the coupon dialog from
        // opening without a usable list.
        if (couponBeanList == null || couponBeanList.size() == 0) {
            rlCoupon.setVisibility(View.GONE);
            return;
        }
        rlCoupon.setVisibility(View.VISIBLE);
        // The labels hold up to two coupons, and ivEnd appears when there are more. Example: three
        // coupons show labels 1 and 2 plus ivEnd, while one coupon shows label 1 and hides label 2
        // and ivEnd.
        if (couponBeanList.size() > 2) {
            ivEnd.setVisibility(View.VISIBLE);
        } else {
            ivEnd.setVisibility(View.GONE);
        }
        for (int i = 0; i < tvCoupons.size(); i++) {
            if (i < couponBeanList.size()) {
                tvCoupons.get(i).setVisibility(View.VISIBLE);
                tvCoupons.get(i).setText(couponBeanList.get(i).getReceiveShowName());
            } else {
                tvCoupons.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void receiveSuccess() {
        //领取成功回来到时候，更新优惠券状态啊领取 和 折扣信息
        welfareAdapter.getItems().get(position).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        //重新去调一次获取金额的接口，然后刷新数据
        xBoxDetailPresenter.getPayMoney(Integer.valueOf(catalogId), "", 0, gameFeaturesBean.getCpID(), orderAmount, sessionId, actEntry, orderAmount);
        //开始匹配优惠券
        xBoxDetailPresenter.matchCoupon(gameFeaturesBean.getCpID(), 0, Integer.valueOf(catalogId), actEntry);
    }
}
