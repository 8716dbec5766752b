/*
 * Runs the fuel card recharge screen: the user enters or picks a card number, chooses a face value
 * from a grid and is sent to the wallet payment screen with a JSON order detail. Presenter
 * requests chain through the view callbacks: phone data info yields the catalog, then products,
 * then the last recharged account and the price list, then ad info and ad-adjusted prices. Fields
 * such as position, isFinish, userPrice, refuelDetail and adInfoBean are shared by the text
 * watcher, the click handlers and the callbacks. The recharge buttons refuse to proceed until a
 * complete number and a price are both set. An ad can replace the plain recharge panel and can
 * start a download, open a web page or change the price.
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
import android.widget.AdapterView;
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
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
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
import com.obmerex.ka.ui.adapter.RechargePetroleumAdapter;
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
import com.obmerex.ka.vp.view.home.function.IRechargePetroleumView;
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

public class RechargePetroleumFragment extends BaseEventRecyclerFragment implements IRechargePetroleumView {

    @Inject
    RechargePetrifactionPresenter petrifactionPresenter;
    @Inject
    RechargePetroleumAdapter petroleumAdapter;
    @Inject
    RefuelHistoryAdapter refuelHistoryAdapter;
    @Inject
    RefuelZSYHistoryManager refuelManager;
    @Inject
    WelfareAdapter welfareAdapter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.pet)
    ContentWithSpaceEditText pet;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupon;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_promt)
    TextView tvPromt;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.adl)
    AdLayout adl;
    @BindView(R.id.ll_recharge_panel)
    LinearLayout llRechargePanel;
    @BindView(R.id.ll_ad_panel)
    LinearLayout llAdPanel;
    @BindView(R.id.rl_ad_recharge)
    RelativeLayout rlAdRecharge;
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
    @BindView(R.id.mtv_money)
    TextView mTvMoney;
    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;

    private String refuelAccount;
    /**
     * Saved cards with nicknames, set by loadRefuelList or by a card-select event. showNickName
     * searches this list for the typed number.
     */
    private List<NumberBoxBean> refuelList;
    private List<ProductsGameBean> productsGameBeanList;
    private String catalogID;
    private ProductsGameBean productsGameBean;
    private String appImage;
    private String gameName;
    /**
     * Price the user pays for the chosen face value, filled in by toNextInformation. A value of 0
     * means no price has been picked yet, and it blocks the recharge buttons.
     */
    private double userPrice;
    private Double cardPrice;
    private int pointValue;
    private Double saveMoney;//省多少钱
    private Double save_activityPrice;//活动价
    /**
     * Repeat-recharge order read from the launching activity's intent. When present, it fills the
     * card field and preselects the face value equal to its order amount.
     */
    private ReRechargeInfoBean reRechargeInfoBean;
    private boolean isLogin;
    private boolean isRecharge;
    private String sessionId;
    private PhoneDataInfoBean phoneDataInfoBean;
    private WebViewWin webViewWin;
    /**
     * Order detail handed to the payment screen. It is rebuilt from scratch on every
     * toNextInformation call.
     */
    private JSONObject refuelDetail;
    /**
     * Also written into the card field by loadLastRechargeAccount. loadOPtimizePriceList compares
     * this field against "" to choose between the server default and index 0.
     */
    private String lastRechargeAccount = "";
    private List<OPtimizePriceBean> oPtimizePriceBeanList;
    private List<WelfareCouponBean> couponList;
    /**
     * Entry code read from the intent, set to "3" when absent. It is sent with the price, coupon
     * and pay requests, and only "3" runs the promotion gift check before paying.
     */
    private String actEntry;
    /**
     * Index of the chosen row in oPtimizePriceBeanList. onClick, getPayMoney and
     * startToPayActivity read it, so it must stay within the current list.
     */
    private int position;
    private int couponPosition;
    //请求码
    private static final int REQUEST_CODE = 1005;
    /**
     * Face value taken from the intent as a string. When present it must parse as an integer,
     * because loadOPtimizePriceList matches it against each face value.
     */
    private String payAmount;
    /**
     * True once the card field holds a complete number, or one was filled in from history, a
     * repeat order or the last account. The recharge buttons require it.
     */
    private boolean isFinish;
    /**
     * Set once a card arrives through RefuelCardSelectEvent. After that, loadRefuelList no longer
     * calls loadData, and price loads skip the last-account selection.
     */
    private boolean isSelect;
    /**
     * The ad currently shown, or null. It is cleared before each ad request and kept null while
     * another game's download is running.
     */
    private GameAdInfoBean adInfoBean;
    private boolean isChange = true;
    /**
     * Result of the last gift check. Its tactics id is added to the ad game info, and onClick
     * clears it before starting a new check.
     */
    PromotionGiftCheckBean promotionGiftCheckBean;

    public static RechargePetroleumFragment getInstance() {
        return new RechargePetroleumFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before the presenter and adapters below are used. setControllerView
        // lets the presenter call back into this fragment.
        initInjector(this).inject(this);
        petrifactionPresenter.setControllerView(this);
        // Face values are laid out as a three-column grid, and the grid does not scroll on its own
        // inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(petroleumAdapter);
        rvList.setNestedScrollingEnabled(false);
        isLogin = accountManager.isLogin();
        // The session id is read only once, here. accountChange updates isLogin but not this copy,
        // while getPayMoney and loadProductList read the session again from accountManager.
        sessionId = accountManager.getUser().getSessionId();

        mTvMoneyYj.getPaint().setAntiAlias(true);
        // Adds the strike-through flag while keeping the existing paint flags, so the face value
        // shown under the price appears crossed out.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayoutManager layoutHistone = new LinearLayoutManager(getActivity());
        rvHistoryList.setVerticalScrollBarEnabled(false);
        rvHistoryList.setHorizontalScrollBarEnabled(false);
        layoutHistone.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutHistone);
        rvHistoryList.setAdapter(refuelHistoryAdapter);
        actEntry = getActivity().getIntent().getStringExtra("actEntry");
        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        // When logged in, this only asks for the user's saved cards, and loadData is started later
        // by loadRefuelList. When logged out, the page loads at once.
        if (isLogin) {
            petrifactionPresenter.getUserCase(sessionId, "2");
        } else {
            loadData(false);
        }

        webViewWin = new WebViewWin(getContext(), wv);

        // The ad views stay hidden until getGameAdInfo decides which panel to show.
        adl.setVisibility(View.GONE);
        llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
    }

    /**
     * Before counting a click, the listener checks the ad's download state. A finished download is
     * announced with a DownloadFinishedEvent, and a started install is retried from the package on
     * disk. Every other case falls through to adClick.
     */
    private AdLayout.AdLayoutInterface createAdInterface() {
        return new AdLayout.AdLayoutInterface() {
            @Override
            public void onAdClickListener() {
                if (adInfoBean == null) return;
                if ("1".equals(adInfoBean.getAdType()) && adInfoBean.getAdMaterial() != null) {
                    String curSetup = AdLayout.getCurSetup(null, adInfoBean.getAdMaterial());
                    if ("3".equals(curSetup)) {//已经开始安装
                        //判断是否已经下载安装文件
                        if (InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial())) {
                            return;
                        }
                    } else if ("2".equals(curSetup)) {//已经下载完成
                        final File downloadFile = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                        EventBus.getDefault().post(new DownloadFinishedEvent(downloadFile, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                        return;
                    }
                }
                adClick();
            }

            @Override
            public void downloadBegin(long length) {
                Toast.makeText(getContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadFinished(File file) {
            }

            @Override
            public void downloadError(Exception ex) {
                Toast.makeText(getContext(), "很遗憾下载出错了[" + ex.getMessage() + "]", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        };
    }

    /**
     * The catalog, product and game ids stay unset until both the catalog entry and the product
     * are loaded. The ad and tactics ids are added whenever they are present, so the bean can be
     * partial early on.
     */
    private GameInfoForAdBean getGameInfoBean() {
        GameInfoForAdBean gameInfoForAdBean = new GameInfoForAdBean();
        if (phoneDataInfoBean != null && productsGameBean != null) {
            gameInfoForAdBean.setCatalogID(Integer.valueOf(phoneDataInfoBean.getCatalogID()));
            gameInfoForAdBean.setProductID(productsGameBean.getCpID());
            gameInfoForAdBean.setGameID(productsGameBean.getDefaultGID());
        }
        if (adInfoBean != null) {
            gameInfoForAdBean.setAdID(adInfoBean.getAdID());
        }
        if (promotionGiftCheckBean != null) {
            gameInfoForAdBean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        }
        return gameInfoForAdBean;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData(boolean isRefresh) {
        pet.setContentType(3);
        // Starts the request chain; the answer arrives in loadDataInfoBeanList.
        petrifactionPresenter.getPhoneDataInfo();
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shorter than 23 characters clears isChange, and loadStatus then shows
                // the gray check-account prompt. A history pick or a selection sets it to true
                // again after setting the text.
                if (s.toString().length() < 23) {
                    isChange = false;
                }
                // This branch handles changes that neither remove nor add exactly one character,
                // such as setText or a paste. The else branch handles typing or deleting a single
                // character.
                if (before != 1 && count != 1) {
                    // A text of exactly 19 characters counts as a full card number, and non-digits
                    // are stripped before the lookup. A bulk change to any other length only
                    // toggles the nickname and the clear icon, and leaves isFinish as it was.
                    if (s.toString().length() == 19) {
                        showNickName(s.toString().replaceAll("\\D", ""));
                        isFinish = true;
                        tvNick.setVisibility(View.VISIBLE);
                        llHistory.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.GONE);
                    } else {
                        tvNick.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (s.toString().length() == 19) {
                        tvNick.setVisibility(View.VISIBLE);
                        isFinish = true;
                        llHistory.setVisibility(View.GONE);
                        showNickName(s.toString().replaceAll("\\D", ""));
                    } else {
                        // Typing or deleting away from 19 characters marks the number incomplete
                        // and reloads the history list, so a saved card can be picked.
                        tvNick.setVisibility(View.GONE);
                        isFinish = false;
                        loadPhoneHistory();
                        petroleumAdapter.notifyDataSetChanged();
                    }
                    if (s.toString().length() == 0) {
                        ivRemove.setVisibility(View.GONE);
                    } else {
                        ivRemove.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the launching activity passes a repeat-recharge order, its account fills the card
        // field. The watcher runs during setText, and isFinish is then forced true whatever the
        // length.
        reRechargeInfoBean = getActivity().getIntent().getParcelableExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.reRechargeInfoBean");
        payAmount = getActivity().getIntent().getStringExtra("payAmount");
        if (reRechargeInfoBean != null && !TextUtils.isEmpty(reRechargeInfoBean.getUserAccount())) {
            pet.setText(reRechargeInfoBean.getUserAccount().toString().trim());
            isFinish = true;
        }


    }

    private void showNickName(String card) {
        // Without a loaded product no status request is sent, but the nickname lookup below still
        // runs.
        if (productsGameBean != null)
            petrifactionPresenter.getRecentRechargeStatus(card, "3", productsGameBean.getCpID(), productsGameBean.getDefaultGID());

        if (refuelList != null && refuelList.size() != 0) {
            for (NumberBoxBean numberBoxBeen : refuelList) {
                if (card.equals(numberBoxBeen.getAccount())) {
                    if (TextUtils.isEmpty(numberBoxBeen.getNickName())) {
                        tvNick.setText("");
                    } else if (numberBoxBeen.getNickName().length() <= 4) {
                        tvNick.setText(ShowNickNameUtil.shouNickName(numberBoxBeen.getNickName()));
                    } else {
                        // Nicknames of five or more characters keep only their first and last
                        // character. For example, "ABCDE" takes the middle "BCD" and shows "A**E".
                        // A card not found in refuelList leaves tvNick's previous text unchanged.
                        String nickName = numberBoxBeen.getNickName().substring(1, numberBoxBeen.getNickName().length() - 1);
                        tvNick.setText(numberBoxBeen.getNickName().replace(nickName, "**"));
                    }
                    return;
                }
            }

        }
    }

    private void loadPhoneHistory() {
        String phoneNumber = accountManager.getUser().getMobilephone();
        // "2" 为油卡充值
        List<RefuelBean> cardList = DBHelper.queryCard(getActivity(), "2");
        final List<String> showList = new ArrayList<>();
        if (cardList != null && cardList.size() != 0) {

            // Only the last five stored records are examined, and of those only the ones saved
            // under the current user's phone number. With 7 records, indices 2 to 6 are checked,
            // so fewer than five cards may appear.
            if (cardList.size() < 5) {
                for (RefuelBean refuelBean : cardList) {

                    if (phoneNumber.equals(refuelBean.getAccount()))
                        showList.add(refuelBean.getCardNum());
                }
            } else {
                for (int i = cardList.size() - 5; i < cardList.size(); i++) {
                    if (phoneNumber.equals(cardList.get(i).getAccount()))
                        showList.add(cardList.get(i).getCardNum());
                }
            }
        }
        // Reversing puts the last stored record first.
        Collections.reverse(showList);
        // History is hidden when it is empty or when the number is already complete. It is shown
        // when logged in, and otherwise left as it was.
        if (showList.size() == 0) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else if (isFinish) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else if (isLogin) {
            tvClean.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);

        }
        refuelHistoryAdapter.resetItems(showList);
        // A new listener is set on each load so that it uses the showList built in this call.
        refuelHistoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pet.setText(showList.get(position).trim());
                isChange = true;
                isFinish = true;
                refuelAccount = showList.get(position).replaceAll("\\s", "");
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_petroleum;
    }

    @OnClick({R.id.tv_next, R.id.tv_clean, R.id.tv_my_refuel, R.id.iv_remove, R.id.rl_coupon, R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
                // The three recharge buttons share one path, which requires a complete number and
                // a picked price. While logged out, a tap does nothing beyond these two checks.
                if (!isFinish) {
                    Toast.makeText(getContext(), "请填写需要充值的油卡卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userPrice == 0) {
                    Toast.makeText(getContext(), "请选择一个你要充值的面额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isLogin) {
                    // A missing activity price is recorded as 0.0 for the payment screen. position
                    // must index the loaded price list.
                    if (oPtimizePriceBeanList.get(position).getActivityPrice() == null) {
                        save_activityPrice = 0.0;
                    } else {
                        save_activityPrice = oPtimizePriceBeanList.get(position).getActivityPrice();
                    }
                    isRecharge = true;
                    // Entry "3" first checks for a promotion gift, and the answer in
                    // promotionGiftCheck decides the payment path. Other entries call
                    // getPayMoney(true); loadPayMoney opens payment when its flag is true.
                    if ("3".equals(actEntry)) {
                        promotionGiftCheckBean = null;
                        petrifactionPresenter.promotionGiftCheck(getContext(), productsGameBean.getCpID(), productsGameBean.getDefaultGID(), null, null, oPtimizePriceBeanList.get(position).getFaveValue(), 1);
                    } else {
                        getPayMoney(true);
                    }
                }
                break;
            case R.id.rl_ad_recharge:
                adClick();
                break;
            case R.id.iv_remove:
                pet.setText("");
                // Clearing the field is a bulk change, which the watcher handles without touching
                // isFinish, so isFinish is reset here.
                isFinish = false;
                break;
            case R.id.rl_coupon:
                StatisticsUtil.addEventProp(getActivity(), "DrawCoupon", null, null);
                // Relies on couponList from loadCoupon, which makes rl_coupon visible only for a
                // non-empty list.
                ReceiveCouponDialog.Builder builder = ShowCouponUtil.show(getActivity(), couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                builder.rvList.setLayoutManager(layoutManager);
                builder.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                welfareAdapter.setReceiveInterface((welfareCouponBean, polation) -> {
                    // The coupon row index is kept apart from the price-list index that onClick
                    // and getPayMoney read. receiveSuccess reads it back as the coupon index.
                    couponPosition = polation;
                    petrifactionPresenter.receiveCoupon(welfareCouponBean.getReceiveCouponID());
                });
                break;
            case R.id.tv_clean:
                // Clears the stored history of the same type that loadPhoneHistory queries, then
                // hides the list.
                DBHelper.delete(getActivity(), "2");
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_my_refuel:
                isRecharge = false;
                // Opens the user's saved cards using the first product. Nothing happens until
                // products are loaded, and catalogID must be numeric by then.
                if (productsGameBeanList != null && productsGameBeanList.size() > 0)
                    UIHelper.startMyRefuel(getActivity(), appImage, productsGameBeanList.get(0).getCpID(), productsGameBeanList.get(0).getDefaultGID(), Integer.valueOf(catalogID), "2", REQUEST_CODE);
                break;
        }
    }

    private void adClick() {
        // The progress wheel shown here is hidden by the upload callbacks. A logged-out user is
        // sent to login with request code 1018 instead.
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin) {
            petrifactionPresenter.uploadCurrentAdShowStatus(getContext(), getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(), true);
        } else {
            UIHelper.startLoginRegister(getContext(), 1018);
        }
    }

    @Override
    public void loadThrowable(String retcode, String msg) {

    }

    @Subscribe
    public void RefuelCardSelectEvent(RefuelCardSelectEvent event) {
        // Only events whose isRefuelCardType() is false are handled. The chosen card fills the
        // field and prices are requested again. Because isSelect is now set, loadOPtimizePriceList
        // rebuilds the order detail from the first face value.
        if (!event.isRefuelCardType()) {
            isSelect = true;
            refuelList = event.getRefuelList();
            pet.setText(event.getRefuelCard());
            isChange = true;
            if (productsGameBean != null)
                petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
        }

    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Statuses other than LOGIN and LOGOUT leave isLogin unchanged.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    @Override
    public void loadDataInfoBeanList(List<PhoneDataInfoBean> fuelCardList) {
        // Only entries of catalog type "10" are considered, and each one seen becomes
        // phoneDataInfoBean. The first entry whose operator is "ZSY" also sets catalogID, starts
        // the product and game-directory requests and ends the scan. With no ZSY entry, catalogID
        // stays null and no prices are loaded.
        for (PhoneDataInfoBean dataInfoBean : fuelCardList) {
            if (!dataInfoBean.getCatalogType().equals("10")) {
                continue;
            }
            phoneDataInfoBean = dataInfoBean;
            //运营商：中石油（ZSY）
            if ("ZSY".equals(dataInfoBean.getOperator())) {
                catalogID = dataInfoBean.getCatalogID();
                petrifactionPresenter.getProducts(Integer.valueOf(catalogID));
                petrifactionPresenter.getGameDirInfo(Integer.valueOf(catalogID));
                break;
            }
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        // The first product drives every later request. When logged in without a repeat order,
        // prices wait for loadLastRechargeAccount; with a repeat order, prices and coupons are
        // requested now; when logged out, only prices are requested. A null or empty list stops
        // the chain here.
        if (productsGameBeanList != null && productsGameBeanList.size() > 0) {
            productsGameBean = productsGameBeanList.get(0);
            if (isLogin) {
                if (reRechargeInfoBean == null)
                    petrifactionPresenter.getLastRechargeAccount(productsGameBean.getDefaultGID(), productsGameBean.getCpID(), accountManager.getUser().getSessionId());
                else {
                    petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
                    petrifactionPresenter.matchCoupon(productsGameBean.getCpID(), productsGameBean.getDefaultGID(), Integer.valueOf(catalogID), actEntry);
                }
            } else
                petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
            petrifactionPresenter.getPromotionUrl(getContext(), productsGameBean.getCpID(), productsGameBean.getDefaultGID(), null, null);

        }
    }

    @Override
    public void loadOPtimizePriceList(final List<OPtimizePriceBean> oPtimizePriceBeanList) {
        // Several preselection sources are applied in turn, and a later one overrides the order
        // detail built by an earlier one. The order is: a card-select event, the server default,
        // the last account, then a repeat order or the intent's payAmount.
        this.oPtimizePriceBeanList = oPtimizePriceBeanList;
        petroleumAdapter.resetItems(oPtimizePriceBeanList);
        Logger.e(JSON.toJSONString(oPtimizePriceBeanList));

        if (isSelect) {
            toNextInformation(oPtimizePriceBeanList, 0);
        }
        // Tapping a face value records and highlights it, rebuilds the order detail, and refreshes
        // the amounts through getPayMoney(false), which keeps payment closed.
        petroleumAdapter.setOnItemClickListener((parent, view, position, id) -> {
            this.position = position;
            petroleumAdapter.setPosition(position);
            petroleumAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, position);
            getPayMoney(false);
        });

        for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
            // The server default ("1") applies only with no re-recharge order, no payAmount and no
            // last account. A null last account is stored as "" and so does not count as loaded.
            if (reRechargeInfoBean == null && CommonUtil.isBlank(payAmount) && "".equals(lastRechargeAccount) && "1".equals(oPtimizePriceBeanList.get(i).getDefaultSelect())) {
                position = i;
                petroleumAdapter.setPosition(i);
                toNextInformation(oPtimizePriceBeanList, i);
                break;
            }
        }
        // A last recharged account selects the first face value and marks the number complete,
        // unless a card-select event already chose the card.
        if (!"".equals(lastRechargeAccount) && !isSelect) {
            toNextInformation(oPtimizePriceBeanList, 0);
            petroleumAdapter.setPosition(0);
            isFinish = true;
        }
        if (reRechargeInfoBean != null) {
            int position = 0;
            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                // The first face value equal to the order amount wins. With face values [50, 100,
                // 200] and an order of 100, index 1 is picked. With no match, the adapter
                // highlights index 0.
                if (reRechargeInfoBean.getOrderAmount() == oPtimizePriceBeanList.get(i).getFaveValue()) {
                    position = i;
                    this.position = i;
                    break;
                }
            }

            petroleumAdapter.setPosition(position);
            petroleumAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, position);
        } else if (!CommonUtil.isBlank(payAmount)) {
            int position = 0;
            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                // Integer.valueOf throws NumberFormatException when payAmount is not a whole
                // number.
                if (Integer.valueOf(payAmount) == oPtimizePriceBeanList.get(i).getFaveValue()) {
                    position = i;
                    this.position = i;
                    break;
                }
            }

            petroleumAdapter.setPosition(position);
            petroleumAdapter.notifyDataSetChanged();
            toNextInformation(oPtimizePriceBeanList, position);
        }

        // The ad is reset and requested again after every price load, so the ad panels and ad
        // prices follow the current product.
        adInfoBean = null;
        petrifactionPresenter.getGameAdInfo(getContext(), getGameInfoBean());
    }

    /**
     * Rebuilds the order detail for the row at position: the card digits, the face value (used for
     * both amount and num), the first product and game ids, and the face value text. userPrice
     * takes the activity price when it is set and non-zero, otherwise the user price. For example,
     * an activity price of 95.0 with a user price of 98.0 gives 95.0, while an activity price of 0
     * gives 98.0. The screen still shows the user price, with the face value struck through.
     */
    private void toNextInformation(List<OPtimizePriceBean> list, int position) {
        refuelDetail = new JSONObject();
        // The card number is read from the field at the moment of the call, so later edits are not
        // reflected in this detail.
        String carNumber = pet.getText().toString().replaceAll("\\D", "");
        int faveValue = list.get(position).getFaveValue();
        refuelDetail.put("product_id", Integer.valueOf(productsGameBeanList.get(0).getCpID()));
        refuelDetail.put("snapshot", "加油卡卡号：" + carNumber + "|充值面值：" + faveValue + "元");
        refuelDetail.put("user_account", pet.getText().toString().replaceAll("\\D", ""));
        refuelDetail.put("recharge_amout", Integer.valueOf(list.get(position).getFaveValue()));
        refuelDetail.put("num", Integer.valueOf(list.get(position).getFaveValue()));
        refuelDetail.put("game_id", Integer.valueOf(productsGameBeanList.get(0).getDefaultGID()));
        refuelDetail.put("rechargeCnt", list.get(position).getFaceValueText());
        refuelDetail.put("faceValueText", list.get(position).getFaceValueText());
        if (list.get(position).getActivityPrice() != null && list.get(position).getActivityPrice() != 0) {
            //用户支付钱数
            userPrice = list.get(position).getActivityPrice();
        } else {
            //用户支付钱数
            userPrice = list.get(position).getUserPrice();
        }
        //卡面钱数
        cardPrice = list.get(position).getCardPrice();
        //悠点值
        pointValue = list.get(position).getPointValue();
        saveMoney = list.get(position).getSaveMoney();
        mTvMoney.setText(StringUtil.initMoney(String.valueOf(list.get(position).getUserPrice())));
        mTvMoneyYj.setText(StringUtil.initMoney(String.valueOf(list.get(position).getFaveValue())));


    }

    @Override
    public void loadGameDirectoryBean(GameDirectoryBean gameDirectoryBean) {
        appImage = gameDirectoryBean.getAppImage();
        gameName = gameDirectoryBean.getGameName();
    }

    @Override
    public void loadLastRechargeAccount(String account) {
        // A null account becomes "", which also lands in the card field. The price request follows
        // so that loadOPtimizePriceList can apply the last-account selection.
        lastRechargeAccount = account == null ? "" : account;
        pet.setText(lastRechargeAccount);
        petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
    }

    @Override
    public void loadRefuelList(List<NumberBoxBean> refuelList) {
        this.refuelList = refuelList;
        refuelHistoryAdapter.setRefuelPetroleumList(refuelList);
        refuelHistoryAdapter.setRefuelType(2);
        // The saved cards go to the history adapter. loadData then starts the page, unless a
        // card-select event has already arrived.
        if (!isSelect) {
            loadData(false);
        }
    }

    @Override
    public void loadCoupon(List<WelfareCouponBean> couponBeanList) {
        couponList = couponBeanList;
        if (couponList == null || couponList.size() == 0) {
            rlCoupon.setVisibility(View.GONE);
        } else {
            rlCoupon.setVisibility(View.VISIBLE);
            // Up to two coupon names fill the labels, and ivEnd appears only when there are more
            // than two coupons. With one coupon, the second label is hidden; with three, both
            // labels show and ivEnd is visible.
            ivEnd.setVisibility(couponList.size() > 2 ? View.VISIBLE : View.GONE);
            if (couponList.size() < 2)
                tvCoupon.get(1).setVisibility(View.GONE);
            for (int i = 0; i < couponList.size(); i++) {
                if (i < 2) {
                    tvCoupon.get(i).setVisibility(View.VISIBLE);
                    tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
                }
            }

        }

    }

    @Override
    public void receiveSuccess() {
        // couponPosition is the coupon row stored by the receive callback. Prices and coupons are
        // then reloaded so the amounts reflect the received coupon.
        welfareAdapter.getItems().get(couponPosition).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        petrifactionPresenter.getOptimizePrice(Integer.valueOf(catalogID), productsGameBean.getDefaultGID(), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
        petrifactionPresenter.matchCoupon(productsGameBean.getCpID(), productsGameBean.getDefaultGID(), Integer.valueOf(catalogID), actEntry);
    }


    private void startToPayActivity() {
        // The account is written again because the field may have changed since toNextInformation
        // built the detail. This call needs the price list, the product list, the catalog entry
        // and a chosen position to be loaded.
        refuelDetail.put("user_account", pet.getText().toString().replaceAll("\\D", ""));
        UIHelper.startWalletPay(getContext(), refuelDetail, gameName, String.valueOf(userPrice), String.valueOf(cardPrice), String.valueOf(pointValue), 15, pet.getText().toString().replaceAll("\\D", ""),
                String.valueOf(oPtimizePriceBeanList.get(position).getUserPrice()), appImage, phoneDataInfoBean.getCatalogID(), productsGameBeanList.get(0).getDefaultGID(), saveMoney, save_activityPrice, actEntry);

        HashMap<String, String> map = new HashMap<>();
        map.put("name", "中石油");
        Properties prop = new Properties();
        prop.setProperty("name", "中石油");
        // A statistics event is recorded after the payment screen is started.
        StatisticsUtil.addEventProp(getActivity(), "FuelCardRecharge", prop, map);
    }

    @Override
    public void loadStatus(String returnCode, String firstState) {
        // Only firstState "0" can hide the prompt, and only while isChange is true. Any other
        // value, including null, shows the red first-recharge prompt.
        if ("0".equals(firstState)) {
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
        if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            // A new WebViewWin is built before loading, replacing the one made in initView. An
            // empty or missing URL leaves the web view as it is.
            webViewWin = new WebViewWin(getContext(), wv);
            wv.loadUrl(promotionBean.getTacticsUrl());
        }
    }

    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        this.promotionGiftCheckBean = promotionGiftCheckBean;
        // Only hasGift "1" changes the flow. If the check is not passed, a dialog shows the server
        // message and only confirming proceeds to normal payment. If it is passed, payment opens
        // with the gift's main price and every other amount set to zero. With no gift, the usual
        // pay-amount request runs with the payment flag on.
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {
            if (!"1".equals(promotionGiftCheckBean.getIfPassed())) {
                progressWheel.setVisibility(View.GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(getContext());
                builder.setMessage(promotionGiftCheckBean.getReturnMsg()).setTitle("提示")
                        .setPositive("取消", (dialog, witch) -> {
                            dialog.dismiss();
                        })
                        .setNegative("确定", (dialog, witch) -> {
                            progressWheel.setVisibility(View.GONE);
                            startToPayActivity();
                            dialog.dismiss();
                        }).create().show();
            } else {
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.0);
                payInfo.setSaveMoney(0.0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.0);
                String carNumber = pet.getText().toString().replaceAll("\\D", "");
                UIHelper.startWalletPay(getContext(), refuelDetail, gameName, 15, carNumber, appImage, phoneDataInfoBean.getCatalogID(), productsGameBeanList.get(0).getDefaultGID(), actEntry, payInfo, promotionGiftCheckBean);

                HashMap<String, String> map = new HashMap<>();
                map.put("name", "中石化");
                Properties prop = new Properties();
                prop.setProperty("name", "中石化");
                StatisticsUtil.addEventProp(getActivity(), "FuelCardRecharge", prop, map);
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            getPayMoney(true);
        }
    }

    @Override
    public void promotionGiftCheckFailed(BaseResponseResult result) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), result.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean, boolean flag) {
        // Ad prices are shown only when the response carries an ad reward price, and the progress
        // wheel is hidden only in that case too.
        if (payMoneyBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(View.GONE);
            TextViewUtils.setTextToMoney(tvOriginalPrice, userPrice);
            tvAdPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            tvRewardPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice() + ""));
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));
            mTvMoneyYj.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getFaceValue())));
        }

        // A true flag moves the recharge buttons on to payment; price taps and ad loads pass
        // false.
        if (flag) {
            startToPayActivity();
        }
    }

    @Override
    public void loadPayMoneyFailed(BaseResponseResult result) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), result.getRetMsg(), Toast.LENGTH_SHORT).show();
    }


    private void getPayMoney(boolean isFromHistory) {
        // Sends the chosen face value as both amount arguments, an empty province and the current
        // ad ids, which are null when there is no ad. position, the price list, the catalog entry
        // and the product must all be loaded.
        String adID = adInfoBean != null ? adInfoBean.getAdID() : null;
        String adRewardID = adInfoBean != null ? adInfoBean.getAdRewardID() : null;

        int num = oPtimizePriceBeanList.get(position).getFaveValue();
        String province = "";
        petrifactionPresenter.getPayMoney(Integer.valueOf(phoneDataInfoBean.getCatalogID()), province, productsGameBean.getDefaultGID(), productsGameBean.getCpID(), num, isFromHistory, accountManager.getUser().getSessionId(), actEntry, num, adID, adRewardID);
    }

    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean) {
        Logger.e("adInfoBean==>" + JSON.toJSONString(adInfoBean));
        // While a download for another game is running, the ad is dropped and the panels keep
        // their current state.
        if (DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING &&
                !AdLayout.isCurrentGame(getGameInfoBean())) {
            this.adInfoBean = null;
            return;
        } else {
            this.adInfoBean = adInfoBean;
        }
        if (adInfoBean != null && adInfoBean.getAdJS() != null && !adInfoBean.getAdJS().equals("")) {
            // The ad's script is URL-decoded and stored under JSONKEY; onDestroy removes it.
            SpUtil.setParam(getActivity(), "JSONKEY", StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
        }
        // An ad id takes priority over a reward id. An ad id shows the banner and the ad-recharge
        // entry; a reward id shows the reward entry and its tip.
        if (adInfoBean != null && adInfoBean.getAdID() != null) {
            adl.setVisibility(View.VISIBLE);
            llAdPanel.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.GONE);
            rlAdRecharge.setVisibility(View.VISIBLE);
            llRewardRecharge.setVisibility(View.GONE);
            adl.setImage(adInfoBean.getAdShowImg());
            adl.setProgress(-1);
            llRewardTip.setVisibility(View.GONE);
        } else if (adInfoBean != null && adInfoBean.getAdRewardID() != null) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.GONE);
            rlAdRecharge.setVisibility(View.GONE);
            llRewardRecharge.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.VISIBLE);
            tvRewardTip.setText(adInfoBean.getTips());
        } else {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
            // Without an ad, only the plain recharge panel shows and no ad price is fetched.
            return;
        }

        // Fetches the ad-adjusted prices with the payment flag off.
        getPayMoney(false);
    }

    @Override
    public void getGameAdInfoFailed(BaseResponseResult result) {
        // Only return code "200002" resets the panels to plain recharge; other failures keep what
        // was shown.
        if ("200002".equals(result.getRetcode())) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult responseResult, boolean isAdClick) {
        progressWheel.setVisibility(View.GONE);
        if (!isAdClick) {//这里需要更新广告状态
            refreshAd();
            return;
        }
        // A logged-out user is sent to login, but the ad action below still runs.
        if (!isLogin) {
            UIHelper.startLoginRegister(getContext());//登录
        }
        // Type "1" downloads the material through the ad layout and shows any error text. Type "2"
        // opens the material as a web page with the game parameters added. Other types do nothing.
        if (adInfoBean.getAdMaterial() != null) {
            switch (adInfoBean.getAdType()) {
                case "1":
                    String errMsg = adl.downFile(getActivity(), adInfoBean.getAdMaterial(), getGameInfoBean());
                    if (errMsg != null && !errMsg.equals("")) {
                        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "2":
                    UIHelper.startWeb(getContext(), adUrlPingGame(adInfoBean.getAdMaterial()), "");
                    break;
                default:
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    public String adUrlPingGame(String url) {//游戏信息统计
        GameInfoForAdBean _mBean = getGameInfoBean();
        String paramStr = String.format("catalogID=%d&productID=%d&gameID=%d",
                _mBean.getCatalogID(), _mBean.getProductID(), _mBean.getGameID());
        // The game parameters are appended with "&" when the URL already has a query, and with "?"
        // otherwise. For example, "page?x=1" becomes "page?x=1&catalogID=7&productID=3&gameID=9".
        return url.contains("?") ? url += "&" + paramStr : (url += "?" + paramStr);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ad is requested again on every start, so the panels reflect the latest ad state.
        refreshAd();
    }

    private void refreshAd() {
        // Clearing first means adInfoBean stays null until the answer arrives. When logged out, no
        // request is sent and it stays null.
        adInfoBean = null;
        if (isLogin)
            petrifactionPresenter.getGameAdInfo(getContext(), getGameInfoBean());
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Detaching the ad callback and unregistering from EventBus keep later callbacks from
        // reaching this destroyed fragment. The ad script stored by getGameAdInfo is removed as
        // well.
        adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        if (SpUtil.contains(getActivity(), "JSONKEY")) {
            SpUtil.remove(getActivity(), "JSONKEY");
        }
    }
}
