/*
 * Runs the phone-bill recharge screen: a number is typed, picked from history or contacts, or
 * prefilled; the presenter looks up its carrier and area, then the catalog, ad and face values,
 * and the user picks a face value and proceeds to wallet payment. Presenter replies arrive through
 * the IRechargePhoneCostView methods, and each issues the next request: loadPhoneAttribution asks
 * for recent recharge status, loadStatus for data info, loadPhoneDataInfoBeanList for ad info, and
 * getGameAdInfo for face values. Shared fields carry the selection: position indexes
 * phoneFaceValueBeanList and toNextInformation copies the chosen entry into userPrice, cardPrice
 * and phoneDetail, which the next-step click and payment read. EventBus subscribers react to
 * history, phone selection, login, account and download events.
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
import com.obmerex.ka.model.home.PhoneFaceValueBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneCostAdapter;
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
import com.obmerex.ka.vp.view.home.function.rechargePhone.IRechargePhoneCostView;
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

public class RechargePhoneCostFragment extends BaseEventRecyclerFragment implements IRechargePhoneCostView {
    /**
     * Request code passed to startLoginRegister when the next step is taken without a login.
     */
    public static final int RECHARGE_PHONE_COST = 1005;

    public static RechargePhoneCostFragment getInstance() {
        return new RechargePhoneCostFragment();
    }

    /**
     * Entry channel read from the intent; blank becomes "3" in initView. Entry "3" adds the gift
     * check before payment and the coupon match, and "7" with an orderAmount narrows the face
     * values to one entry.
     */
    private String actEntry;
    /**
     * Read from the intent; "1" makes the number field unfocusable and hides the contacts picker
     * in loadData.
     */
    private String selfOnly;
    /**
     * 手机号是否输入完整
     */
    private boolean isFinish;
    /**
     * 是否是手机号码
     */
    private boolean isPhone;
    /**
     * 是否是登录用户手机号
     */
    private boolean isOneself;
    /**
     * 手机号首次输入
     */
    private boolean isChange = true;
    /**
     * The number with whitespace removed, set by the text watcher, a history pick or the intent
     * extras; it is sent with attribution, promotion, face value and payment requests.
     */
    private String phone;
    /**
     * Repeat-order data from the intent; its account prefills the field in loadData and its order
     * amount preselects the face value.
     */
    private ReRechargeInfoBean reRechargeInfoBean;
    @Inject
    RechargePhonePresenter rechargePhonePresenter;
    @Inject
    RechargePhoneCostAdapter rechargePhoneCostAdapter;
    @Inject
    PhoneHistoryAdapter phoneHistoryAdapter;
    @Inject
    PhoneHistoryManager phoneHistoryManager;
    @Inject
    AccountManager accountManager;
    @Inject
    WelfareAdapter welfareAdapter;
    @BindView(R.id.pet)
    ContentWithSpaceEditText pet;

    @BindView(R.id.mtv_money)
    TextView mTvMoney;

    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;

    @BindView(R.id.iv_remove)
    ImageView ivRemove;

    @BindView(R.id.tv_phone_attribution)
    TextView tvPhoneAttribution;

    @BindView(R.id.iv_phone_contacts)
    ImageView ivPhoneContacts;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;

    @BindView(R.id.tv_clean)
    TextView tvClean;

    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;

    @BindView(R.id.iv_end)
    ImageView ivEnd;

    @BindView(R.id.wv)
    WebView wv;

    //显示广告
    @BindView(R.id.adl)
    AdLayout adl;
    @BindView(R.id.ll_recharge_panel)
    LinearLayout llRechargePanel;
    @BindView(R.id.ll_ad_panel)
    LinearLayout llAdPanel;
    //广告充值价格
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
    @BindView(R.id.tv_phone_xzdk)
    TextView mTvPhoneXz;

    @BindViews({R.id.tv_coupon1,R.id.tv_coupon2})
    List<TextView> tvCoupon;

    /**
     * Index of the selected face value, read by startToPayActivity and the next-step branch. The
     * coupon receive callback keeps its row in couponPosition, which receiveSuccess reads.
     */
    private int position;
    private int couponPosition;
    /**
     * Current ad; refreshAd clears it, getGameAdInfo sets it, and getGameInfoBean,
     * getPhoneFaceValue and the ad click paths read it, treating null as no ad.
     */
    private GameAdInfoBean adInfoBean;
    /**
     * The same list object the adapter holds after resetItems, so in-place changes show up in
     * both; position indexes into it.
     */
    private List<PhoneFaceValueBean> phoneFaceValueBeanList;
    /**
     * userPrice, cardPrice, pointValue and saveMoney are copied from the selected entry by
     * toNextInformation. userPrice stays 0 until a selection is made with attribution known, and
     * onClick rejects the next step in that state.
     */
    private double userPrice;
    private int cardPrice;
    private int pointValue;
    private double saveMoney;
    /**
     * Carrier and area from the lookup; toNextInformation, startToPayActivity, promotionGiftCheck
     * and loadStatus read it.
     */
    private PhoneAttributionBean phoneAttributionBean;
    private PhoneDataInfoBean phoneDataInfoBean;
    /**
     * Order description rebuilt by toNextInformation on each selection and passed to wallet pay.
     */
    private JSONObject phoneDetail;
    private WebViewWin webViewWin;
    /**
     * Numbers currently shown in the history list; the history item click indexes into it.
     */
    private List<String> historyList;
    /**
     * Saved numbers from phoneHistoryManager, replaced whenever a PhoneHistoryChangeEvent arrives.
     */
    private Set<String> phoneSet;
    private boolean isLogin;
    private String sessionId;
    /**
     * Set from a PhoneSelectEvent; "1" stops loadData from overwriting the field with the
     * repeat-order or account number.
     */
    private String fromContacts;
    private boolean isClick;
    /**
     * Gift check data; getGameInfoBean sends its tactics id when it is set.
     */
    PromotionGiftCheckBean promotionGiftCheckBean;
    /**
     * Entry last passed to toNextInformation; its ad reward price, when present, decides what
     * mTvMoney shows.
     */
    PhoneFaceValueBean phoneFaceValueBean;
    /**
     * Number box accounts from loadNumberBoxList; when set, loadPhoneHistory merges them into the
     * history list.
     */
    private List<NumberBoxBean> numberBoxBeanList;
    /**
     * Amount from the intent; sent with every face value request and used to preselect or narrow
     * the face values.
     */
    private String orderAmount;
    /**
     * cpID, gameID and catalogID come from the newcomer extra when present and are 0 otherwise;
     * cpID and gameID go into face value requests.
     */
    private int cpID = 0;
    private int gameID = 0;
    private int catalogID = 0;
    /**
     * Coupons from loadCoupon; the coupon row click shows them all in a dialog.
     */
    private List<WelfareCouponBean> couponList;

    /**
     * Runs once when the view is created. Injection must come first, as every presenter, adapter
     * and manager field is null before it, and the presenter then gets this view so its replies
     * land here. The data load splits on login: logged in users request getUserCase, while others
     * run loadData(false) directly.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        mTvMoneyYj.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing keeps the paint's existing flags while adding strike-through, so the original
        // price reads as crossed out.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        rechargePhonePresenter.setControllerView(this);
        // Face values lay out three per row; nested scrolling is turned off so the grid does not
        // take scroll gestures itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setVerticalScrollBarEnabled(false); //不显示纵向滚动条
        rvList.setHorizontalScrollBarEnabled(false);//不显示横向滚动条
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(rechargePhoneCostAdapter);
        rvList.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHistoryList.setVerticalScrollBarEnabled(false); //不显示纵向滚动条
        rvHistoryList.setHorizontalScrollBarEnabled(false);//不显示横向滚动条
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutManager);
        rvHistoryList.setAdapter(phoneHistoryAdapter);

        actEntry = getActivity().getIntent().getStringExtra("actEntry");
        selfOnly = getActivity().getIntent().getStringExtra("selfOnly");
        // A newcomer extra supplies the ids for face value requests; its selfOnly "1" disables the
        // number field and hides the contacts picker.
        NewcomerBean newcomerBean = (NewcomerBean) getActivity().getIntent().getSerializableExtra("newcomer");
        if (newcomerBean != null) {
            gameID = newcomerBean.getGameID();
            cpID = newcomerBean.getCpID();
            catalogID = newcomerBean.getCatalogID();
            if("1".equals(newcomerBean.getSelfOnly())){
                pet.setEnabled(false);
                ivPhoneContacts.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        phoneSet = phoneHistoryManager.getHistory();
        isLogin = accountManager.isLogin();
        sessionId = accountManager.getUser().getSessionId();
        if (isLogin) {
            rechargePhonePresenter.getUserCase(sessionId, "1");
        }else {
            loadData(false);
        }

        // Each click passes through a READ_CONTACTS permission request, then sets FLOW_COST to
        // false and opens the contact picker with request code 0.
        RxView.clicks(ivPhoneContacts)
                .compose(RxPermissions.getInstance(getActivity()).ensure(
                        Manifest.permission.READ_CONTACTS))//请求读取手机联系人权限
                .subscribe(aBoolean -> {
                    RechargePhoneActivity.FLOW_COST = false;
                    startActivityForResult(new Intent().setAction(Intent.ACTION_PICK).setData(ContactsContract.Contacts.CONTENT_URI), 0);
                });

        ((RechargePhoneActivity) getActivity()).setOnClickOutSideInterface((x, y) -> {
            if (!ClickOutSideUtil.isTouchPointInView(llHistory, x, y)) {
                if (llHistory.getVisibility() == View.VISIBLE) {
                    llHistory.setVisibility(View.GONE);
                }
            }
        });

        // Ad views start hidden; getGameAdInfo shows them once ad info arrives.
        adl.setVisibility(View.GONE);
        llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
    }

    /**
     * Callbacks from AdLayout for its package download and ad clicks. downloadBegin and
     * downloadError only show toasts, and downloadFinished does nothing here.
     */
    private AdLayout.AdLayoutInterface createAdInterface() {
        return new AdLayout.AdLayoutInterface() {

            @Override
            public void downloadBegin( long bytes) {
                Toast.makeText(getContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadFinished(File realFile) {

            }

            @Override
            public void downloadError(Exception e) {
                Toast.makeText(getContext(), "很遗憾下载出错了[" + e.getMessage() + "]", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }


            @Override
            public void onAdClickListener() {
                // For install-package ads the value from AdLayout.getCurSetup decides the path.
                // With "3", a successful checkExistedThenInstall ends the click. With "2", a
                // FINISHED event is posted for the file and the click ends. Without ad info the
                // click is ignored; every other case falls through to adClick.
                if (adInfoBean == null) {
                    return;
                }
                if ("1".equals(adInfoBean.getAdType()) && adInfoBean.getAdMaterial() != null) {
                    String setup = AdLayout.getCurSetup(null, adInfoBean.getAdMaterial());
                    if ("3".equals(setup)) {
                        if(InstallPackagesUtil. checkExistedThenInstall(adInfoBean.getAdMaterial())) {
                            return;
                        }
                    } else if ("2".equals(setup)) {
                        File file = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                        EventBus.getDefault().post(new DownloadFinishedEvent(file, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                        return;
                    }
                }
                adClick();
            }
        };
    }

    /**
     * Builds the ad request context from what is known so far: the catalog from phoneDataInfoBean,
     * parsed with new Integer so it must be numeric, product and game fixed at 0, plus the ad id
     * and tactics id when their beans exist.
     */
    private GameInfoForAdBean getGameInfoBean() {
        GameInfoForAdBean gameInfoForAdBean = new GameInfoForAdBean();
        if (phoneDataInfoBean != null) {
            gameInfoForAdBean.setCatalogID(new Integer(phoneDataInfoBean.getCatalogID()));
            gameInfoForAdBean.setProductID(0);
            gameInfoForAdBean.setGameID(0);
        }

        if (adInfoBean != null) {
            gameInfoForAdBean.setAdID(adInfoBean.getAdID());
        }

        if (promotionGiftCheckBean != null) {
            gameInfoForAdBean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        }

        return gameInfoForAdBean;
    }

    /**
     * Adds the current ad's id and reward id, or null for both without ad info, and sends the
     * orderAmount field as the amount. next true makes loadPhoneFaceValueBeanList go on to payment
     * instead of redrawing the list.
     */
    private void getPhoneFaceValue(int cpID, int gameID, int catalogID, String phoneNum, String activityEntry, String faceValue, boolean next) {
        String adID = null;
        if (adInfoBean != null) {
            adID = adInfoBean.getAdID();
        }
        String adRewardID = null;
        if (adInfoBean != null) {
            adRewardID = adInfoBean.getAdRewardID();
        }
        rechargePhonePresenter.getPhoneFaceValue(cpID, gameID, catalogID, phoneNum, activityEntry, orderAmount, next, adID, adRewardID);
    }

    /**
     * Sets up the number field and prefills it from a repeat order or the logged in account.
     * Logged out users request data info here at once without a number; loadPhoneDataInfoBeanList
     * then applies a fixed attribution and number when phone is not 11 characters. loadData also
     * runs from loadNumberBoxList.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if("1".equals(selfOnly)){
            pet.setFocusable(false);
            ivPhoneContacts.setVisibility(View.GONE);
        }
        pet.setContentType(0);
        if (!isLogin) {
            rechargePhonePresenter.getPhoneDataInfo(false);
        }
        // A full number is 13 characters in the field; whitespace is stripped to form phone. Edits
        // that are not a one-character insert or delete, such as setText or a paste, take the
        // first branch, and single keystrokes take the second.
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any shorter text clears isChange for good, so loadStatus switches from the plain
                // attribution label to the first-recharge wording.
                if (s.toString().length() < 13) {
                    isChange = false;
                }
                // Example: setText of a full number on an empty field gives before 0 and count 13,
                // so the first branch runs; typing the last digit gives before 0 and count 1, so
                // the second branch runs.
                if (before != 1&&count != 1) {
                    if (s.toString().length() == 13) {
                        isFinish = true;
                        phone = s.toString().replaceAll("\\s","");
                        // isOneself marks the logged in account's own number, which loadStatus
                        // labels as the bound number.
                        if (accountManager.isLogin() && accountManager.getUser().getMobilephone().equals(phone)) {
                            isOneself = true;
                        } else {
                            isOneself = false;
                        }
                        // Replacing one 13-character text with another in a single step has before
                        // 13 and skips a repeat lookup.
                        if (before != 13) {
                            rechargePhonePresenter.getPhoneAttribution(phone);
                            rechargePhonePresenter.getPromotionUrl(getContext(),null,null,"3",phone);
                        }
                        llHistory.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.GONE);
                    }else {
                        isFinish = false;
                        ivRemove.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Keystrokes that complete 13 characters start the lookup each time; anything
                    // shorter reopens the history list through loadPhoneHistory.
                    if(s.toString().length()==13) {
                        phone = s.toString().replaceAll("\\s","");
                        if (accountManager.isLogin() && accountManager.getUser().getMobilephone().equals(phone)) {
                            isOneself = true;
                        } else {
                            isOneself = false;
                        }
                        isFinish = true;
                        rechargePhonePresenter.getPhoneAttribution(phone);
                        rechargePhonePresenter.getPromotionUrl(getContext(),null,null,"3",phone);
                        llHistory.setVisibility(View.GONE);
                    }else {
                        isFinish = false;
                        loadPhoneHistory();
                    }
                    // The remove icon shows for any non-empty text typed key by key and hides once
                    // the field is empty.
                    if(s.toString().length()!=0){
                        ivRemove.setVisibility(View.VISIBLE);
                    }else {
                        ivRemove.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A repeat order takes precedence over the account number; either path sets isFinish so
        // the next step is allowed without typing.
        reRechargeInfoBean = getActivity().getIntent().getParcelableExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.reRechargeInfoBean");
        orderAmount = getActivity().getIntent().getStringExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.orderAmount");
        if (reRechargeInfoBean != null) {
            if(!"1".equals(fromContacts)) {
                // setText runs the text watcher above, which starts the attribution lookup when
                // the text is 13 characters.
                pet.setText(reRechargeInfoBean.getUserAccount());
                phone = reRechargeInfoBean.getUserAccount();
            }
            isFinish = true;
        } else if (accountManager.isLogin() && !TextUtils.isEmpty(accountManager.getUser().getMobilephone().toString().trim())) {
            if(!"1".equals(fromContacts)) {
                pet.setText(accountManager.getUser().getMobilephone().toString().trim());
                phone = accountManager.getUser().getMobilephone().toString().trim();
            }
            isFinish = true;
        }

        // Requests the promotion page for the current phone, which is still null if nothing was
        // prefilled.
        rechargePhonePresenter.getPromotionUrl(getContext(),null,null,"3",phone);
    }

    /**
     * Builds the history list from saved numbers, merged with number box accounts once those are
     * loaded, and sets visibility: an empty list or a complete number hides the panel, a logged in
     * user with an incomplete number sees it, and otherwise the panel is left as it was. Clicking
     * an entry fills the field, marks it complete and clears the face value selection.
     */
    private void loadPhoneHistory() {
        List<String> phoneList = new ArrayList<>();
        for (Iterator<String> it = phoneSet.iterator(); it.hasNext(); ) {//遍历set
            phoneList.add(String.valueOf(it.next()));
        }
        if(numberBoxBeanList!=null) {
            historyList = toCompareNumberBox(phoneList);
        }else {
            historyList = phoneList;
        }
        if(historyList.size()==0){
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        }else if (isFinish) {
            tvClean.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        } else if (isLogin) {
            tvClean.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
        }
        phoneHistoryAdapter.resetItems(historyList);
        // The listener's position argument shadows the field and indexes historyList, not the face
        // values.
        phoneHistoryAdapter.setOnItemClickListener((parent, view, position, id) -> {
            pet.setText(historyList.get(position).trim());
            isFinish = true;
            // phone is stored without spaces while the field keeps the entry as saved.
            phone = historyList.get(position).replaceAll("\\s","");
            rechargePhoneCostAdapter.setPosition(-1);
            isClick = false;
            llHistory.setVisibility(View.GONE);
        });
    }

    /**
     * Joins number box accounts and saved numbers and drops duplicates through a HashSet, so the
     * result follows the set's iteration order, not either input. Example: accounts [A, B] and
     * history [B, C] give A, B and C once each, in set order.
     */
    private List<String> toCompareNumberBox(List<String> phoneList) {
        List<String> nuberPhoneList = new ArrayList<>();
        List<String> historyList = new ArrayList<>();
        for (int i = 0; i < numberBoxBeanList.size(); i++) {
            nuberPhoneList.add(numberBoxBeanList.get(i).getAccount());
        }
        nuberPhoneList.addAll(phoneList);
        Set<String> set = new HashSet<>();
        for (int i = 0; i < nuberPhoneList.size(); i++) {
            set.add(nuberPhoneList.get(i));
        }
        for (Iterator<String> it = set.iterator(); it.hasNext(); ) {
            historyList.add(it.next());
        }
        return historyList;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_phone;
    }

    /**
     * Selects the face value whose card price equals selectVal. Example: 50 in [30, 50, 100]
     * selects index 1. With no match the adapter and position select index 0.
     */
    private void initFaceVal(List<PhoneFaceValueBean> phoneFaceValueBeanList, int selectVal) {
        int index = 0;
        for (int i = 0; i < phoneFaceValueBeanList.size();i++){
            if (phoneFaceValueBeanList.get(i).getCardPrice() == selectVal){
                index = i;
                break;
            }
        }
        position = index;
        rechargePhoneCostAdapter.setPosition(index);
        rechargePhoneCostAdapter.notifyDataSetChanged();
        // mTvMoney shows the ad reward price when the current entry has one and the reward tip is
        // visible, otherwise the activity price when non-zero, else the user price. The reward
        // check reads phoneFaceValueBean, which still holds the previous selection until
        // toNextInformation below replaces it.
        if (phoneFaceValueBeanList.get(index).getActivityPrice() != 0) {
            if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                if(llRewardTip.getVisibility() != View.GONE) {
                    mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getActivityPrice())));
                }
            }else {
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getActivityPrice())));
            }
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getCardPrice())));
        } else {
            if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                if(llRewardTip.getVisibility() != View.GONE) {
                    mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getUserPrice())));
                }
            }else {
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getUserPrice())));
            }
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(index).getCardPrice())));
        }
        // Without attribution the selection is drawn but no prices are copied into userPrice, so
        // the next step still reports that no face value was chosen.
        if (phoneAttributionBean != null) {
            toNextInformation(phoneFaceValueBeanList,index);
        }
        isClick = true;
        //话费兑换说明
        if (phoneFaceValueBeanList.get(index).getCsdDescription() !=null){
            mTvPhoneXz.setVisibility(View.VISIBLE);
            mTvPhoneXz.setText(""+phoneFaceValueBeanList.get(index).getCsdDescription());
        }else {
            mTvPhoneXz.setVisibility(View.GONE);
        }
    }
    /**
     * Receives face values. With next set it goes straight to payment for the current position:
     * entry "3" first runs the gift check, any other entry opens wallet pay. Otherwise it redraws
     * the list and picks a selection in passes that each override the one before: index 0, then an
     * entry flagged defaultSelect "1" (the last such entry wins), then the amount from a repeat
     * order or from orderAmount through initFaceVal.
     */
    @Override
    public void loadPhoneFaceValueBeanList(List<PhoneFaceValueBean> phoneFaceValueBeanList, boolean next) {
        Logger.e(JSON.toJSONString(phoneFaceValueBeanList));
        this.phoneFaceValueBeanList = phoneFaceValueBeanList;
        // The same event, with false, true and no number, is posted on each successful reply here
        // and in loadPhoneAttribution and loadPhoneThrowable.
        EventBus.getDefault().post(new NetworkRequestFailedEvent(false, true, null));
        // do/while(false) lets either check break out early. Example: entry "7", orderAmount "50"
        // and card prices [30, 50, 100] leave only the 50 entry; the list is changed in place, so
        // the field sees the single entry too. Without a match the list stays whole.
        do {
            if (CommonUtil.isBlank(orderAmount)) {
                break;
            }

            if (!"7".equals(actEntry)) {
                break;
            }

            for (PhoneFaceValueBean pfvb : phoneFaceValueBeanList) {
                if (pfvb.getCardPrice() == Integer.valueOf(orderAmount)) {
                    phoneFaceValueBeanList.clear();
                    phoneFaceValueBeanList.add(pfvb);
                    break;
                }
            }

        } while (false);

        // Hides the progress wheel that the next-step click showed.
        if (next) {
            progressWheel.setVisibility(View.GONE);
            if ("3".equals(actEntry)) {
                rechargePhonePresenter.promotionGiftCheck(getContext(), 0,0,"3",phone, phoneFaceValueBeanList.get(position).getFaceValue(),1);
            }else {
                startToPayActivity();
            }
            return;
        }

        // The adapter's rows are replaced before the selection passes below run.
        rechargePhoneCostAdapter.resetItems(phoneFaceValueBeanList);
        rechargePhoneCostAdapter.notifyDataSetChanged();
        rechargePhoneCostAdapter.setPosition(0);
        position = 0;
        if (phoneFaceValueBeanList.get(position).getActivityPrice() != 0) {
            if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                if(llRewardTip.getVisibility() != View.GONE) {
                    mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
                }
            }else {
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
            }
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
        } else {
            if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                if(llRewardTip.getVisibility() != View.GONE) {
                    mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
                }
            }else {
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
            }
            mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
        }
        // toNextInformation runs only once attribution is known; it sets phoneFaceValueBean, which
        // later price checks in this method read.
        if (phoneAttributionBean != null) {
            toNextInformation(phoneFaceValueBeanList,0);
        }
        for (int i = 0; i < phoneFaceValueBeanList.size(); i++) {
            if ("1".equals(phoneFaceValueBeanList.get(i).getDefaultSelect())) {
                rechargePhoneCostAdapter.setPosition(i);
                position = i;
                if (phoneAttributionBean != null) {
                    toNextInformation(phoneFaceValueBeanList, i);
                }
                if (phoneFaceValueBeanList.get(position).getActivityPrice() != 0) {
                    if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                        if(llRewardTip.getVisibility() != View.GONE) {
                            mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                        }else {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
                        }
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
                    }
                    mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
                } else {
                    if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                        if(llRewardTip.getVisibility() != View.GONE) {
                            mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                        }else {
                            mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
                        }
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
                    }
                    mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
                }
                if (phoneFaceValueBeanList.get(position).getCsdDescription() !=null){
                    mTvPhoneXz.setVisibility(View.VISIBLE);
                    mTvPhoneXz.setText(""+phoneFaceValueBeanList.get(position).getCsdDescription());
                }else {
                    mTvPhoneXz.setVisibility(View.GONE);
                }
            }
        }
        // A repeat order's amount takes precedence; orderAmount is used here only when the entry
        // is not "7", because that case already narrowed the list above.
        if (reRechargeInfoBean != null) {
            initFaceVal(phoneFaceValueBeanList, reRechargeInfoBean.getOrderAmount());
        } else if (!CommonUtil.isBlank(orderAmount) && !"7".equals(actEntry)) {
            initFaceVal(phoneFaceValueBeanList, CommonUtil.str2Int(orderAmount));
        }

        // The lambda's position shadows the field, hence this.position. A tap hides the keyboard,
        // copies the entry's prices when attribution is known and redraws the price labels with
        // the same rules as initFaceVal.
        rechargePhoneCostAdapter.setOnItemClickListener((parent, view, position, id) -> {
            this.position = position;
            rechargePhoneCostAdapter.setPosition(position);
            rechargePhoneCostAdapter.notifyDataSetChanged();
            if (phoneAttributionBean != null) {
                toNextInformation(phoneFaceValueBeanList, position);
            }
            isClick = true;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(pet.getWindowToken(), 0);
            if (phoneFaceValueBeanList.get(position).getActivityPrice() != 0) {
                if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                    if(llRewardTip.getVisibility() != View.GONE) {
                        mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
                    }
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getActivityPrice())));
                }
                mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
            } else {
                if (phoneFaceValueBean!=null&&phoneFaceValueBean.getAdRewardPrice()!=null){
                    if(llRewardTip.getVisibility() != View.GONE) {
                        mTvMoney.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
                    }else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
                    }
                }else {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice())));
                }
                mTvMoneyYj.setText("￥" + StringUtil.initMoney(String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice())));
            }
            if (phoneFaceValueBeanList.get(position).getCsdDescription() !=null){
                mTvPhoneXz.setVisibility(View.VISIBLE);
                mTvPhoneXz.setText(""+phoneFaceValueBeanList.get(position).getCsdDescription());
            }else {
                mTvPhoneXz.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens wallet payment for the entry at position with the prices that toNextInformation
     * stored, passing the activity price separately, then records a PhoneRecharge statistic with
     * the card price. It reads phoneAttributionBean and phoneDataInfoBean directly, so both must
     * be set before it is called.
     */
    private void startToPayActivity() {
        isClick = true;
        Logger.d("phonefacevalueinfo："+JSONObject.toJSONString(phoneFaceValueBeanList.get(position)));
        double save_activityPrice = phoneFaceValueBeanList.get(position).getActivityPrice();
        UIHelper.startWalletPay(getContext(),phoneDetail,
                phoneAttributionBean.getAttribution()+phoneAttributionBean.getOperator(),
                String.valueOf(userPrice), String.valueOf(cardPrice), String.valueOf(pointValue),
                1, phone, String.valueOf(phoneFaceValueBeanList.get(position).getUserPrice()),
                phoneAttributionBean.getOperator(), phoneDataInfoBean.getCatalogID(), 0,
                saveMoney, save_activityPrice, actEntry,
                phoneFaceValueBeanList.get(position).getCsdValue(),phoneFaceValueBeanList.get(position).getCsdPrice(),phoneFaceValueBeanList.get(position).getCsdCount());
        // The same three values go into both a map and a Properties object, the two forms
        // StatisticsUtil.addEventProp takes.
        HashMap<String, String> map = new HashMap<>();
        map.put("amount",""+phoneFaceValueBeanList.get(position).getCardPrice());
        map.put("type","话费");
        map.put("typeID","1");
        Properties prop = new Properties();
        prop.setProperty("amount",""+phoneFaceValueBeanList.get(position).getCardPrice());
        prop.setProperty("type","话费");
        prop.setProperty("typeID","1");
        StatisticsUtil.addEventProp(getActivity(),"PhoneRecharge",prop,map);
    }

    /**
     * Makes the entry at position the selection for payment. It rebuilds phoneDetail with a
     * snapshot of label and value pairs joined by "|" and copies the entry's prices into fields:
     * userPrice is the activity price when non-zero, else the user price. Example: user price 49.8
     * with activity price 0 gives 49.8, with activity price 48 gives 48. Entries with an ad reward
     * price also fill the original and ad price labels.
     */
    private void toNextInformation(List<PhoneFaceValueBean> phoneFaceValueBeanList, int position) {
        phoneDetail = new JSONObject();
        StringBuilder snapshot = new StringBuilder();
        snapshot.append("运营商：");
        if(phoneAttributionBean!=null) {
            snapshot.append(phoneAttributionBean.getAttribution());
            snapshot.append(phoneAttributionBean.getOperator());
        }
        snapshot.append("|");
        snapshot.append("手机号码：");
        snapshot.append(phone);
        snapshot.append("|");
        snapshot.append("充值类型：话费充值|充值面值：");
        snapshot.append(phoneFaceValueBeanList.get(position).getCardPrice());
        snapshot.append("元");
        phoneDetail.put("product_id", "00000");
        phoneDetail.put("snapshot", snapshot.toString());
        phoneDetail.put("phone", phone);
        phoneDetail.put("rechargeCnt", phoneFaceValueBeanList.get(position).getFaceValueText());
        phoneDetail.put("faceValueText", phoneFaceValueBeanList.get(position).getFaceValueText());
        phoneDetail.put("rechargeAmount", String.valueOf(phoneFaceValueBeanList.get(position).getCardPrice()));
        phoneDetail.put("rechargeType", "1");
        phoneFaceValueBean = phoneFaceValueBeanList.get(position);
        if (phoneFaceValueBean.getActivityPrice() == 0) {
            userPrice = phoneFaceValueBean.getUserPrice();
        } else {
            userPrice = phoneFaceValueBean.getActivityPrice();
        }
        cardPrice = phoneFaceValueBean.getCardPrice();
        pointValue = phoneFaceValueBean.getPointValue();
        saveMoney = phoneFaceValueBean.getSaveMoney();
        // mTvMoney shows the reward price only while the reward tip is visible; in this branch the
        // value is concatenated as is rather than passed through initMoney.
        if (phoneFaceValueBean.getAdRewardPrice() != null) {//广告价
            progressWheel.setVisibility(View.GONE);
            double price = userPrice;
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText(StringUtil.initMoney(phoneFaceValueBean.getAdRewardPrice()));
            if (llRewardTip.getVisibility() == View.VISIBLE) {
                mTvMoney.setText("" + phoneFaceValueBean.getAdRewardPrice());
            }else {
                mTvMoney.setText("" + price);
            }
            //话费兑换说明
            if (phoneFaceValueBeanList.get(position).getCsdDescription() !=null){
                mTvPhoneXz.setVisibility(View.VISIBLE);
                mTvPhoneXz.setText(""+phoneFaceValueBeanList.get(position).getCsdDescription());
            }else {
                mTvPhoneXz.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Attribution found: stores it, marks the number valid for the next step, enables tvNext and
     * asks for recent recharge status, whose answer arrives in loadStatus. The label is styled
     * only while the fragment is attached, since getResources throws without a host.
     */
    @Override
    public void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean) {
        this.phoneAttributionBean = phoneAttributionBean;
        rechargePhonePresenter.getRecentRechargeStatus(phone,"1",0,0);
        tvNext.setEnabled(true);
        EventBus.getDefault().post(new NetworkRequestFailedEvent(false, true, null));
        isPhone = true;
        if (isAdded()) {
            tvPhoneAttribution.setTextColor(getResources().getColor(R.color.text_grey));
            tvPhoneAttribution.setText("请仔细核对充值账号确保正确(" + phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator() + ")");
        }
    }

    /**
     * Picks the first catalog of type "3" whose operator equals the attribution's operatorEn, then
     * requests ad info for it with isRecharge passed on, which decides whether face values arrive
     * with next set. Logged out users without an 11-character phone get a fixed attribution and
     * number so a catalog can still match. Logged in users need phoneAttributionBean set before
     * this runs.
     */
    @Override
    public void loadPhoneDataInfoBeanList(List<PhoneDataInfoBean> phoneDataInfoBeanList,boolean isRecharge) {
        if(!isLogin) {
            if (phone == null || phone.length() != 11) {
                phoneAttributionBean = new PhoneAttributionBean();
                phoneAttributionBean.setOperator("联通");
                phoneAttributionBean.setOperatorEn("LT");
                phoneAttributionBean.setAttribution("安徽滁州");
                phone = "13000000000";
            }
        }
        for (PhoneDataInfoBean phoneDataInfoBean : phoneDataInfoBeanList) {
            if (phoneDataInfoBean.getCatalogType().equals("3") && phoneAttributionBean.getOperatorEn().equals(phoneDataInfoBean.getOperator())) {
                this.phoneDataInfoBean = phoneDataInfoBean;
                rechargePhonePresenter.getGameAdInfo(getContext(), getGameInfoBean(),true,isRecharge);
                rechargePhonePresenter.getPromotionUrl(getContext(),null,null,"3",phone);
                break;
            }
        }
    }

    /**
     * Lookup failed: the number is marked invalid and tvNext disabled, so onClick rejects the next
     * step; the message shows in red only while the fragment is attached.
     */
    @Override
    public void loadPhoneThrowable(String phoneThrowable) {
        progressWheel.setVisibility(View.GONE);
        EventBus.getDefault().post(new NetworkRequestFailedEvent(false, true, null));
        isPhone = false;
        tvNext.setEnabled(false);
        tvPhoneAttribution.setVisibility(View.VISIBLE);
        tvPhoneAttribution.setText(phoneThrowable);
        if (isAdded()) {
            tvPhoneAttribution.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    /**
     * Unlike the success paths, this posts the event with false, false and the failed number.
     */
    @Override
    public void loadNetworkRequestFailed(String phone) {
        EventBus.getDefault().post(new NetworkRequestFailedEvent(false, false, phone));
    }

    /**
     * Stores the number box accounts before loadData runs, so any history built from here on
     * merges them; the history adapter gets the same list.
     */
    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxList) {
        numberBoxBeanList = numberBoxList;
        loadData(true);
        phoneHistoryAdapter.setNumberBoxBeanList(numberBoxBeanList);
    }

    /**
     * Shows the first two coupon names in the two labels and ivEnd when there are more than two.
     * Example: three coupons fill both labels and show ivEnd; one coupon hides the second label
     * and ivEnd. A null or empty list hides the whole coupon row.
     */
    @Override
    public void loadCoupon(List<WelfareCouponBean> couponList) {
        this.couponList = couponList;
        if (couponList!=null&&couponList.size() !=0) {
            rlCoupon.setVisibility(View.VISIBLE);
            if(couponList.size()>2) {
                ivEnd.setVisibility(View.VISIBLE);
            } else {
                ivEnd.setVisibility(View.GONE);
            }
            if (couponList.size() < 2) {
                tvCoupon.get(1).setVisibility(View.GONE);
            }
            for (int i = 0; i < couponList.size(); i++) {
                if (i < 2) {
                    tvCoupon.get(i).setVisibility(View.VISIBLE);
                    tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
                }
            }
        }else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the coupon at couponPosition as received, then reloads face values, coupon match and
     * promotion so the prices reflect it. Needs phoneDataInfoBean.
     */
    @Override
    public void receiveSuccess() {
        welfareAdapter.getItems().get(couponPosition).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        getPhoneFaceValue(cpID,gameID,Integer.valueOf(phoneDataInfoBean.getCatalogID()),phone,actEntry,orderAmount,false);
        rechargePhonePresenter.matchCoupon(cpID,gameID,Integer.valueOf(phoneDataInfoBean.getCatalogID()),actEntry);
        rechargePhonePresenter.getPromotionUrl(getContext(),null,null,"3",phone);
    }

    /**
     * Sets the attribution label, then continues to data info. While isChange is still true the
     * label shows the attribution, with a bound-number note for the account's own number, or hides
     * without attribution. After an edit, firstState "0" shows a check reminder and anything else
     * the first-recharge wording. returnCode "1202" first shows a warning dialog: its negative
     * button resumes with data info, the positive one only closes it and the chain stops there.
     */
    @Override
    public void loadStatus(String returnCode,String firstState) {
        if(isChange) {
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
        }else if("0".equals(firstState)){
            tvPhoneAttribution.setText("请仔细核对充值账号确保正确");
        }else if (phoneAttributionBean != null){
            tvPhoneAttribution.setText("首次充值,请仔细核对充值账号(" + phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator() + ")");
        }else {
            tvPhoneAttribution.setText("首次充值,请仔细核对充值账号");
        }

        if("1202".equals(returnCode)) {
            new PromptDialog.Builder(getActivity()).setTitle("提示").setMessage("充值账号可能出现错误，请检查是否正确.")
                    .setNegative("继续充值", (dialog, which) -> {
                        rechargePhonePresenter.getPhoneDataInfo(false);
                        dialog.dismiss();
                    })
                    .setPositive("确定", (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }else {
            rechargePhonePresenter.getPhoneDataInfo(false);
        }
    }

    /**
     * Hides the web view, then loads the tactics page when one is given; the WebViewWin wrapper is
     * created on the first load and reused afterwards.
     */
    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        wv.setVisibility(View.INVISIBLE);
        if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            if (webViewWin == null) {
                webViewWin = new WebViewWin(getContext(), wv);
            }
            wv.loadUrl(promotionBean.getTacticsUrl());
        }
    }

    /**
     * Decides how payment starts. Without a gift it pays normally. With a gift that did not pass,
     * a dialog shows the server message; the positive slot carries the cancel label and only
     * closes, the negative slot confirms and pays normally. With a passed gift it pays the gift's
     * main price, all other PayInfo amounts set to 0, and passes the check result along.
     */
    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {

            if (!"1".equals(promotionGiftCheckBean.getIfPassed())) {
                progressWheel.setVisibility(View.GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(getContext());
                builder.setMessage(promotionGiftCheckBean.getReturnMsg())
                        .setTitle("提示")
                        .setPositive("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setNegative("确定", (dialog, which) -> {
                            progressWheel.setVisibility(View.GONE);
                            startToPayActivity();
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            } else {
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0);
                payInfo.setSaveMoney(0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0);
                String orderName = phoneAttributionBean.getAttribution() + phoneAttributionBean.getOperator();
                UIHelper.startWalletPay(getContext(),phoneDetail, orderName,
                        1, phone, phoneAttributionBean.getOperator(), phoneDataInfoBean.getCatalogID(), 0, actEntry, payInfo, promotionGiftCheckBean);
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            startToPayActivity();
        }
    }

    /**
     * Hides the wheel and toasts the server message; no payment starts.
     */
    @Override
    public void promotionGiftCheckFailed(BaseResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(),responseResult.getRetMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Three ids share the next-step checks, applied in order: valid attribution, a complete
     * number, then a chosen price (userPrice non-zero). Logged in users then request data info
     * with true and the wheel stays up; others go to login with RECHARGE_PHONE_COST.
     */
    @OnClick({R.id.tv_next, R.id.tv_clean, R.id.iv_remove, R.id.rl_coupon,R.id.ll_origina_recharge, R.id.ll_reward_recharge,R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next://下一步
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
                if (!isPhone) {
                    Toast.makeText(getContext(),"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                } else if (!isFinish) {
                    Toast.makeText(getContext(),"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                } else if (userPrice == 0) {
                    Toast.makeText(getContext(),"请选择一个你要充值的面额",Toast.LENGTH_SHORT).show();
                } else {
                    progressWheel.setVisibility(View.VISIBLE);
                    if (isLogin) {
                        rechargePhonePresenter.getPhoneDataInfo(true);

                    } else {
                        progressWheel.setVisibility(View.GONE);
                        UIHelper.startLoginRegister(getContext(),RECHARGE_PHONE_COST);
                    }
                }
                break;
            case R.id.iv_remove:
                // Clearing runs the watcher's first branch (before 13, count 0), which shows
                // ivRemove again, so it is hidden afterwards.
                pet.setText("");
                isFinish = false;
                ivRemove.setVisibility(View.GONE);
                break;
            case R.id.tv_clean:
                phoneHistoryManager.clearHistory();
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.rl_coupon:
                StatisticsUtil.addEventProp(getActivity(),"DrawCoupon",null,null);
                // The dialog lists all coupons. Receiving one stores its row in couponPosition and calls
                // receiveCoupon, which is answered by receiveSuccess.
                ReceiveCouponDialog.Builder builder = ShowCouponUtil.show(getActivity(),couponList.size());

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                builder.rvList.setLayoutManager(layoutManager);
                builder.rvList.setAdapter(welfareAdapter);

                // The adapter is shared across dialogs; resetItems replaces its rows with the
                // current coupons each time.
                welfareAdapter.resetItems(couponList);

                welfareAdapter.setReceiveInterface((data, position) -> {
                    couponPosition = position;
                    String receiveCouponID = data.getReceiveCouponID();
                    rechargePhonePresenter.receiveCoupon(receiveCouponID);
                });
                break;
            case R.id.rl_ad_recharge:
                adClick();
                break;
            default:
                break;
        }
    }
    /**
     * Logged out users go to login with request code 3. Otherwise the click is reported as
     * AdShowStatusEnum.CLICK with true, and uploadCurrentAdShowStatus then downloads the install
     * package or opens the activity page.
     */
    private void adClick() {
        if(!isLogin) {
            UIHelper.startLoginRegister(getActivity(), 3);
        } else {
            progressWheel.setVisibility(View.VISIBLE);
            if( isLogin ) {
                rechargePhonePresenter.uploadCurrentAdShowStatus(getContext(),getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(),true);
            } else {
                UIHelper.startLoginRegister(getContext(), 1018);
            }
        }
    }

    /**
     * Replaces the saved numbers and rebuilds the history list and its visibility.
     */
    @Subscribe
    public void PhoneHistoryChangeEvent(PhoneHistoryChangeEvent event) {
        phoneSet = event.getPhoneSet();
        loadPhoneHistory();
    }

    /**
     * An empty phone requests face values with zero ids and no number. Otherwise, for an event
     * whose isFlowCost is false, the number fills the field and the face value selection is
     * cleared; setText drives the watcher, which starts the lookup for a full number.
     */
    @Subscribe
    public void PhoneSelectEvent(PhoneSelectEvent event) {
        if (TextUtils.isEmpty(event.getPhone())) {
            getPhoneFaceValue(0, 0, 0, "", actEntry, orderAmount, false);
        }else if(!event.isFlowCost()){
            fromContacts = event.getFromContacts();
            pet.setText(event.getPhone());
            rechargePhoneCostAdapter.setPosition(-1);
            isClick = false;
        }

    }

    /**
     * For an event whose isFlowCost is false, marks the user logged in and re-runs the attribution
     * lookup so the chain starts again from the current number.
     */
    @Subscribe
    public void PhoneLoginEvent(PhoneLoginEvent event) {
        if(!event.isFlowCost()) {
            isLogin = true;
            rechargePhonePresenter.getPhoneAttribution(phone);
        }
    }

    /**
     * Keeps isLogin in step with account changes; sessionId is only replaced on login and keeps
     * its old value after logout.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    /**
     * Stores the ad's decoded JS under "JSONKEY", which onDestroy removes. With isNext and a
     * matched catalog the face
     * value request continues: as the next step when isRecharge is set, otherwise as a refresh
     * plus a coupon match for entry "3".
     */
    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean,boolean isNext,boolean isRecharge) {
        Logger.e("adInfoBean==>"+JSON.toJSONString(adInfoBean));
        this.adInfoBean = adInfoBean;
        if(adInfoBean!=null&&adInfoBean.getAdJS()!=null&&!adInfoBean.getAdJS().equals("")) {
            SpUtil.setParam(getActivity(),"JSONKEY", StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
        }
        if(isNext && phoneDataInfoBean != null) {
            if(isRecharge) {
                getPhoneFaceValue(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), phone, actEntry, orderAmount, true);
            }else {
                // catalogID is filled from the matched catalog only while it is still 0, so a
                // newcomer catalog is kept.
                if(catalogID==0&&phoneDataInfoBean!=null) {
                    if(phoneDataInfoBean.getCatalogID() != null) {
                        catalogID = Integer.valueOf(phoneDataInfoBean.getCatalogID());
                    }
                }
                getPhoneFaceValue(cpID,gameID,Integer.valueOf(phoneDataInfoBean.getCatalogID()),phone,actEntry,orderAmount,false);
                if ("3".equals(actEntry)) {
                    rechargePhonePresenter.matchCoupon(0,0,Integer.valueOf(phoneDataInfoBean.getCatalogID()),actEntry);
                }
            }
        }
        // While a download runs for a different ad, this ad is dropped and the panels keep their
        // current state.
        if(DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING && !AdLayout.isCurrentGame(getGameInfoBean())) {
            this.adInfoBean = null;
            return;
        }

        // An ad id takes precedence over a reward id: an ad shows its image and the reward row, a
        // reward-only ad hides the ad views and shows its tips, and neither hides the ad panel.
        if(adInfoBean.getAdID() != null) {
            adl.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardRecharge.setVisibility(View.VISIBLE);
            adl.setImage(adInfoBean.getAdShowImg());
            adl.setProgress(-1);
            llRewardTip.setVisibility(View.GONE);
        } else if (adInfoBean.getAdRewardID()!= null) {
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

    /**
     * Retcode "200002" hides the ad views. Once a catalog is matched the face value flow continues, so a
     * failed ad lookup does not block recharging.
     */
    @Override
    public void getGameAdInfoFailed(BaseResponseResult responseResult,boolean isNext,boolean isRecharge) {
        // Whatever the retcode, the face value flow below still runs once a catalog is matched.
        if ("200002".equals(responseResult.getRetcode())) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
        if (isNext && phoneDataInfoBean != null) {
            if(isRecharge) {
                getPhoneFaceValue(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), phone, actEntry, orderAmount, true);
            }else {
                getPhoneFaceValue(cpID, gameID, Integer.valueOf(phoneDataInfoBean.getCatalogID()), phone, actEntry, orderAmount, false);
                if ("3".equals(actEntry)) {
                    rechargePhonePresenter.matchCoupon(0,0,Integer.valueOf(phoneDataInfoBean.getCatalogID()),actEntry);
                }
            }
        }
    }

    /**
     * isNext false is a plain status report, after which the ad is reloaded. With isNext the ad
     * material is used: type "1" downloads the package through the ad layout and toasts any error
     * text, type "2" opens the page with the game parameters added.
     */
    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult responseResult, boolean isNext) {
        progressWheel.setVisibility(View.GONE);
        if(!isNext){
            refreshAd();
        } else {
            if(!isLogin) {
                UIHelper.startLoginRegister(getContext());
            }
            if(adInfoBean.getAdMaterial() != null) {
                switch (adInfoBean.getAdType()) {
                    case "1": //安装包
                        String errMsg =  adl.downFile(getActivity(), adInfoBean.getAdMaterial(), getGameInfoBean());
                        if (errMsg != null && !errMsg.equals("")) {
                            Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "2": //活动
                        UIHelper.startWeb(getContext(),adUrlPingGame(adInfoBean.getAdMaterial()), "");
                        break;
                }
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(getContext(),responseResult.getRetMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends the ad context as query parameters, choosing "&" or "?" by whether the URL already
     * has a query. Example: "a/b" becomes "a/b?catalogID=12&productID=0&gameID=0", and "a/b?x=1"
     * gets "&catalogID=..." instead.
     */
    public String adUrlPingGame(String urlStr) {
        GameInfoForAdBean adBean = getGameInfoBean();
        String pingGameParameter = String.format("catalogID=%d&productID=%d&gameID=%d", adBean.getCatalogID(), adBean.getProductID(), adBean.getGameID());
        if (urlStr.contains("?")) {
            urlStr = urlStr + "&" + pingGameParameter;
        } else {
            urlStr = urlStr + "?" + pingGameParameter;
        }
        return urlStr;
    }

    /**
     * Each resume reloads ad info; as that request is made with isNext true, it also reloads face
     * values once a catalog is matched.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAd();
    }

    /**
     * Clearing the ad first makes ad clicks before the reply do nothing, since onAdClickListener
     * returns without ad info.
     */
    private void refreshAd(){
        adInfoBean = null;
        rechargePhonePresenter.getGameAdInfo(getContext(), getGameInfoBean(),true,false);
    }

    /**
     * Detaches the ad callbacks, stops event delivery, and removes the JS that getGameAdInfo
     * stored under "JSONKEY".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        if(SpUtil.contains(getActivity(),"JSONKEY")) {
            SpUtil.remove(getActivity(), "JSONKEY");
        }
    }

    /**
     * Delivered on the main thread; only a RECEIPT event reloads the ad, other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event){
        if (event.getEventType()== DownloadFinishedEvent.EventTypeEnum.RECEIPT ) {
            refreshAd();
        }
    }

}
