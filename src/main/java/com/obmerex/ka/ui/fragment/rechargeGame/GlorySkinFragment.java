/*
 * Shows one game skin for recharge and drives its purchase flow through GlorySkinPresenter.
 * setGlorySkin and setProcessList must be called before the view is built, because initView runs
 * loadData only when a skin is present. After dependency injection, initView reads the catalog id,
 * face value and entry code from the activity intent. loadData then requests the price and
 * matching coupons and fills the static skin views. The presenter answers through the
 * IGlorySkinView callbacks, which fill the price and coupon views or open the next detail screen.
 * An isClick flag is set by the next button and cleared by the product, template and failure
 * callbacks, so only one product request runs at a time.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.vp.presenter.my.GlorySkinPresenter;
import com.obmerex.ka.vp.view.my.IGlorySkinView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 荣耀皮肤充值fragment
 */

public class GlorySkinFragment extends BaseEventRecyclerFragment implements IGlorySkinView {
    @Inject
    GlorySkinPresenter skinPresenter;
    @Inject
    WelfareAdapter welfareAdapter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.iv_skin)
    ImageView ivSkin;//皮肤图片
    @BindView(R.id.tv_name)
    TextView tvName;//皮肤名
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_original)
    TextView tvOriginal;//原价
    @BindView(R.id.tv_integral)
    TextView tvIntegral;//积分
    @BindView(R.id.tv_explain)
    TextView tvDecribe;//描述
    @BindView(R.id.ll_buy_process)
    LinearLayout llProcess;//购买流程的图片流
    @BindView(R.id.bt_next)
    TextView tvNext;//下一步
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupons;

    @BindView(R.id.tv_phone_xzdk)
    TextView mTvWzxz;//购买限制点卡
    @BindView(R.id.mtv_money)
    TextView mTvMoney;//显示活动价格 或用户价格
    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;//原价

    private GameBean gameBean;
    private List<ProductsGameBean> productsGameBeanList;//商品列表
    private GlorySkinBean glorySkin;
    private List<ExchangeProcessBean> processList;
    /**
     * It is set when the next button starts a product request and cleared by loadProductList,
     * loadTemplate or loadThrowable.
     */
    private boolean isClick;//防止多次点击
    private String sessionId;
    private List<WelfareCouponBean> couponList;//所有优惠券列表
    /**
     * Saved by the coupon dialog callback so receiveSuccess knows which adapter item to mark.
     */
    private int position;//领取优惠券的位置
    private String userPrice;//用户购买价格
    private String pointValue;//用户购买获得的积分
    private String catalogId;//游戏id
    private String faceValue;//点卡充值金额
    private String actEntry;//活动入口
    /**
     * Computed in loadData and reused by receiveSuccess, so both price requests send the same
     * amount.
     */
    private int orderAmount;//订单金额

    /**
     * The instance carries no skin until setGlorySkin is called.
     */
    public static GlorySkinFragment getInstance() {
        return new GlorySkinFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because the presenter and account manager are used on the
        // next lines.
        initInjector(this).inject(this);
        skinPresenter.setControllerView(this);
        sessionId = accountManager.getUser().getSessionId();
        gameBean = new GameBean();
        catalogId = getActivity().getIntent().getStringExtra("catalogId");
        faceValue = this.getActivity().getIntent().getStringExtra("faceValue");
        //活动入口，2为点卡专区，为空时取3
        actEntry = this.getActivity().getIntent().getStringExtra("actEntry");
        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        if (glorySkin != null) {
            // loadData reads glorySkin without checking it, so it is only started here when a skin
            // has already been set.
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // For entry "2" the amount comes from the intent's faceValue text, so "100" gives 100. Any
        // other entry uses the skin's own face value.
        if ("2".equals(actEntry)) {
            orderAmount = Integer.valueOf(faceValue);
        } else {
            orderAmount = glorySkin.getFaceValue();
        }
        // orderAmount is passed in two argument positions, and the same call is repeated in
        // receiveSuccess after a coupon is claimed.
        skinPresenter.getPayMoney(Integer.valueOf(catalogId), "", glorySkin.getGameID(), glorySkin.getProductID(), orderAmount, sessionId, actEntry, orderAmount);
        skinPresenter.matchCoupon(glorySkin.getProductID(), glorySkin.getGameID(), Integer.valueOf(catalogId), actEntry);
        if (!TextUtils.isEmpty(glorySkin.getSkinShowImage())) {
            DisplayUtil.displayImage(ivSkin, glorySkin.getSkinShowImage());
        }
        Logger.e(JSON.toJSONString(glorySkin));
        // A skin with showValue 0 and faceValue 30 displays "¥30". A non-zero showValue is
        // displayed instead.
        if (glorySkin.getShowValue() == 0) {//0表示没有显示金额则显示限定金额
            tvOriginal.setText("¥" + glorySkin.getFaceValue());
        } else {//正常显示原价的金额
            tvOriginal.setText("¥" + glorySkin.getShowValue());
        }
        // OR-ing in the strike-through flag keeps the paint's existing flags while crossing out
        // the original price.
        tvOriginal.getPaint().setFlags(tvOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvDecribe.setText(glorySkin.getSkinExplain());
        if (processList != null && processList.size() != 0) {
            // The old images are cleared first so that a second loadData does not append a
            // duplicate set.
            llProcess.removeAllViews();
            for (int i = 0; i < processList.size(); i++) {
                WindowManager wm = getActivity().getWindowManager();
                int width = wm.getDefaultDisplay().getWidth();
                ImageView imageView = new ImageView(getActivity());
                imageView.setAdjustViewBounds(true);
                // Each image is given the full screen width and wrap-content height, and
                // adjustViewBounds lets the height follow the image's aspect ratio.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setMaxWidth(width);
                String url = "http://res.cdn.example/res/" + processList.get(i).getExchangeImage();
                // RESOURCE caches the decoded image on disk, so a reload does not refetch the
                // process images.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(getActivity()).load(url).apply(options).into(imageView);
                llProcess.addView(imageView);
            }
        }

        tvName.setText(glorySkin.getGameName() + "—" + glorySkin.getHeroName());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_glory_skin;
    }

    @OnClick({R.id.bt_next, R.id.rl_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next: {
                // While a request is pending, further taps do nothing until a callback clears the
                // flag.
                if (!isClick) {
                    progressWheel.setVisibility(View.VISIBLE);
                    isClick = true;
                    // The game bean passed to the next screen is filled here, before getProducts,
                    // because the product and template callbacks read it.
                    if (glorySkin != null) {
                        gameBean.setGameID(Integer.valueOf(catalogId));
                        gameBean.setGameName(glorySkin.getGameName());
                        gameBean.setImgurl(glorySkin.getSkinImage());//传过去大图
                        gameBean.setOriginalPrice(glorySkin.getFaceValue() + "");
                        skinPresenter.getProducts(Integer.valueOf(catalogId));
                    }
                }
                break;
            }
            case R.id.rl_coupon: {
                //统计点击领取优惠券
                StatisticsUtil.addEventProp(getActivity(), "DrawCoupon", null, null);
                // couponList is filled by loadCoupon, and the row is only visible when that list
                // is non-empty. The dialog is sized from the coupon count.
                ReceiveCouponDialog.Builder builder = ShowCouponUtil.show(getActivity(), couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                builder.rvList.setLayoutManager(layoutManager);
                builder.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                // The claimed position is stored before the request so receiveSuccess can update
                // that row once the claim succeeds.
                welfareAdapter.setReceiveInterface((data, position) -> {
                    this.position = position;
                    skinPresenter.receiveCoupon(data.getReceiveCouponID());
                });
                break;
            }
            default:
                break;
        }

    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        event.getStatus();
    }

    public void setGlorySkin(GlorySkinBean glorySkin) {
        this.glorySkin = glorySkin;
    }

    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean) {
        Logger.e(JSON.toJSONString(payMoneyBean));
        // An activity price of 0 means there is no activity. With activity price 0 and user price
        // 45, the text is built from 45. A non-zero activity price wins.
        if (payMoneyBean.getActivityPrice() == 0.0) {
            userPrice = String.valueOf(payMoneyBean.getUserPrice());
        } else {
            userPrice = String.valueOf(payMoneyBean.getActivityPrice());
        }
        pointValue = String.valueOf(payMoneyBean.getPointValue());
        tvCoupon.setVisibility(View.GONE);//隐藏优惠券点数
        tvMoney.setText("" + userPrice);
        // initStarText is evaluated twice with the same inputs, and a null result hides the limit
        // notice.
        if (StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + "") != null) {
            mTvWzxz.setVisibility(View.VISIBLE);
            mTvWzxz.setText(StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + ""));
        } else {
            mTvWzxz.setVisibility(View.GONE);
        }
        if (payMoneyBean.getActivityPrice() != 0) {
            mTvMoney.setText(payMoneyBean.getActivityPrice() + "");
        } else {
            mTvMoney.setText(payMoneyBean.getUserPrice() + "");
        }
        mTvMoneyYj.setText("¥" + payMoneyBean.getCardPrice());
        // The card price is struck through the same way as the original price in loadData.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        // The list is kept because loadTemplate later reads its first entry.
        this.productsGameBeanList = productsGameBeanList;
        progressWheel.setVisibility(View.GONE);
        //当商品列表长度为0说明该游戏下的所有商品还在备货中
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getActivity(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            isClick = false;
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(getActivity(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                isClick = false;
            } else {
                UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0));
                isClick = false;
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        progressWheel.setVisibility(View.GONE);
        boolean isHave = false;
        // The skin's game id overwrites the product's default id, so the check below is really
        // whether the skin has a non-zero game id.
        productsGameBeanList.get(0).setDefaultGID(glorySkin.getGameID());
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            List<com.obmerex.ka.model.home.rechargeGame.GameBean> gameBeans = templateBean.getGame_list();
            // This loop variable shadows the gameBean field only inside the loop, and after it
            // gameBean is the field again. A skin game id 5 matches a game_list entry whose
            // game_id is "5".
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : gameBeans) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                // Entry "2" always passes the literal "2", and other entries pass actEntry through
                // to the second detail variant.
                if ("2".equals(actEntry)) {
                    UIHelper.startGloryGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), 6, glorySkin, "2");
                } else {
                    UIHelper.startGloryGameDetail2(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), 6, glorySkin, actEntry);
                }
                isClick = false;
            } else {
                Toast.makeText(getActivity(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                isClick = false;
            }
        } else {
            // A game id of 0 skips the template check and opens the generic game detail screen.
            UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), 6);
            isClick = false;
        }
    }

    @Override
    public void loadThrowable() {
        // A failed request releases the click lock and hides the progress wheel.
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }

    public void setProcessList(List<ExchangeProcessBean> processList) {
        this.processList = processList;
    }

    @Override
    public void loadCoupon(List<WelfareCouponBean> couponList) {
        Logger.e(JSON.toJSONString(couponList));
        this.couponList = couponList;
        // When coupon data is null or empty, the whole coupon row is hidden, which is also what
        // keeps the dialog from opening on an empty list.
        if (couponList == null || couponList.size() == 0) {
            rlCoupon.setVisibility(View.GONE);
        } else {
            rlCoupon.setVisibility(View.VISIBLE);
            // The end marker appears only when there are more coupons than the two visible slots.
            if (couponList.size() > 2) {
                ivEnd.setVisibility(View.VISIBLE);
            } else {
                ivEnd.setVisibility(View.GONE);
            }
            // With one coupon, slot 0 shows its name and slot 1 is set to empty text. This clears
            // text left over when a reload brings fewer coupons.
            for (int i = 0; i < 2; i++) {
                if (i < couponList.size()) {
                    tvCoupons.get(i).setText(couponList.get(i).getReceiveShowName());
                } else {
                    tvCoupons.get(i).setText("");
                }
            }
        }
    }

    @Override
    public void receiveSuccess() {
        // The item is marked as received with status "1", using the position stored when the claim
        // started.
        welfareAdapter.getItems().get(position).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        //优惠券领取完之后没有优惠券就隐藏
        skinPresenter.getPayMoney(Integer.valueOf(catalogId), "", glorySkin.getGameID(), glorySkin.getProductID(), orderAmount, sessionId, actEntry, orderAmount);
        // Refreshing both the price and the coupon match lets the price include the claimed coupon
        // and lets loadCoupon hide the row when none remain.
        skinPresenter.matchCoupon(glorySkin.getProductID(), glorySkin.getGameID(), Integer.valueOf(catalogId), actEntry);
    }
}
