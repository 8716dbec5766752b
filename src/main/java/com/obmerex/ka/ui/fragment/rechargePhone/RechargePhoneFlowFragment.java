/*
 * Runs the mobile-data recharge screen: the user types, picks from history or contacts, or is
 * given a phone number; the presenter resolves its carrier, catalog, ad and price list; and the
 * user picks a face value and goes on to wallet payment. Presenter callbacks chain the work:
 * attribution leads to loadStatus, which asks for phone data info; loadPhoneDataInfoBeanList picks
 * the catalog and requests ad info; the ad callbacks then request prices. Shared fields (phone,
 * position, phoneAttributionBean, phoneDataInfoBean and the prices set by toNextInformation) carry
 * state between callbacks. EventBus events update login state, history and the selected number.
 */
package com.obmerex.ka.ui.fragment.rechargePhone;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.obmerex.ka.event.NetworkRequestFailedEvent;
import com.obmerex.ka.event.PhoneHistoryChangeEvent;
import com.obmerex.ka.event.PhoneLoginEvent;
import com.obmerex.ka.event.PhoneSelectEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.NewcomerBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneFlowAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.ClickOutSideUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.TextViewUtils;
import com.obmerex.ka.util.WebViewWin;
import com.obmerex.ka.vp.presenter.home.RechargePhonePresenter;
import com.obmerex.ka.vp.view.home.function.rechargePhone.IRechargePhoneFlowView;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePhoneFlowFragment extends BaseEventRecyclerFragment implements IRechargePhoneFlowView {
    /**
     * Request code handed to the login screen when a guest taps one of the pay buttons.
     */
    public static final int RECHARGE_PHONE_FLOW = 1006;
    /**
     * The price item most recently recorded by toNextInformation. Its reward price replaces the
     * shown price in several places while the reward tip is visible.
     */
    PhoneFlowPriceBean phoneFlowPriceBean;
    @Inject
    RechargePhoneFlowAdapter rechargePhoneFlowAdapter;
    @Inject
    RechargePhonePresenter rechargePhonePresenter;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.pet)
    ContentWithSpaceEditText pet;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @Inject
    PhoneHistoryAdapter phoneHistoryAdapter;
    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.tv_phone_attribution)
    TextView tvPhoneAttribution;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @Inject
    PhoneHistoryManager phoneHistoryManager;
    /**
     * History numbers from PhoneHistoryManager, replaced whenever a PhoneHistoryChangeEvent
     * arrives. loadPhoneHistory builds the visible list from this set.
     */
    private Set<String> phoneSet;
    /**
     * True once the field holds a complete 13-character entry, a history pick, or a re-recharge
     * prefill. The pay buttons require it.
     */
    private boolean isFinish;
    private String phone;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private boolean isLogin;
    private boolean isClick;
    /**
     * Set true by loadPhoneAttribution and false by loadPhoneThrowable. The pay buttons reject the
     * number while it is false.
     */
    private boolean isPhone;
    private PhoneAttributionBean phoneAttributionBean;
    /**
     * Index of the selected face value, read by startToPayActivity and the gift check.
     */
    private int position;
    /**
     * Coupon index written by the coupon dialog's receive handler and read by receiveSuccess.
     */
    private int couponPosition;
    /**
     * The price that will be paid: the activity price when nonzero, otherwise the user price.
     * toNextInformation sets it, and 0 means no face value is chosen yet, which onClick rejects.
     */
    private double userPrice;
    private int cardPrice;
    private int pointValue;
    /**
     * From the intent, defaulting to "3". With "3", paying goes through the gift check and coupons
     * are matched. With "7" plus orderAmount, the price list is narrowed to one item.
     */
    private String actEntry;
    private List<PhoneFlowPriceBean> phoneFlowPriceBeanList;
    private List<String> historyList;
    List<NumberBoxBean> numberBoxList;
    @BindView(R.id.iv_phone_contacts)
    ImageView ivPhoneContacts;
    private PhoneDataInfoBean phoneDataInfoBean;
    private String sessionId;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    private String orderAmount;
    /**
     * Order description rebuilt by toNextInformation for the selected item and passed unchanged to
     * both wallet-pay calls.
     */
    private JSONObject phoneDetail;
    private double saveMoney;
    private ReRechargeInfoBean reRechargeInfoBean;
    PromotionGiftCheckBean promotionGiftCheckBean;
    @BindView(R.id.ll_tishi)
    LinearLayout llTishi;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    private List<WelfareCouponBean> couponList;
    @Inject
    WelfareAdapter welfareAdapter;
    /**
     * Taken from a NewcomerBean extra when present, otherwise 0. getGameAdInfo fills catalogID
     * from phoneDataInfoBean if it is still 0.
     */
    private int cpID = 0, gameID = 0, catalogID = 0;
    /**
     * When "1", loadData keeps the contact number already in the field instead of overwriting it
     * with the re-recharge or account number.
     */
    private String fromContacts;
    private String selfOnly;
    /**
     * True when the complete entry equals the logged-in account's mobile number. loadStatus then
     * labels it as the account-bound number.
     */
    private boolean isOneself;
    /**
     * Starts true and only ever becomes false, once the field is seen shorter than 13 characters.
     * After that, loadStatus shows the check-your-number prompts instead of the plain carrier
     * label.
     */
    private boolean isChange = true;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.wv)
    WebView wv;
    /**
     * Created on the first promotion URL and reused for later loads into the same WebView.
     */
    private WebViewWin webViewWin;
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
    /**
     * Ad from the last getGameAdInfo call. refreshAd clears it, and so does a download in progress
     * for another item. Its ad id or reward ad id decides which recharge panel is shown.
     */
    private GameAdInfoBean adInfoBean;
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupon;
    @BindView(R.id.mtv_money)
    TextView mTvMoney;
    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;
    @BindView(R.id.tv_phone_xzdk)
    TextView mTvPhoneXz;

    public static RechargePhoneFlowFragment getInstance() {
        return new RechargePhoneFlowFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because the presenter, adapters and managers used below are
        // injected fields.
        initInjector(this).inject(this);
        mTvMoneyYj.getPaint().setAntiAlias(true);
        // OR-ing the strike-through flag into the existing flags keeps anti-aliasing while
        // crossing out the original price.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        rechargePhonePresenter.setControllerView(this);
        // Face values are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(rechargePhoneFlowAdapter);
        rvList.setNestedScrollingEnabled(false);
        actEntry = getActivity().getIntent().getStringExtra("actEntry");
        selfOnly = getActivity().getIntent().getStringExtra("selfOnly");
        // A NewcomerBean extra supplies the ids sent with price requests. Its selfOnly "1" locks
        // the number field and hides the contacts button.
        NewcomerBean newcomerBean = (NewcomerBean) getActivity().getIntent().getSerializableExtra("newcomer");
        if (newcomerBean != null) {
            gameID = newcomerBean.getGameID();
            cpID = newcomerBean.getCpID();
            catalogID = newcomerBean.getCatalogID();
            if ("1".equals(newcomerBean.getSelfOnly())) {
                pet.setEnabled(false);
                ivPhoneContacts.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(actEntry))
            actEntry = "3";
        isLogin = accountManager.isLogin();
        sessionId = accountManager.getUser().getSessionId();
        llTishi.setVisibility(View.VISIBLE);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        rvHistoryList.setVerticalScrollBarEnabled(false);
        rvHistoryList.setHorizontalScrollBarEnabled(false);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(lm);
        rvHistoryList.setAdapter(phoneHistoryAdapter);
        phoneSet = phoneHistoryManager.getHistory();
        // After the READ_CONTACTS request resolves, each tap sets RechargePhoneActivity.FLOW_COST
        // and opens the system contacts picker with request code 0.
        RxView.clicks(ivPhoneContacts).compose(RxPermissions.getInstance(getActivity()).ensure(Manifest.permission.READ_CONTACTS)).subscribe(granted -> {
            RechargePhoneActivity.FLOW_COST = true;
            startActivityForResult(new Intent().setAction(Intent.ACTION_PICK).setData(ContactsContract.Contacts.CONTENT_URI), 0);
        });
        ((RechargePhoneActivity) getActivity()).setOnClickOutSideInterface((x, y) -> {
            if (!ClickOutSideUtil.isTouchPointInView(llHistory, x, y)) {
                if (llHistory.getVisibility() == View.VISIBLE) {
                    llHistory.setVisibility(View.GONE);
                }
            }
        });
        // Guests load data at once. For logged-in users the presenter is asked for user data
        // first, and loadData runs from loadNumberBoxList instead.
        if (isLogin)
            rechargePhonePresenter.getUserCase(sessionId, "1");
        else
            loadData(false);
		// The ad layout and ad panel start hidden; getGameAdInfo or its failure callback decides
		// what to show.
		adl.setVisibility(View.GONE);
		llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
    }
	
	/**
	 * The ad click handler treats a type "1" ad with material by its setup state from
	 * AdLayout.getCurSetup. On "3" it installs an existing package and stops if that succeeds. On
	 * "2" it posts a FINISHED DownloadFinishedEvent for the ad's file and stops. Any other case,
	 * or a failed install check, falls through to adClick.
	 */
	private AdLayout.AdLayoutInterface createAdInterface() {
        return new AdLayout.AdLayoutInterface() {
            @Override
            public void downloadBegin(long max) {
                Toast.makeText(getContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void downloadFinished(File file) {
            }
            @Override
            public void downloadError(Exception e) {
                Toast.makeText(getContext(), "很遗憾下载出错了[" + e.getMessage() + "]", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            @Override
            public void onAdClickListener() {
                if (adInfoBean == null) return;
                if ("1".equals(adInfoBean.getAdType()) && adInfoBean.getAdMaterial() != null) {
                    String curSetup = AdLayout.getCurSetup(null, adInfoBean.getAdMaterial());
                    if ("3".equals(curSetup)) {
                        if (InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial()))
                            return;
                    } else if ("2".equals(curSetup)) {
                        File urlFile = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                        EventBus.getDefault().post(new DownloadFinishedEvent(urlFile, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                        return;
                    }
                }
                adClick();
            }
        };
    }

    /**
     * Builds the context sent with ad requests and appended to ad pages. The catalog comes from
     * phoneDataInfoBean, with product and game forced to 0. The ad id and tactics id are added
     * when those beans exist, so the result may hold only some of these values.
     */
    private GameInfoForAdBean getGameInfoBean() {
        GameInfoForAdBean bean = new GameInfoForAdBean();
        if (phoneDataInfoBean != null) {
            bean.setCatalogID(new Integer(phoneDataInfoBean.getCatalogID()));
            bean.setProductID(0);
            bean.setGameID(0);
        }
        if (adInfoBean != null) {
            bean.setAdID(adInfoBean.getAdID());
        }
        if (promotionGiftCheckBean != null) {
            bean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        }
        return bean;
    }
	
	/**
	 * Adds the current ad id and reward ad id, both null without an ad, and sends the orderAmount
	 * field as the amount. flag is passed through to the presenter unchanged.
	 */
	private void getPhoneFlowPrice(int cpID, int gameID, int catalogID, String phoneNum, String activityEntry, String faceValue, boolean flag) {
        String adID = null;
        String adRewardID = null;
        if (adInfoBean != null) {
            adID = adInfoBean.getAdID();
        }
        if (adInfoBean != null) {
            adRewardID = adInfoBean.getAdRewardID();
        }
        rechargePhonePresenter.getPhoneFlowPrice(cpID, gameID, catalogID, phoneNum, activityEntry, orderAmount, flag, adID, adRewardID);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void loadData(boolean refresh) {
        // selfOnly from the intent also blocks focus on the number field and hides the contacts
        // button.
        if ("1".equals(selfOnly)) {
            pet.setFocusable(false);
            ivPhoneContacts.setVisibility(View.GONE);
        }
        pet.setContentType(0);
        // Guests get prices for the fixed number 13100000000 with zero ids, so the grid fills
        // before any number is entered.
        if (!isLogin)
            getPhoneFlowPrice(0, 0, 0, "13100000000", actEntry, orderAmount, false);
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
                // Any shorter text switches isChange off for the rest of the fragment's life.
                if (s.toString().length() < 13) {
                    isChange = false;
                }
                Logger.e("lengthBefore=" + lengthBefore);
                // A single inserted or removed character, as when typing. On reaching 13
                // characters, whitespace is stripped, for example "131 0000 0000" becomes
                // "13100000000". The number is then compared with the account's number, its
                // attribution and promotion are requested, and history is hidden. Any other length
                // reopens the history list.
                if (lengthBefore == 1 || lengthAfter == 1) {
                    if (s.toString().length() == 13) {
                        isFinish = true;
                        phone = s.toString().replaceAll("\\s", "");
                        if (accountManager.isLogin()) {
                            if (accountManager.getUser().getMobilephone().equals(phone)) {
                                isOneself = true;
                            } else {
                                isOneself = false;
                            }
                        } else {
                            isOneself = false;
                        }
                        rechargePhonePresenter.getPhoneAttribution(phone);
                        rechargePhonePresenter.getPromotionUrl(getContext(), null, null, "6", phone);
                        llHistory.setVisibility(View.GONE);
                    } else {
                        isFinish = false;
                        loadPhoneHistory();
                    }
                    if (s.toString().length() != 0) {
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        ivRemove.setVisibility(View.GONE);
                    }
                } else {
                    if (s.toString().length() == 13) {
                        phone = s.toString().replaceAll("\\s", "");
                        if (accountManager.isLogin()) {
                            if (accountManager.getUser().getMobilephone().equals(phone)) {
                                isOneself = true;
                            } else {
                                isOneself = false;
                            }
                        } else {
                            isOneself = false;
                        }
                        if (lengthBefore != 13) {
                            rechargePhonePresenter.getPhoneAttribution(phone);
                            rechargePhonePresenter.getPromotionUrl(getContext(), null, null, "6", phone);
                        }
                        isFinish = true;
                        llHistory.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        isFinish = false;
                        ivRemove.setVisibility(s.toString().length() != 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher above is attached before this prefill, so the setText calls below pass
        // through it.
        reRechargeInfoBean = getActivity().getIntent().getParcelableExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.reRechargeInfoBean");
        orderAmount = getActivity().getIntent().getStringExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.orderAmount");
        // A re-recharge order prefills its account, or 13100000000 when the account is empty, and
        // counts as complete.
        if (reRechargeInfoBean != null) {
            if (!"1".equals(fromContacts)) {
                phone = TextUtils.isEmpty(reRechargeInfoBean.getUserAccount()) ? "13100000000" : reRechargeInfoBean.getUserAccount();
                pet.setText(phone);
            }
            isFinish = true;
        } else if (accountManager.isLogin() && !TextUtils.isEmpty(accountManager.getUser().getMobilephone().toString().trim())) {
            if (!"1".equals(fromContacts)) {
                pet.setText(accountManager.getUser().getMobilephone().toString().trim());
                phone = accountManager.getUser().getMobilephone().toString().trim();
            }
            isClick = false;
        }
        // Requests the promotion for whatever phone holds now, which may still be null.
        rechargePhonePresenter.getPromotionUrl(getContext(), null, null, "6", phone);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_phone;
    }


    /**
     * The three pay buttons share checks in a fixed order: valid number, complete entry, chosen
     * price. A logged-in user then starts the phone-data request with true and sees the spinner. A
     * guest is sent to login with RECHARGE_PHONE_FLOW instead.
     */
    @OnClick({R.id.tv_next, R.id.tv_clean, R.id.iv_remove, R.id.rl_coupon, R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
                if (!isPhone) {
                    Toast.makeText(getContext(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (!isFinish) {
                    Toast.makeText(getContext(), "请填写需要充值的手机号", Toast.LENGTH_SHORT).show();
                } else if (userPrice == 0) {
                    Toast.makeText(getContext(), "请选择一个你要充值的面额", Toast.LENGTH_SHORT).show();
                } else {
                    progressWheel.setVisibility(View.VISIBLE);
                    if (isLogin) {
                        rechargePhonePresenter.getPhoneDataInfo(true);
                    } else {
                        progressWheel.setVisibility(View.GONE);
                        UIHelper.startLoginRegister(getContext(), RECHARGE_PHONE_FLOW);
                    }
                }
                break;
            case R.id.tv_clean:
                phoneHistoryManager.clearHistory();
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.iv_remove:
                // Clearing the field also marks the entry incomplete, so the pay checks fail until
                // a new number is entered.
                pet.setText("");
                isFinish = false;
                break;
            case R.id.rl_coupon:
                StatisticsUtil.addEventProp(getActivity(), "DrawCoupon", null, null);
                // Opens the coupon dialog sized by couponList from loadCoupon and fills its list
                // with the welfare adapter.
                ReceiveCouponDialog.Builder builder = ShowCouponUtil.show(getActivity(), couponList.size());
                LinearLayoutManager lm = new LinearLayoutManager(getActivity());
                lm.setOrientation(LinearLayoutManager.VERTICAL);
                builder.rvList.setLayoutManager(lm);
                builder.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                // The item index is kept in couponPosition for receiveSuccess.
                welfareAdapter.setReceiveInterface((WelfareCouponBean item, int position) -> {
                    this.couponPosition = position;
                    rechargePhonePresenter.receiveCoupon(item.getReceiveCouponID());
                });
                break;
            case R.id.rl_ad_recharge:
                adClick();
                break;
        }
    }

    private void adClick() {
        // Guests go to login with code 3. Logged-in users report a CLICK ad status with isNext
        // true; uploadCurrentAdShowStatus then opens the download or web page.
        if (!isLogin) {
            UIHelper.startLoginRegister(getActivity(), 3);
            return;
        }
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin) {
            rechargePhonePresenter.uploadCurrentAdShowStatus(getContext(), getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(), true);
        } else {
            UIHelper.startLoginRegister(getContext(), 1018);
        }
    }

    /**
     * Selects the item whose card price equals cardPrice; for example, 30 picks the item priced
     * 30. Without a match the grid and position select item 0. The list must not be empty.
     */
    private void initFaceVal(List<PhoneFlowPriceBean> phoneFlowPriceBeanList, int cardPrice) {
        int index = 0;
        for (int i = 0; i < phoneFlowPriceBeanList.size(); i++) {
            if (phoneFlowPriceBeanList.get(i).getCardPrice() == cardPrice) {
                index = i;
                break;
            }
        }
        position = index;
        rechargePhoneFlowAdapter.setPosition(index);
        rechargePhoneFlowAdapter.notifyDataSetChanged();
        // Worked example: activity price 28 and card price 30 show 28 as the price and ￥30 struck
        // through. With activity price 0, the user price is shown instead. Both are formatted by
        // StringUtil.initMoney.
        if (phoneFlowPriceBeanList.get(index).getActivityPrice() != 0) {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(index).getActivityPrice())));
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(index).getCardPrice())));
        } else {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(index).getUserPrice())));
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(index).getCardPrice())));
        }
        if (phoneFlowPriceBeanList.get(index).getCsdDescription() != null) {
            mTvPhoneXz.setVisibility(View.VISIBLE);
            mTvPhoneXz.setText("" + phoneFlowPriceBeanList.get(index).getCsdDescription());
        } else {
            mTvPhoneXz.setVisibility(View.GONE);
        }
        // Recomputes phoneDetail and the pay fields for the chosen item, so a later pay tap uses
        // this face value.
        toNextInformation(phoneFlowPriceBeanList, index);
        isClick = true;
    }

    @Override
    public void loadPhoneFlowPriceView(List<PhoneFlowPriceBean> phoneFlowPriceBeanList, boolean isNext) {
        Logger.e(JSON.toJSONString(phoneFlowPriceBeanList));
        this.phoneFlowPriceBeanList = phoneFlowPriceBeanList;
        // Posts the same NetworkRequestFailedEvent (true, true, no message) as the other
        // successful load callbacks.
        EventBus.getDefault().post(new NetworkRequestFailedEvent(true, true, null));
        // With entry "7" and an orderAmount, the list is cut down in place to the first item whose
        // card price equals the amount; for example "50" keeps only the 50 item. With no match,
        // the list stays whole. orderAmount must parse as an integer here.
        if (!CommonUtil.isBlank(orderAmount) && "7".equals(actEntry)) {
            for (PhoneFlowPriceBean phoneFlowPriceBean : phoneFlowPriceBeanList) {
                if (phoneFlowPriceBean.getCardPrice() == Integer.valueOf(orderAmount)) {
                    phoneFlowPriceBeanList.clear();
                    phoneFlowPriceBeanList.add(phoneFlowPriceBean);
                    break;
                }
            }
        }
        // Continuing to payment: entry "3" first runs the gift check for the item at position, and
        // any other entry pays directly.
        if (isNext) {
            progressWheel.setVisibility(View.GONE);
            if ("3".equals(actEntry)) {
                rechargePhonePresenter.promotionGiftCheck(getContext(), 0, 0, "6", phone, phoneFlowPriceBeanList.get(position).getFaceValue(), 1);
            } else {
                startToPayActivity();
            }
        } else {
            // Refilling resets the selection to item 0. Items marked defaultSelect "1" then
            // override it, and the last such item wins. An explicit re-recharge or order amount
            // below overrides both.
            rechargePhoneFlowAdapter.resetItems(phoneFlowPriceBeanList);
            rechargePhoneFlowAdapter.setPosition(0);
            position = 0;
            if (phoneAttributionBean != null) {
                toNextInformation(phoneFlowPriceBeanList, 0);
            }
            for (int i = 0; i < phoneFlowPriceBeanList.size(); i++) {
                if ("1".equals(phoneFlowPriceBeanList.get(i).getDefaultSelect())) {
                    rechargePhoneFlowAdapter.setPosition(i);
                    if (phoneFlowPriceBeanList.get(i).getActivityPrice() != 0) {
						// The reward price shown here comes from the item last recorded by
						// toNextInformation, and only while the reward tip is visible.
						if(phoneFlowPriceBean!= null && phoneFlowPriceBean.getAdRewardPrice()!= null && llRewardTip.getVisibility() !=View.GONE) {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBean.getAdRewardPrice())));
                        }else {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(i).getActivityPrice())));
                        }
                        mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(i).getCardPrice())));
                    } else {
						if(phoneFlowPriceBean!= null && phoneFlowPriceBean.getAdRewardPrice()!= null && llRewardTip.getVisibility() !=View.GONE) {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBean.getAdRewardPrice())));
                        }else {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(i).getUserPrice())));
                        }
                        mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(i).getCardPrice())));
                    }
                    position = i;
                    if (phoneAttributionBean != null) {
                        toNextInformation(phoneFlowPriceBeanList, i);
                    }
                    if (phoneFlowPriceBeanList.get(i).getCsdDescription() != null) {
                        mTvPhoneXz.setVisibility(View.VISIBLE);
                        mTvPhoneXz.setText("" + phoneFlowPriceBeanList.get(i).getCsdDescription());
                    } else {
                        mTvPhoneXz.setVisibility(View.GONE);
                    }
                }
            }
            // A re-recharge order's amount takes priority over the intent's orderAmount. Entry "7"
            // was already narrowed above, so it is skipped here.
            if (reRechargeInfoBean != null) {
                initFaceVal(phoneFlowPriceBeanList, reRechargeInfoBean.getOrderAmount());
            } else if (!CommonUtil.isBlank(orderAmount) && !"7".equals(actEntry)) {
                initFaceVal(phoneFlowPriceBeanList, CommonUtil.str2Int(orderAmount));
            }
            // Tapping a face value stores its index, redraws the grid, recomputes the pay fields,
            // hides the keyboard, and then updates the price labels by the same rules as the
            // default selection.
            rechargePhoneFlowAdapter.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                this.position = position;
                rechargePhoneFlowAdapter.setPosition(position);
                rechargePhoneFlowAdapter.notifyDataSetChanged();
                toNextInformation(phoneFlowPriceBeanList, position);
                isClick = true;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pet.getWindowToken(), 0); //强制隐藏键盘
                if (phoneFlowPriceBeanList.get(position).getActivityPrice() != 0) {
                    if(phoneFlowPriceBean != null && phoneFlowPriceBean.getAdRewardPrice() != null && llRewardTip.getVisibility() !=View.GONE){
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBean.getAdRewardPrice())));
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(position).getActivityPrice())));
                    }
                    mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(position).getCardPrice())));
                } else {
                    if(phoneFlowPriceBean != null && phoneFlowPriceBean.getAdRewardPrice() != null && llRewardTip.getVisibility() !=View.GONE){
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBean.getAdRewardPrice())));
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(position).getUserPrice())));
                    }
                    mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFlowPriceBeanList.get(position).getCardPrice())));
                }
                if (phoneFlowPriceBeanList.get(position).getCsdDescription() != null) {
                    mTvPhoneXz.setVisibility(View.VISIBLE);
                    mTvPhoneXz.setText("" + phoneFlowPriceBeanList.get(position).getCsdDescription());
                } else {
                    mTvPhoneXz.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Requires phoneAttributionBean, phoneDataInfoBean and a valid position. It passes the pay
     * fields set by toNextInformation, then records a PhoneRecharge statistics event with the card
     * price, type and typeID "2" in both the Properties and the map.
     */
    private void startToPayActivity() {
        isClick = true;
        progressWheel.setVisibility(View.GONE);
        double saveActivityPrice = phoneFlowPriceBeanList.get(position).getActivityPrice();
        UIHelper.startWalletPay(getContext(),
                phoneDetail,
                phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator(),
                String.valueOf(userPrice), String.valueOf(cardPrice), String.valueOf(pointValue),
                12, phone, String.valueOf(phoneFlowPriceBeanList.get(position).getUserPrice()), phoneAttributionBean.getOperator(),
                phoneDataInfoBean.getCatalogID(), 0, saveMoney, saveActivityPrice, actEntry,
                phoneFlowPriceBeanList.get(position).getCsdValue(), phoneFlowPriceBeanList.get(position).getCsdPrice(),
                phoneFlowPriceBeanList.get(position).getCsdCount());
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", phoneFlowPriceBeanList.get(position).getCardPrice() + "");
        map.put("type", "流量");
        map.put("typeID", "2");
        Properties prop = new Properties();
        prop.setProperty("amount", phoneFlowPriceBeanList.get(position).getCardPrice() + "");
        prop.setProperty("type", "流量");
        prop.setProperty("typeID", "2");
        StatisticsUtil.addEventProp(getActivity(), "PhoneRecharge", prop, map);
    }

    /**
     * Builds the order snapshot for the item at position, for example
     * "运营商：<attribution><operator>|手机号码：13100000000|充值类型：流量充值|充值面值：30元". It then records the item
     * and its prices for payment. When the item has a reward price, it also fills the original and
     * reward price labels.
     */
    private void toNextInformation(List<PhoneFlowPriceBean> phoneFlowPriceBeanList, int position) {
        phoneDetail = new JSONObject();
        StringBuilder sb = new StringBuilder();
        sb.append("运营商：");
        if (phoneAttributionBean != null) {
            sb.append(phoneAttributionBean.getAttribution());
            sb.append(phoneAttributionBean.getOperator());
        }
        sb.append("|手机号码：");
        sb.append(phone);
        sb.append("|充值类型：流量充值|充值面值：");
        sb.append(phoneFlowPriceBeanList.get(position).getCardPrice());
        sb.append("元");
        phoneDetail.put("product_id", "00000");
        phoneDetail.put("snapshot", sb.toString());
        phoneDetail.put("phone", phone);
        phoneDetail.put("rechargeCnt", phoneFlowPriceBeanList.get(position).getFaceValueText());
        phoneDetail.put("faceValueText", phoneFlowPriceBeanList.get(position).getFaceValueText());
        phoneDetail.put("rechargeAmount", String.valueOf(phoneFlowPriceBeanList.get(position).getCardPrice()));
        phoneDetail.put("rechargeType", "2");
        phoneFlowPriceBean = phoneFlowPriceBeanList.get(position);
        // Worked example: activity price 0 and user price 29.5 give userPrice 29.5. An activity
        // price of 25 would be used instead.
        userPrice = phoneFlowPriceBean.getActivityPrice() == 0 ? phoneFlowPriceBean.getUserPrice() : phoneFlowPriceBean.getActivityPrice();
        cardPrice = phoneFlowPriceBean.getCardPrice();
        pointValue = phoneFlowPriceBean.getPointValue();
        saveMoney = phoneFlowPriceBean.getSaveMoney();
        if (phoneFlowPriceBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(View.GONE);
            double price = userPrice;
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText(StringUtil.initMoney(phoneFlowPriceBean.getAdRewardPrice()));
            // With the reward tip showing, the main price label shows the reward price; otherwise
            // it shows userPrice.
            if(llRewardTip.getVisibility() == View.VISIBLE){
                mTvMoney.setText(phoneFlowPriceBean.getAdRewardPrice()+"");
            }else {
                mTvMoney.setText(price+"");
            }
            if (phoneFlowPriceBeanList.get(position).getCsdDescription() != null) {
                mTvPhoneXz.setVisibility(View.VISIBLE);
                mTvPhoneXz.setText("" + phoneFlowPriceBeanList.get(position).getCsdDescription());
            } else {
                mTvPhoneXz.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean) {
        EventBus.getDefault().post(new NetworkRequestFailedEvent(true, true, null));
        // A successful attribution makes the number acceptable to the pay buttons. It then asks
        // for the number's recent recharge status, whose reply arrives in loadStatus.
        isPhone = true;
        this.phoneAttributionBean = phoneAttributionBean;
        rechargePhonePresenter.getRecentRechargeStatus(phone, "2", 0, 0);
        // getResources needs the fragment attached, so the color is set only while it is added.
        if (isAdded()) {
            tvPhoneAttribution.setTextColor(getResources().getColor(R.color.text_grey));
        }
    }

    @Override
    public void loadStatus(String RetCode, String FirstState) {
        // The plain carrier label is shown only until the user has shortened the entry. After
        // that, FirstState "0" gives a general check prompt and any other value gives the
        // first-recharge prompt.
        if (isChange) {
            if (phoneAttributionBean != null) {
                if (isOneself) {
                    tvPhoneAttribution.setText("账户绑定号码(" + phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator() + ")");
                } else {
                    tvPhoneAttribution.setText(phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator());
                }
                tvPhoneAttribution.setVisibility(View.VISIBLE);
            } else {
                tvPhoneAttribution.setVisibility(View.GONE);
            }
        } else {
            if ("0".equals(FirstState)) {
                tvPhoneAttribution.setText("请仔细核对充值账号确保正确");
            } else {
                if (phoneAttributionBean != null) {
                    tvPhoneAttribution.setText("首次充值,请仔细核对充值账号(" + phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator() + ")");
                } else {
                    tvPhoneAttribution.setText("首次充值,请仔细核对充值账号");
                }
            }
        }
        // On RetCode "1202", a dialog asks first. Its continue button requests phone data info,
        // and its confirm button only closes the dialog, which stops the flow there.
        if ("1202".equals(RetCode)) {
            new PromptDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("充值账号可能出现错误，请检查是否正确.")
                    .setNegative("继续充值", (dialog, which) -> {
                        rechargePhonePresenter.getPhoneDataInfo(false);
                        dialog.dismiss();
                    })
                    .setPositive("确定", (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else {
            rechargePhonePresenter.getPhoneDataInfo(false);
        }
    }

    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        // The WebView is set invisible on every call, and a URL is loaded only when the promotion
        // has one.
        wv.setVisibility(View.INVISIBLE);
        if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            if (webViewWin == null)
                webViewWin = new WebViewWin(getContext(), wv);
            wv.loadUrl(promotionBean.getTacticsUrl());
        }
    }

    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        // A gift that passed the check pays with the gift's main price and every other amount
        // zeroed. A gift that failed shows the server's message, and confirming that dialog pays
        // normally without the gift. No gift means normal payment.
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {
            if ("1".equals(promotionGiftCheckBean.getIfPassed())) {
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.0);
                payInfo.setSaveMoney(0.0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.0);
                String orderName = phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator();
                UIHelper.startWalletPay(getContext(),
                        phoneDetail,
                        orderName, 12, phone, phoneAttributionBean.getOperator(),
                        phoneDataInfoBean.getCatalogID(), 0, actEntry, payInfo, promotionGiftCheckBean);
            } else {
                progressWheel.setVisibility(View.GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(getContext());
                builder.setMessage(promotionGiftCheckBean.getReturnMsg()).setTitle("提示")
                        .setPositive("取消", (dialog, witch) -> dialog.dismiss())
                        .setNegative("确定", (dialog, witch) -> {
                            progressWheel.setVisibility(View.GONE);
                            startToPayActivity();
                            dialog.dismiss();
                        }).create().show();
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            startToPayActivity();
        }
    }

    @Override
    public void promotionGiftCheckFailed(BaseResponseResult baseResponseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), baseResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPhoneDataInfoBeanList(List<PhoneDataInfoBean> phoneDataInfoBeanList, boolean isRecharge) {
        // A guest without an 11-digit number gets a fixed attribution and the number 13100000000,
        // so the catalog match below can work.
        if (!isLogin && (phone == null || phone.length() != 11)) {
            phoneAttributionBean = new PhoneAttributionBean();
            phoneAttributionBean.setOperator("联通");
            phoneAttributionBean.setOperatorEn("LT");
            phoneAttributionBean.setAttribution("安徽滁州");
            phone = "13100000000";
        }
        // Takes the first catalog of type "6" whose operator matches the attribution's English
        // operator code, then requests its ad info and promotion. If nothing matches, nothing
        // further is requested. phoneAttributionBean must be set by this point.
        for (PhoneDataInfoBean phoneDataInfoBean : phoneDataInfoBeanList) {
            if (phoneDataInfoBean.getCatalogType().equals("6") && phoneAttributionBean.getOperatorEn().equals(phoneDataInfoBean.getOperator())) {
                this.phoneDataInfoBean = phoneDataInfoBean;
                rechargePhonePresenter.getGameAdInfo(getContext(), getGameInfoBean(), true, isRecharge);
                rechargePhonePresenter.getPromotionUrl(getContext(), null, null, "6", phone);
                break;
            }
        }
    }

    @Override
    public void loadPhoneThrowable(String errmsg) {
        EventBus.getDefault().post(new NetworkRequestFailedEvent(true, true, null));
        // A failed attribution blocks paying and shows the error text in red in place of the
        // carrier label.
        isPhone = false;
        tvPhoneAttribution.setVisibility(View.VISIBLE);
        tvPhoneAttribution.setText(errmsg);
        if (isAdded()) {
            tvPhoneAttribution.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    @Override
    public void loadNetworkRequestFailed(String errmsg) {
        EventBus.getDefault().post(new NetworkRequestFailedEvent(true, false, errmsg));
    }

    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxBeans) {
        // The number-box accounts are merged into history by loadPhoneHistory, and loadData runs
        // again afterwards.
        numberBoxList = numberBoxBeans;
        phoneHistoryAdapter.setNumberBoxBeanList(numberBoxBeans);
        loadData(true);
    }

    @Override
    public void loadCoupon(List<WelfareCouponBean> couponList) {
        this.couponList = couponList;
        // Shows at most two coupon names; ivEnd marks that more exist. For example, 3 coupons show
        // both labels plus ivEnd, while 1 coupon hides the second label.
        if (couponList == null || couponList.size() == 0) {
            rlCoupon.setVisibility(View.GONE);
        } else {
            rlCoupon.setVisibility(View.VISIBLE);
            if (couponList.size() > 2) {
                ivEnd.setVisibility(View.VISIBLE);
            } else {
                ivEnd.setVisibility(View.GONE);
            }
            for (int i = 0; i < 2; i++) {
                if (i < couponList.size()) {
                    tvCoupon.get(i).setVisibility(View.VISIBLE);
                    tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
                } else {
                    tvCoupon.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Marks the coupon at couponPosition as received, then reloads prices, the coupon match
     * and the promotion for the current number. phoneDataInfoBean must be set.
     */
    @Override
    public void receiveSuccess() {
        welfareAdapter.getItems().get(couponPosition).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        getPhoneFlowPrice(cpID, gameID, catalogID, phone, actEntry, orderAmount, false);
        rechargePhonePresenter.matchCoupon(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), actEntry);
        rechargePhonePresenter.getPromotionUrl(getContext(), null, null, "6", phone);
    }

    @Subscribe
    public void PhoneHistoryChangeEvent(PhoneHistoryChangeEvent changeEvent) {
        // Replaces the stored history with the event's set and redraws the dropdown.
        phoneSet = changeEvent.getPhoneSet();
        loadPhoneHistory();
    }

    /**
     * Lists history, merged with number-box accounts when known. The list is hidden when empty or
     * once the entry is complete, and shown only to logged-in users. Picking a number fills the
     * field, marks it complete and clears the grid selection.
     */
    private void loadPhoneHistory() {
        List<String> phoneList = new ArrayList<>();
        Iterator iterator = phoneSet.iterator();
        while (iterator.hasNext()) {
            phoneList.add(String.valueOf(iterator.next()));
        }
        if (numberBoxList != null) {
            historyList = toCompareNumberBox(phoneList);
        } else {
            historyList = phoneList;
        }
        if (historyList.size() == 0) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else {
            if (isFinish) {
                tvClean.setVisibility(View.GONE);
                llHistory.setVisibility(View.GONE);
            } else {
                if (isLogin) {
                    tvClean.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        }
        phoneHistoryAdapter.resetItems(historyList);
        phoneHistoryAdapter.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            pet.setText(historyList.get(position).trim());
            isFinish = true;
            phone = historyList.get(position).replaceAll("\\s", "");
            rechargePhoneFlowAdapter.setPosition(-1);
            isClick = false;
            llHistory.setVisibility(View.GONE);
        });
    }

    /**
     * Merges number-box accounts with history through a HashSet, so duplicates collapse and the
     * order follows the set, not the input. For example, box [A] and history [A, B] give A and B
     * once each.
     */
    private List<String> toCompareNumberBox(List<String> phoneList) {
        List<String> nuberPhoneList = new ArrayList<>();
        List<String> historyList = new ArrayList<>();
        for (int i = 0; i < numberBoxList.size(); i++) {
            nuberPhoneList.add(numberBoxList.get(i).getAccount());
        }
        nuberPhoneList.addAll(phoneList);
        Set<String> set = new HashSet<>();
        for (int i = 0; i < nuberPhoneList.size(); i++) {
            set.add(nuberPhoneList.get(i));
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            historyList.add((String) iterator.next());
        }
        return historyList;
    }

    @Subscribe
    public void PhoneSelectEvent(PhoneSelectEvent phoneSelectEvent) {
        // An empty selection refreshes prices with an empty number. A flow-cost selection fills
        // the field and clears the grid selection. In every case the number-box list is passed on
        // to the history adapter.
        if (TextUtils.isEmpty(phoneSelectEvent.getPhone())) {
            getPhoneFlowPrice(0, 0, 0, "", actEntry, orderAmount, false);
        } else if (phoneSelectEvent.isFlowCost()) {
            fromContacts = phoneSelectEvent.getFromContacts();
            pet.setText(phoneSelectEvent.getPhone());
            rechargePhoneFlowAdapter.setPosition(-1);
            isClick = false;
        }
        phoneHistoryAdapter.setNumberBoxBeanList(phoneSelectEvent.getNumberBoxBeanList());
    }

    @Subscribe
    public void PhoneLoginEvent(PhoneLoginEvent phoneLoginEvent) {
        // Login finished from this flow marks the user logged in and re-runs attribution for the
        // current number.
        if (phoneLoginEvent.isFlowCost()) {
            isLogin = true;
            rechargePhonePresenter.getPhoneAttribution(phone);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN: // logged in
                isLogin = true;
                // A new login also replaces the session id used by later presenter calls.
                sessionId = event.getUserBean().getSessionId();
                break;
            case AccountChangeEvent.LOGOUT: // logged out
                isLogin = false;
                break;
        }
    }

    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean, boolean isNext, boolean isRechage) {
        Logger.e("adInfoBean==>" + JSON.toJSONString(adInfoBean));
        this.adInfoBean = adInfoBean;
        // A non-empty AdJS is URL-decoded and saved under JSONKEY; onDestroy removes it.
        if (adInfoBean != null && adInfoBean.getAdJS() != null && !adInfoBean.getAdJS().equals("")) {
            SpUtil.setParam(getActivity(), "JSONKEY", StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
        }
        // When continuing to payment, the catalog id from phoneDataInfoBean is required. Otherwise
        // catalogID is filled once from it if still 0, prices are refreshed, and entry "3" also
        // matches coupons.
        if (isNext) {
            if (isRechage) {
                getPhoneFlowPrice(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), phone, actEntry, orderAmount, true);
            } else {
                if (catalogID == 0 && phoneDataInfoBean != null && phoneDataInfoBean.getCatalogID() != null) {
                    catalogID = Integer.valueOf(phoneDataInfoBean.getCatalogID());
                }
                getPhoneFlowPrice(cpID, gameID, catalogID, phone, actEntry, orderAmount, false);
                if ("3".equals(actEntry) && phoneDataInfoBean != null)
                    rechargePhonePresenter.matchCoupon(0, 0, Integer.valueOf(phoneDataInfoBean.getCatalogID()), actEntry);
            }
        }

        // While a download is running for a different item, the new ad is dropped and the panels
        // are left as they are.
        if (DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING && !AdLayout.isCurrentGame(getGameInfoBean())) {
            this.adInfoBean = null;
            return;
        }
        // An ad id shows the ad image and the ad-recharge button. Otherwise, a reward ad id shows
        // the reward button and tip. Otherwise, all ad parts are hidden.
        if(adInfoBean.getAdID() != null) {
            adl.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.VISIBLE);
            rlAdRecharge.setVisibility(View.VISIBLE);
            llRewardRecharge.setVisibility(View.GONE);
            adl.setImage(adInfoBean.getAdShowImg());
            adl.setProgress(-1);
            llRewardTip.setVisibility(View.GONE);
        }else if(adInfoBean.getAdRewardID() != null) {
            adl.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            rlAdRecharge.setVisibility(View.GONE);
            llRewardRecharge.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.VISIBLE);
            tvRewardTip.setText(adInfoBean.getTips());
        }else {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
		}
    }

    @Override
    public void getGameAdInfoFailed(BaseResponseResult baseResponseResult, boolean isNext, boolean isRechage) {
        // Retcode "200002" hides the ad parts. Either way, prices are then requested as in the
        // success path, falling back to the catalogID field when no catalog was chosen.
        if("200002".equals(baseResponseResult.getRetcode())) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
        if(isNext) {
            if(isRechage) {
                getPhoneFlowPrice(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), phone, actEntry, orderAmount, true);
            }else {
                getPhoneFlowPrice(cpID, gameID, phoneDataInfoBean != null ? Integer.valueOf(phoneDataInfoBean.getCatalogID()) : catalogID, phone, actEntry, orderAmount, false);
                if ("3".equals(actEntry) && phoneDataInfoBean != null)
                    rechargePhonePresenter.matchCoupon(0, 0, Integer.valueOf(phoneDataInfoBean.getCatalogID()), actEntry);
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isNext) {
        progressWheel.setVisibility(View.GONE);
        // A non-click report just reloads the ad. A click opens the ad's material, with adl
        // reporting download errors as a toast.
        if (!isNext) {
            refreshAd();
        } else {
            if (!isLogin)
                UIHelper.startLoginRegister(getContext());
            if (adInfoBean.getAdMaterial() != null) {
                switch (adInfoBean.getAdType()) {//广告类型 1 软件下载 2 原生网页
                    case "1":
                        String errMsg = adl.downFile(getActivity(), adInfoBean.getAdMaterial(), getGameInfoBean());
                        if (errMsg != null && !"".equals(errMsg)) {
                            Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "2":
						UIHelper.startWeb(getContext(), adUrlPingGame(adInfoBean.getAdMaterial()), "");
                        break;
                }
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(), responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

	/**
	 * Appends the ad context as query parameters. For example, "page" becomes
	 * "page?catalogID=5&productID=0&gameID=0", and "page?a=1" gets
	 * "&catalogID=5&productID=0&gameID=0" instead.
	 */
	public String adUrlPingGame(String url) {
        GameInfoForAdBean adBean = getGameInfoBean();
        String info = String.format("catalogID=%d&productID=%d&gameID=%d", adBean.getCatalogID(), adBean.getProductID(), adBean.getGameID());
        return url.contains("?")? url+"&"+info : url+"?"+ info;
    }
	
    @Override
    public void onResume() {
        super.onResume();
        // The ad is reloaded on every resume, which also re-requests prices through getGameAdInfo.
        refreshAd();
    }

    /**
     * Clears the old ad before asking again, with isNext true and isRechage false, so the reply
     * refreshes prices but does not start payment.
     */
    private void refreshAd() {
        adInfoBean = null;
        rechargePhonePresenter.getGameAdInfo(getContext(), getGameInfoBean(), true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
		// Detaches the ad callbacks, stops EventBus delivery and drops the saved AdJS, so nothing
		// reaches the destroyed fragment.
		adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        if(SpUtil.contains(getActivity(),"JSONKEY")){
            SpUtil.remove(getActivity(),"JSONKEY");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event) {
        // Only RECEIPT events reload the ad, and they are handled on the main thread because views
        // change.
        if (event.getEventType() == DownloadFinishedEvent.EventTypeEnum.RECEIPT) {
            refreshAd();
        }
    }
}
