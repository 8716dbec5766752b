/*
 * Runs the fuel-card top-up screen: the user enters or picks a card number, chooses a face-value
 * price tile, and goes on to wallet payment, with coupons, promotion gifts and ad-linked prices
 * along the way. initView wires the adapters and presenter, then either calls the presenter's
 * getUserCase (logged in) or loadData directly. The presenter answers through the view callbacks,
 * which chain catalog info, then products, then the last account or price list, then ad info and
 * pay money. oPtimizePriceBeanList and position pick the current tile, toNextInformation rebuilds
 * refuelDetail and the price fields from it, and isFinish must be true before checkout. EventBus
 * events for card selection, login changes and download receipts feed back into this state.
 */
package com.obmerex.ka.ui.fragment.rechargeRefuelCard;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.AdShowStatusEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.event.RefuelCardSelectEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.RefuelBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.adapter.RechargePetrifactionAdapter;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.ShowNickNameUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.TextViewUtils;
import com.obmerex.ka.util.WebViewWin;
import com.obmerex.ka.vp.presenter.home.RechargePetrifactionPresenter;
import com.obmerex.ka.vp.view.home.function.IRechargePetrifactionView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePetrifactionFragment extends BaseEventRecyclerFragment implements IRechargePetrifactionView {
    @BindView(R.id.pet)
    ContentWithSpaceEditText pet;

    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Inject
    RechargePetrifactionPresenter petrifactionPresenter;
    @Inject
    RechargePetrifactionAdapter petrifactionAdapter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupon;
    @Inject
    RefuelHistoryAdapter refuelHistoryAdapter;
    @BindView(R.id.tv_promt)
    TextView tvPromt;
    @Inject
    RefuelHistoryManager refuelHistoryManager;
    /**
     * Set to null before each gift check and filled by promotionGiftCheck; getGameInfoBean reads
     * its tacticsID for ad reporting.
     */
    PromotionGiftCheckBean promotionGiftCheckBean;
    /**
     * True once the card field holds a complete entry, either 23 characters typed or a number
     * filled in from history, a re-recharge intent or the last account; the checkout click refuses
     * to go on while it is false.
     */
    private boolean isFinish;
    private boolean isLogin;
    private ReRechargeInfoBean reRechargeInfoBean;
    private String payAmount;
    private String refuelAccount;
    private String lastRechargeAccount = "";
    /**
     * Set by the checkout click and by a card-select event; while true, loadOPtimizePriceList
     * prices tile 0 and loadRefuelList stops calling loadData again.
     */
    private boolean isSelect;
    /**
     * True when the number was placed in the field by history or an event; loadStatus then hides
     * the "check your account" prompt. It drops to false as soon as the field holds fewer than 23
     * characters.
     */
    private boolean isChange = true;
    /**
     * The price grid click writes this index and the price readers read it. The coupon receive
     * click writes couponPosition, which receiveSuccess reads.
     */
    private int position;//优惠价下标
    private int couponPosition;
    private List<WelfareCouponBean> couponList;
    private String sessionId;
    @Inject
    WelfareAdapter welfareAdapter;
    @BindView(R.id.wv)
    WebView wv;
    private WebViewWin webViewWin;
    //广告布局
    @BindView(R.id.adl)
    AdLayout adl;
    //广告下方信息初始显示的布局，仅作为占位使用
    @BindView(R.id.ll_recharge_panel)
    LinearLayout llRechargePanel;
    //广告下方信息布局，根据当前显示广告的广告ID来显示对应布局
    @BindView(R.id.ll_ad_panel)
    LinearLayout llAdPanel;
    //有广告布局
    @BindView(R.id.rl_ad_recharge)
    RelativeLayout rlAdRecharge;
    //有奖充值布局
    @BindView(R.id.ll_reward_recharge)
    LinearLayout llRewardRecharge;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_ad_price)
    TextView tvAdPrice;
    @BindView(R.id.tv_reward_price)
    TextView tvRewardPrice;


    @BindView(R.id.ll_reward_tip)
    RelativeLayout llRewardTip;
    @BindView(R.id.tv_reward_tip)
    TextView tvRewardTip;



    private String appImage;
    private String gameName;
    @BindView(R.id.mtv_money)
    TextView mTvMoney;

    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;

    private PhoneDataInfoBean phoneDataInfoBean;
    private ProductsGameBean productsGameBean;
    private List<ProductsGameBean> productsGameBeanList;
    private List<OPtimizePriceBean> oPtimizePriceBeanList;

    /**
     * Cards returned by the presenter or carried in a select event; showNickName searches it by
     * account to show the masked nickname.
     */
    private List<NumberBoxBean> refuelList;

    /**
     * Order details for the chosen tile, rebuilt by toNextInformation; user_account is written
     * again just before payment because the card field may have changed since the tile was chosen.
     */
    private JSONObject refuelDetail;

    /**
     * Zero means no tile has been priced yet, and the checkout click uses that to ask the user to
     * pick a face value.
     */
    private double userPrice;
    private Double cardPrice;
    private int pointValue;
    private Double saveMoney;
    private Double save_activityPrice;
    private String catalogID;
    public static final int REQUEST_CODE = 1005;
    private GameAdInfoBean adInfoBean;
    /**
     * Defaults to "3" when the intent has none; "3" sends checkout through the promotion gift
     * check, and "7" narrows the price list to payAmount.
     */
    private String actEntry;

    public static RechargePetrifactionFragment getInstance() {
        return new RechargePetrifactionFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because the presenter and adapters used below are injected
        // fields.
        initInjector(this)
                .inject(this);
        petrifactionPresenter.setControllerView(this);
        // Three price tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(petrifactionAdapter);
        rvList.setNestedScrollingEnabled(false);
        isLogin = accountManager.isLogin();
        sessionId = accountManager.getUser().getSessionId();
        mTvMoneyYj.getPaint().setAntiAlias(true);//抗锯齿
        // Adds strike-through to the paint so the face value in this view reads as the crossed-out
        // original price.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        actEntry = getActivity().getIntent().getStringExtra("actEntry");
        if(TextUtils.isEmpty(actEntry)){
            actEntry ="3";
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHistoryList.setVerticalScrollBarEnabled(false);
        rvHistoryList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutManager);
        rvHistoryList.setAdapter(refuelHistoryAdapter);
        // When logged in, loading waits for the presenter's answer (loadRefuelList calls loadData
        // when nothing is selected yet); when logged out, there is nothing to wait for, so
        // loadData runs at once.
        if (isLogin){
            petrifactionPresenter.getUserCase(sessionId, "3");
        }else {
            loadData(false);
        }

        webViewWin = new WebViewWin(getContext(), wv);
        // The ad views start hidden; getGameAdInfo or getGameAdInfoFailed decide which panels
        // appear.
        adl.setVisibility(View.GONE);
        llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
    }

    /**
     * Gives AdLayout its callbacks: download start and errors become toasts, and ad clicks either
     * continue a download already under way or report the click.
     */
    private AdLayout.AdLayoutInterface createAdInterface()
    {
        return new AdLayout.AdLayoutInterface()
        {
            @Override
            public void downloadBegin(long filelength)
            {
                Toast.makeText(getContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void downloadFinished(File filePath) { }

            @Override
            public void downloadError(Exception ex)
            {
                Toast.makeText(getContext(), "很遗憾下载出错了[" + ex.getMessage() +"]", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }


            @Override
            public void onAdClickListener()
            {
                // For ads of type "1" with material, the step from AdLayout.getCurSetup decides.
                // On "3", an install is tried and the method stops only if it went ahead. On "2",
                // the finished-download event is posted again and the click is not reported. Every
                // other case, including a failed install, falls through to adClick.
                if(adInfoBean!=null && "1".equals(adInfoBean.getAdType()) && adInfoBean.getAdMaterial()!=null)
                {
                    //下载类广告先按当前所处步骤处理
                    String cur = AdLayout.getCurSetup(null,adInfoBean.getAdMaterial());
                    if("3".equals(cur))
                    {
                        if(InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial()))return;
                    }
                    else if("2".equals(cur))//文件已下载，直接发送下载完成事件
                    {
                        File f = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                        EventBus.getDefault().post(new DownloadFinishedEvent(f, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                        return;
                    }
                }
                //否则才执行上报
                adClick();
            }
        };
    }

    /**
     * Builds the context sent with ad requests and reports; each group of fields is filled only
     * when its source bean is loaded, so early calls send a partly empty bean.
     */
    private GameInfoForAdBean getGameInfoBean()
    {
        GameInfoForAdBean gameInfoForAdBean = new GameInfoForAdBean();
        if (phoneDataInfoBean != null)
        {
            // catalogID is kept as a string on the bean, so it is parsed here; a non-numeric value
            // would throw NumberFormatException.
            gameInfoForAdBean.setCatalogID(Integer.valueOf(phoneDataInfoBean.getCatalogID()));
            gameInfoForAdBean.setProductID(productsGameBean.getCpID());
            gameInfoForAdBean.setGameID(productsGameBean.getDefaultGID());
        }

        if (adInfoBean != null)
        {
            gameInfoForAdBean.setAdID(adInfoBean.getAdID());
        }

        if (promotionGiftCheckBean != null)
        {
            gameInfoForAdBean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        }
        return gameInfoForAdBean;
    }

    /**
     * Sets up the card field listener and starts the catalog lookup, then pre-fills the card when
     * the intent carries a re-recharge order.
     */
    @Override
    public void loadData(boolean isRefresh) {
        pet.setContentType(1);
//       卡号输入监听
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 23 characters counts as a full card entry; nicknames and history lookups use the
                // number with every non-digit stripped.
                if (s.toString().length() < 23) {
                    isChange = false;
                }
                // A change of exactly one character is treated as typing or deleting, and anything
                // larger (setText, paste) as a bulk fill. For example, typing the 23rd character
                // gives count 1 and shows the nickname; setText with a full number gives before 0
                // and count 23 and takes the else branch, which also hides the remove icon and
                // does not reload history.
                if (before == 1 || count == 1) {
                    if (s.toString().length() == 23) {
                        tvNick.setVisibility(View.VISIBLE);
                        isFinish = true;
                        llHistory.setVisibility(View.GONE);
                        showNickName(s.toString().toString().replaceAll("\\D", ""));
                    } else {
                        tvNick.setVisibility(View.GONE);
                        isFinish = false;
                        loadPhoneHistory();
                        petrifactionAdapter.notifyDataSetChanged();
                    }
                    if (s.toString().length() != 0) {
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        ivRemove.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (s.toString().length() == 23) {
                        tvNick.setVisibility(View.VISIBLE);
                        ivRemove.setVisibility(View.INVISIBLE);
                        isFinish = true;
                        llHistory.setVisibility(View.GONE);
                        showNickName(s.toString().toString().replaceAll("\\D", ""));
                    } else {
                        ivRemove.setVisibility(View.VISIBLE);
                        tvNick.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A cached card-status JSON is used when present; otherwise getPhoneDataInfo asks the
        // presenter, which answers through loadDataInfoBeanList with the same search.
        String refuelCardStatus = accountManager.getRefuelCardStatus();
        if (refuelCardStatus != null && !"".equals(refuelCardStatus))
        {
            List<PhoneDataInfoBean> fuleCardList = JSONObject.parseArray(refuelCardStatus,PhoneDataInfoBean.class);
            for (PhoneDataInfoBean phoneDataInfoBean : fuleCardList)
            {
                // Among catalogType "10" entries, phoneDataInfoBean ends up as the last one seen
                // before the first "ZSH" match, and only that match starts the product and
                // directory requests.
                if (phoneDataInfoBean.getCatalogType().equals("10")) {
                    this.phoneDataInfoBean = phoneDataInfoBean;
                    if ("ZSH".equals(phoneDataInfoBean.getOperator()))
                    {
                        catalogID = phoneDataInfoBean.getCatalogID();
                        petrifactionPresenter.getProducts(Integer.valueOf(catalogID));
                        petrifactionPresenter.getGameDirInfo(Integer.valueOf(catalogID));
                        break;
                    }
                }
            }
        } else {
            petrifactionPresenter.getPhoneDataInfo();
        }

        reRechargeInfoBean = (ReRechargeInfoBean) getActivity().getIntent().getParcelableExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.reRechargeInfoBean");
        payAmount = getActivity().getIntent().getStringExtra("payAmount");
        // A re-recharge order fills the card directly and marks it finished, so the user can check
        // out without typing.
        if (reRechargeInfoBean != null && !TextUtils.isEmpty(reRechargeInfoBean.getUserAccount())) {
            pet.setText(reRechargeInfoBean.getUserAccount().toString().trim());
            isFinish = true;
        }
    }


    /**
     * Asks the presenter for the recent recharge status of this number, which loadStatus answers,
     * and then shows the masked nickname stored for it in refuelList, if any.
     */
    private void showNickName(String str) {
        if (productsGameBean != null)
        petrifactionPresenter.getRecentRechargeStatus(str, "3", productsGameBean.getCpID(), productsGameBean.getDefaultGID());

        if (refuelList == null || refuelList.size() == 0)
        {
            return;
        }
        for (NumberBoxBean boxBean : refuelList) {
            if (str.equals(boxBean.getAccount()))
            {
                if (TextUtils.isEmpty(boxBean.getNickName()))
                {
                    tvNick.setText("");
                } else
                {
                    // Nicknames of up to four characters go to ShowNickNameUtil. Longer ones keep
                    // the first and last character and replace the middle with "**": "abcdef"
                    // gives the middle "bcde" and shows "a**f".
                    if (boxBean.getNickName().length() <= 4)
                        tvNick.setText(ShowNickNameUtil.shouNickName(boxBean.getNickName()));
                    else {
                        String substring = boxBean.getNickName().substring(1, boxBean.getNickName().length() - 1);
                        tvNick.setText(boxBean.getNickName().replace(substring, "**"));
                    }
                }
                return;
            }
        }
    }

    /**
     * Shows recent cards saved in the local database for the logged-in phone number, newest first,
     * as a tappable list under the card field.
     */
    private void loadPhoneHistory() {
        String userName = accountManager.getUser().getMobilephone();
        List<RefuelBean> refuelBeanList = DBHelper.queryCard(getActivity()  , "1");
        List<String> list = new ArrayList<>();
        if (refuelBeanList == null || refuelBeanList.size() == 0) {
        } else if (refuelBeanList.size() < 5) {
            for (RefuelBean refuelBean : refuelBeanList) {
                if (userName.equals(refuelBean.getAccount())) {
                    list.add(refuelBean.getCardNum());
                }
            }
        } else {
            // Only the last five rows are scanned: with seven rows, indexes 2 to 6 are checked,
            // and any that belong to another phone number are skipped.
            for (int i = refuelBeanList.size() - 5; i < refuelBeanList.size(); i++) {
                if (userName.equals(refuelBeanList.get(i).getAccount())) {
                    list.add(refuelBeanList.get(i).getCardNum());
                }
            }
        }
        // Reversed so that the most recently stored row comes first.
        Collections.reverse(list);
        // History stays hidden when there are no matches or when the field already holds a
        // complete number, and is shown only for a logged-in user.
        if (list == null || list.size() == 0) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else if (isFinish) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else if (isLogin) {
            tvClean.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
        }
        refuelHistoryAdapter.resetItems(list);
        // Tapping a history item fills the field as a complete, program-set number, so isChange
        // and isFinish are both set.
        refuelHistoryAdapter.setOnItemClickListener((parent, view1, position1, id) ->
        {
            isChange = true;
            pet.setText(list.get(position1).trim());
            isFinish = true;
            refuelAccount = list.get(position1).replaceAll("\\s", "");
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_petrifaction;
    }

    @OnClick({R.id.iv_remove, R.id.tv_next, R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.tv_my_refuel, R.id.tv_clean, R.id.rl_coupon, R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                DBHelper.delete(getActivity(), "1");
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.iv_remove:
                pet.setText("");
                isFinish = false;
                break;
            case R.id.tv_next:
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
                // The three checkout buttons share one path: card complete, then tile priced, then
                // login, then either the gift check or straight to pay money.
                if (!isFinish)
                {
                    Toast.makeText(getContext(), "请填写需要充值的油卡卡号", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (userPrice == 0)
                {
                    Toast.makeText(getContext(), "请选择一个你要充值的面额", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (isLogin)
                {
                    // A missing activity price is stored as 0.0, because it is passed to the
                    // wallet screen as a value.
                    if (oPtimizePriceBeanList.get(position).getActivityPrice() == null)
                    {
                        save_activityPrice = 0.0;
                    } else
                    {
                        save_activityPrice = oPtimizePriceBeanList.get(position).getActivityPrice();
                    }
                    refuelDetail.put("user_account", pet.getText().toString().replaceAll("\\D", ""));
                    isSelect = true;
                    /**做下活动入口判断，如果需要优惠，则调福利礼包tacticsID接口，去察看该面额的优惠信息*/
                    if("3".equals(actEntry)){
                        promotionGiftCheckBean = null;
                        petrifactionPresenter.promotionGiftCheck(getContext(), productsGameBean.getCpID(), productsGameBean.getDefaultGID(), null,null,
                                oPtimizePriceBeanList.get(position).getFaveValue(), 1);
                    }else {/*普通充值*/
                        // Passing true makes loadPayMoney go on to startToPayActivity once the
                        // price comes back.
                        getPayMoney(true);
                    }
                } else {
                    UIHelper.startLoginRegister(getActivity(), 1016);
                }
                break;
            case R.id.tv_my_refuel:
                if (productsGameBeanList != null && productsGameBeanList.size() > 0) {
                    // Opens the card list for the first product; a card picked there comes back as
                    // a RefuelCardSelectEvent.
                    UIHelper.startMyRefuel(getActivity(), appImage, productsGameBeanList.get(0).getCpID(), productsGameBeanList.get(0).getDefaultGID(), Integer.valueOf(catalogID), "1", REQUEST_CODE);
                }
                break;
            case R.id.rl_coupon:
                /*统计：领取优惠券*/
                StatisticsUtil.addEventProp(getActivity(), "DrawCoupon", null, null);
                // The dialog is sized by the number of coupons. Receiving one stores its index so
                // that receiveSuccess can mark that row once the presenter confirms.
                ReceiveCouponDialog.Builder show = ShowCouponUtil.show(getActivity(), couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                show.rvList.setLayoutManager(layoutManager);
                show.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                welfareAdapter.setReceiveInterface((data1, position1) ->
                {
                    couponPosition = position1;
                    petrifactionPresenter.receiveCoupon(data1.getReceiveCouponID());
                });
                break;
            case R.id.rl_ad_recharge:
                 adClick();
                break;
        }
    }

    /**
     * Shows the spinner and reports the click with isRecharge true, so uploadCurrentAdShowStatus
     * goes on to open the ad; a logged-out user is sent to login instead.
     */
    private void adClick(){
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin)
        {
            petrifactionPresenter.uploadCurrentAdShowStatus(getContext(), getGameInfoBean(),
                    AdShowStatusEnum.CLICK.getValue(), true);
        } else
        {
            UIHelper.startLoginRegister(getContext(), 1018);
        }
    }

    @Subscribe
    public void RefuelCardSelectEvent(RefuelCardSelectEvent event) {
        // Only fuel-card selections are handled. isSelect is set before the price request, so
        // loadOPtimizePriceList prices tile 0 for the newly chosen card.
        if (event.isRefuelCardType()) {
            isSelect = true;
            refuelList = event.getRefuelList();
            isChange = true;
            pet.setText(event.getRefuelCard());
            if (productsGameBean != null)
            petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(),productsGameBean.getRechargeWay(),actEntry);
        }
    }

    @Override
    public void loadDataInfoBeanList(List<PhoneDataInfoBean> phoneDataInfoBeanList) {
        // Same catalog search as the cached path in loadData, applied to the presenter's answer.
        for (PhoneDataInfoBean phoneDataInfoBean : phoneDataInfoBeanList) {
            if (!phoneDataInfoBean.getCatalogType().equals("10")) {

            } else {
                this.phoneDataInfoBean = phoneDataInfoBean;
                if ("ZSH".equals(phoneDataInfoBean.getOperator())) {
                    catalogID = phoneDataInfoBean.getCatalogID();
                    petrifactionPresenter.getProducts(Integer.valueOf(catalogID));
                    petrifactionPresenter.getGameDirInfo(Integer.valueOf(catalogID));
                    break;
                }
            }
        }
    }

    /**
     * The first product supplies the product and game ids used across the screen. Logged in
     * without a re-recharge, it fetches the last account first, and loadLastRechargeAccount then
     * asks for prices. With a re-recharge, it asks for prices and coupons. Logged out, it asks for
     * prices only. The promotion URL is requested in every case.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList)
    {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList != null && productsGameBeanList.size() > 0)
        {
            productsGameBean = productsGameBeanList.get(0);
            if (isLogin)
            {
                if (reRechargeInfoBean == null)
                {
                    petrifactionPresenter.getLastRechargeAccount(productsGameBean.getDefaultGID(), productsGameBean.getCpID(), accountManager.getUser().getSessionId());
                } else
                {
                    petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(),productsGameBean.getRechargeWay(),actEntry);
                    petrifactionPresenter.matchCoupon(productsGameBean.getCpID(), productsGameBean.getDefaultGID(), Integer.valueOf(catalogID),actEntry);//先拿优惠商品信息再拿优惠券信息

                }
            } else
            {
                petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(),productsGameBean.getRechargeWay(),actEntry);
            }
            petrifactionPresenter.getPromotionUrl(getContext(), productsGameBean.getCpID(), productsGameBean.getDefaultGID(), null,null);
        }
    }

    @Override
    public void loadOPtimizePriceList(List<OPtimizePriceBean> oPtimizePriceBeanList) {

        this.oPtimizePriceBeanList = oPtimizePriceBeanList;
        // Under entry "7", the list is cut down to the single tile whose face value equals
        // payAmount: "100" keeps only the 100 tile. If no tile matches, the list is left whole.
        // The loop breaks right after changing the list, so iteration never continues over it.
        if("7".equals(actEntry)){
            for (OPtimizePriceBean opb : oPtimizePriceBeanList) {
                if (Integer.valueOf(payAmount) == opb.getFaveValue()) {
                    //价格列表只保留支付金额的面额价格
                    oPtimizePriceBeanList.clear();
                    oPtimizePriceBeanList.add(opb);
                    break;
                }
            }
        }
        petrifactionAdapter.resetItems(oPtimizePriceBeanList);

        // A card chosen by event or checkout gets tile 0 priced at once.
        if (isSelect) {
            toNextInformation(oPtimizePriceBeanList, 0);
        }
        // A tile tap updates position and the highlight, rebuilds order details and fetches the
        // pay money without going on to payment.
        petrifactionAdapter.setOnItemClickListener((parent, view1, position1, id) ->
        {
            position = position1;
            petrifactionAdapter.setPosition(position);
            petrifactionAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, position1);
            getPayMoney(false);
        });
        // The server's default tile is used only when nothing else chooses one: no re-recharge
        // order, no payAmount and no last account.
        for (int k = 0; k < oPtimizePriceBeanList.size(); k++) {
            if (reRechargeInfoBean == null && CommonUtil.isBlank(payAmount) && "".equals(lastRechargeAccount)) {
                if ("1".equals(oPtimizePriceBeanList.get(k).getDefaultSelect())) {
                    position = k;
                    petrifactionAdapter.setPosition(k);
                    toNextInformation(oPtimizePriceBeanList, k);
                    break;
                }
            }
        }

        // A last account fills the card from the server, so tile 0 is priced and the entry counts
        // as finished.
        if (!"".equals(lastRechargeAccount) && !isSelect) {
            toNextInformation(oPtimizePriceBeanList, 0);
            petrifactionAdapter.setPosition(0);
            isFinish = true;
        }
        // The tile matching the re-recharge order amount, or else payAmount, is chosen; when none
        // matches, the adapter and pricing fall back to tile 0.
        if (reRechargeInfoBean != null) {
            int cur=0;
            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                if (reRechargeInfoBean.getOrderAmount() == oPtimizePriceBeanList.get(i).getFaveValue()) {
                    position = i;
                    cur = i;
                    break;
                }
            }
            petrifactionAdapter.setPosition(cur);
            petrifactionAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, cur);
        } else if (!CommonUtil.isBlank(payAmount)) {
            int cur=0;
            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                if (Integer.valueOf(payAmount) == oPtimizePriceBeanList.get(i).getFaveValue()) {
                    position = i;
                    cur = i;
                    break;
                }
            }
            petrifactionAdapter.setPosition(cur);
            petrifactionAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, cur);
        }
        // Prices are loaded, so ads are requested again; getGameAdInfo then refreshes the pay
        // money for the current tile.
        adInfoBean = null;
        if (isLogin)
        {
            petrifactionPresenter.getGameAdInfo(getContext(), getGameInfoBean());
        }
    }

    @Override
    public void loadGameDirectoryBean(GameDirectoryBean gameDirectoryBean) {
        appImage = gameDirectoryBean.getAppImage();
        gameName = gameDirectoryBean.getGameName();
    }

    /**
     * setText runs the card watcher for the filled number, and the price request that follows uses
     * the non-empty lastRechargeAccount to choose tile 0.
     */
    @Override
    public void loadLastRechargeAccount(String account) {
        lastRechargeAccount = account;
        pet.setText(account);
        petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(),productsGameBean.getRechargeWay(),actEntry);
    }

    @Override
    public void loadStatus(String returnCode, String firstRecharge) {
        // For "0" the prompt is hidden when the number was filled in by the app and shown in gray
        // when the user typed it; any other value shows the red first-recharge warning.
        if ("0".equals(firstRecharge)) {
            if (isChange) {
                tvPromt.setVisibility(View.GONE);
            } else {
                tvPromt.setVisibility(View.VISIBLE);
                tvPromt.setTextColor(getResources().getColor(R.color.default_gray_m));
                tvPromt.setText("请仔细核对充值账号确保正确");
            }
        } else {
            tvPromt.setVisibility(View.VISIBLE);
            tvPromt.setTextColor(getResources().getColor(R.color.text_red));
            tvPromt.setText("首次充值,请仔细核对充值账号");
        }
    }

    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        // With no tactics URL, the web view keeps whatever it last showed.
        if (promotionBean == null||TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            return;
        }
        webViewWin = new WebViewWin(getContext(), wv);
        wv.loadUrl(promotionBean.getTacticsUrl());
    }


    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        this.promotionGiftCheckBean = promotionGiftCheckBean;
        // When a gift exists and has passed, payment opens directly at the gift's main price, with
        // the other price fields set to zero and the gift bean passed along. When a gift exists
        // but has not passed, its message is shown; the "确定" button goes on to normal pay money
        // and "取消" only closes the dialog. With no gift, payment goes ahead normally.
        if ("1".equals(promotionGiftCheckBean.getHasGift()))
        {
            if ("1".equals(promotionGiftCheckBean.getIfPassed()))
            {
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.00);
                payInfo.setSaveMoney(0.00);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.00);
                String str = pet.getText().toString().replaceAll("\\D", "");
                UIHelper.startWalletPay(getContext(), refuelDetail, gameName, 16, str, appImage, phoneDataInfoBean.getCatalogID(), productsGameBeanList.get(0).getDefaultGID(),
                        actEntry, payInfo, promotionGiftCheckBean);
                
                HashMap<String, String> countMap = new HashMap<>();
                countMap.put("name", "中石化");
                Properties properties = new Properties();
                properties.setProperty("name", "中石化");
                StatisticsUtil.addEventProp(getActivity(), "FuelCardRecharge", properties, countMap);
            } else
            {
                progressWheel.setVisibility(View.GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(getContext());
                builder.setMessage(promotionGiftCheckBean.getReturnMsg())
                        .setTitle("提示")
                        .setPositive("取消", (dialog, which) -> dialog.dismiss())
                        .setNegative("确定", (dialog, which) -> {
                            progressWheel.setVisibility(View.GONE);
                            getPayMoney(true);
                            dialog.dismiss();
                        }).create().show();
            }
        } else
        {
            progressWheel.setVisibility(View.GONE);
            getPayMoney(true);
        }
    }

    @Override
    public void promotionGiftCheckFailed(BaseResponseResult baseResponseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), baseResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the cards for nickname lookup and gives them to the history adapter; loadData runs
     * only while nothing is selected yet.
     */
    @Override
    public void loadRefuelList(List<NumberBoxBean> numberBoxBeanList) {
        refuelList = numberBoxBeanList;
        refuelHistoryAdapter.setRefuelList(numberBoxBeanList);
        refuelHistoryAdapter.setRefuelType(1);
        if (!isSelect) {
            loadData(false);
        }
    }

    @Override
    public void loadCoupon(List<WelfareCouponBean> welfareCouponBeanList) {
        couponList = welfareCouponBeanList;
        // At most two coupon names are shown, and ivEnd appears only when there are more. One
        // coupon hides the second label; three coupons show both labels plus ivEnd.
        if (welfareCouponBeanList != null && welfareCouponBeanList.size() != 0) {
            rlCoupon.setVisibility(View.VISIBLE);
            ivEnd.setVisibility(welfareCouponBeanList.size() > 2 ? View.VISIBLE : View.GONE);
            if (welfareCouponBeanList.size() < 2)
                tvCoupon.get(1).setVisibility(View.GONE);
            for (int k = 0; k < welfareCouponBeanList.size(); k++) {
                if (k < 2) {
                    tvCoupon.get(k).setVisibility(View.VISIBLE);
                    tvCoupon.get(k).setText(welfareCouponBeanList.get(k).getReceiveShowName());
                }
            }
        } else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void receiveSuccess() {
        // Marks the coupon chosen in the dialog as received, then asks again for prices and
        // coupons.
        welfareAdapter.getItems().get(couponPosition).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(),productsGameBean.getRechargeWay(),actEntry);
        petrifactionPresenter.matchCoupon(productsGameBean.getCpID(), productsGameBean.getDefaultGID(), Integer.valueOf(catalogID),actEntry);//先拿优惠商品信息再拿优惠券信息
    }

    /**
     * Opens wallet payment with the current pricing state, meaning the computed userPrice (the
     * activity price when set) alongside the tile's plain user price, and records a recharge
     * statistics event.
     */
    private void startToPayActivity() {
        refuelDetail.put("user_account", pet.getText().toString().replaceAll("\\D", ""));
        UIHelper.startWalletPay(getContext(), refuelDetail, gameName, String.valueOf(userPrice), String.valueOf(cardPrice), String.valueOf(pointValue)
                , 16, pet.getText().toString().replaceAll("\\D", ""), String.valueOf(oPtimizePriceBeanList.get(position).getUserPrice()), appImage, phoneDataInfoBean.getCatalogID()
                , productsGameBeanList.get(0).getDefaultGID(), saveMoney, save_activityPrice, actEntry);
        HashMap<String, String> countMap = new HashMap<>();
        countMap.put("name", "中石化");
        Properties properties = new Properties();
        properties.setProperty("name", "中石化");
        StatisticsUtil.addEventProp(getActivity(), "FuelCardRecharge", properties, countMap);
    }

    /**
     * Rebuilds refuelDetail and the price fields for tile position1, and updates the shown price
     * and crossed-out face value.
     */
    private void toNextInformation(List<OPtimizePriceBean> oPtimizePriceBeanList, int position1) {
        refuelDetail = new JSONObject();
        String replaceAll = pet.getText().toString().replaceAll("\\D", "");
        int faveValue = oPtimizePriceBeanList.get(position1).getFaveValue();
        refuelDetail.put("product_id", Integer.valueOf(productsGameBeanList.get(0).getCpID()));
        refuelDetail.put("snapshot", "加油卡卡号：" + replaceAll + "|充值面值：" + faveValue + "元");
        refuelDetail.put("recharge_amout", Integer.valueOf(oPtimizePriceBeanList.get(position1).getFaveValue()));
        refuelDetail.put("num", Integer.valueOf(oPtimizePriceBeanList.get(position1).getFaveValue()));
        refuelDetail.put("game_id", Integer.valueOf(productsGameBeanList.get(0).getDefaultGID()));
        refuelDetail.put("rechargeCnt", oPtimizePriceBeanList.get(position1).getFaceValueText());
        refuelDetail.put("faceValueText", oPtimizePriceBeanList.get(position1).getFaceValueText());
        // A null or zero activity price means no discount: with user price 98 and activity price
        // 95 the charge is 95, and with activity price 0 it is 98.
        if (oPtimizePriceBeanList.get(position1).getActivityPrice() == null || oPtimizePriceBeanList.get(position1).getActivityPrice() == 0) {
            userPrice = oPtimizePriceBeanList.get(position1).getUserPrice();
        } else {
            userPrice = oPtimizePriceBeanList.get(position1).getActivityPrice();
        }
        cardPrice = oPtimizePriceBeanList.get(position1).getCardPrice();
        pointValue = oPtimizePriceBeanList.get(position1).getPointValue();
        saveMoney = oPtimizePriceBeanList.get(position1).getSaveMoney();
        mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(position1).getUserPrice())));
        mTvMoneyYj.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(position1).getFaveValue())));

    }

    @Override
    public void loadThrowable(String returnCode, String throwable) {

    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    /**
     * When the response carries an ad reward price, the panels show the original, ad and reward
     * prices, and the main price lines take the server's user and card prices; isNext then goes on
     * to payment whether or not that price was present.
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean, boolean isNext)
    {
            if(payMoneyBean.getAdRewardPrice()!=null){
                progressWheel.setVisibility(View.GONE);
                double faceVal = userPrice;
                TextViewUtils.setTextToMoney(tvOriginalPrice, faceVal);
                tvAdPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
                tvRewardPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));
                mTvMoneyYj.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
            }
        if (isNext) {
            startToPayActivity();
        }
    }

    @Override
    public void loadPayMoneyFailed(BaseResponseResult baseResponseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), baseResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the payable amount for the selected tile's face value, passing the ad and reward
     * ids only when an ad is loaded.
     */
    private void getPayMoney(boolean isNext)
    {
        String adId = null;
        String adRewardId = null;
        if(adInfoBean!=null){
            adId =adInfoBean.getAdID();
        }

        if(adInfoBean!=null){
            adRewardId =adInfoBean.getAdRewardID();
        }
        int money = oPtimizePriceBeanList.get(position).getFaveValue();
        petrifactionPresenter.getPayMoney(Integer.valueOf(phoneDataInfoBean.getCatalogID()), "", productsGameBean.getDefaultGID(),
                productsGameBean.getCpID(), money, isNext, accountManager.getUser().getSessionId(), actEntry, money,adId,adRewardId);
    }

    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean)
    {
        Logger.e("adInfoBean==>"+ JSON.toJSONString(adInfoBean));
        // While a download is running for another game, the ad is ignored, so the screen does not
        // switch to a different download ad.
        if(DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING
                && !AdLayout.isCurrentGame(getGameInfoBean()) )
        {
            this.adInfoBean =null;
        }else
        {
            this.adInfoBean = adInfoBean;
            //安装包的JS回调
            if(adInfoBean !=null && adInfoBean.getAdJS()!=null && !adInfoBean.getAdJS().equals(""))
            {
                // Saves the decoded ad script under "JSONKEY" for later use; onDestroy removes it.
                SpUtil.setParam(getActivity(),"JSONKEY",StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
            }
            /**处理广告显示，优先处理弹窗广告，（根据广告ID）如果有弹窗广告显示弹窗广告，否则显示有奖布局，有奖布局没有广告部分和吸底广告，则均不显示*/
            if(adInfoBean.getAdID()!=null){//有弹窗广告

                adl.setVisibility(View.VISIBLE);
                llAdPanel.setVisibility(View.VISIBLE);
                llRechargePanel.setVisibility(View.GONE);
                rlAdRecharge.setVisibility(View.VISIBLE);
                llRewardRecharge.setVisibility(View.GONE);

                adl.setImage(adInfoBean.getAdShowImg());
                adl.setProgress(-1);//默认进度环
                llRewardTip.setVisibility(View.GONE);
            }else if(adInfoBean.getAdRewardID()!=null){//有充值有奖广告
                adl.setVisibility(View.GONE);
                llAdPanel.setVisibility(View.VISIBLE);
                llRechargePanel.setVisibility(View.GONE);
                rlAdRecharge.setVisibility(View.GONE);
                llRewardRecharge.setVisibility(View.VISIBLE);

                llRewardTip.setVisibility(View.VISIBLE);
                tvRewardTip.setText(adInfoBean.getTips());
            }else {//无任何广告
                adl.setVisibility(View.GONE);
                llAdPanel.setVisibility(View.GONE);
                llRechargePanel.setVisibility(View.VISIBLE);
                llRewardTip.setVisibility(View.GONE);
            }
            // Ad ids change the price, so the pay money is fetched again once the price list
            // exists.
            if (oPtimizePriceBeanList != null)
            getPayMoney(false);// 在获取广告成功后，重新计算实际价格再调用接口刷新
        }
    }

    @Override
    public void getGameAdInfoFailed(BaseResponseResult baseResponseResult)
    {
        // Only the "no ad configured" code switches the layout back to the plain panel; other
        // failures leave the views as they are.
        if("200002".equals(baseResponseResult.getRetcode()))//表示没有配置广告
        {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isRecharge) {
        progressWheel.setVisibility(View.GONE);
        // A report sent with isRecharge false only refreshes the ad.
        if(!isRecharge){//刷新时直接返回去
            refreshAd();
            return;
        }

        if(!isLogin){
            UIHelper.startLoginRegister(getContext());
        }

        if(adInfoBean!=null && adInfoBean.getAdMaterial()!=null)
        {
            //广告类型：1下载，2网页跳转
            switch(adInfoBean.getAdType())
            {
                // Type "1" downloads the ad material and shows any error message returned; type
                // "2" opens it as a web page with game parameters attached.
                case "1":
                    String errMsg = adl.downFile(getActivity(), adInfoBean.getAdMaterial(), getGameInfoBean() );
                    if(errMsg!=null && !errMsg.equals("") ) Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                    break;
                case "2":
                    UIHelper.startWeb(getContext(), adUrlPingGame(adInfoBean.getAdMaterial()), "");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    public String adUrlPingGame(String url)//根据广告链接拼接合适的参数
    {
        GameInfoForAdBean gameInfoForAdBean =getGameInfoBean();
        // Appends the ad context as query parameters: "page" becomes
        // "page?catalogID=5&productID=7&gameID=9", and "page?a=1" gets "&catalogID=…" instead.
        String fullStr = String.format("catalogID=%d&productID=%d&gameID=%d",gameInfoForAdBean.getCatalogID(),gameInfoForAdBean.getProductID(),gameInfoForAdBean.getGameID());

        if(url.contains("?"))//本来有参数
            url+="&"+fullStr;
        else
            url+="?"+fullStr;
        return url;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads are requested again each time the fragment starts, for example after returning from
        // login or payment.
        refreshAd();
    }
    private void refreshAd(){

        // Clearing the ad first keeps getPayMoney and ad clicks from using the old ad until the
        // new answer arrives.
        adInfoBean =null;
        if (isLogin)
        {
            petrifactionPresenter.getGameAdInfo(getContext(), getGameInfoBean());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the ad callbacks and stops event delivery, so no toast or refresh reaches the
        // destroyed fragment, and removes the stored ad script.
        adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        if(SpUtil.contains(getActivity(),"JSONKEY")) {
            SpUtil.remove(getActivity(), "JSONKEY");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event) {
        // Only receipt events trigger an ad refresh; they are delivered on the main thread because
        // the refresh ends in view updates.
        if(event.getEventType()== DownloadFinishedEvent.EventTypeEnum.RECEIPT){
            refreshAd();
        }
    }
}
