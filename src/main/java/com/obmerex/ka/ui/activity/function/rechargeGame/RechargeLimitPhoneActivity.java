/*
 * Lets the user enter or pick a phone number and buy a limited phone bill or data top-up described
 * by the HotGamBean in the intent, then opens the wallet payment. init reads the extras and
 * injected helpers, then asks the presenter for the number-box list when logged in, or calls
 * loadData directly. When the input reaches 13 characters, the presenter looks up attribution
 * (loadAttribution), which requests a price (loadPayMoney), which builds the order JSON in
 * toNextInformation. tv_next then hands these values to UIHelper.startWalletPay. The price and
 * order fields are filled step by step along this chain, so they only hold values once the chain
 * has run.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.PhoneAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.util.ClickOutSideUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.vp.presenter.my.LimitPhonePresenter;
import com.obmerex.ka.vp.view.my.ILimitPhoneView;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 限制手机充值：话费 jumpType=3，流量 jumpType=6
 *
 */
public class RechargeLimitPhoneActivity extends BaseEventActivity implements ILimitPhoneView {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_game)
    CircleImageView cv;
    @BindView(R.id.tv_game_name)
    TextView tvName;
    @BindView(R.id.pet)
    ContentWithSpaceEditText pet;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_phone_attribution)
    TextView tvAttribution;
    @BindView(R.id.iv_phone_contacts)
    ImageView ivContacts;
    @BindView(R.id.tv_face_value)
    TextView tvFaceValue;
    @BindView(R.id.preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.mtv_money)
    TextView mtv_money;
    @BindView(R.id.mtv_money_yj)
    TextView mtv_money_yj;
    @BindView(R.id.tv_phone_xzdk)
    TextView mTvPhoneXz;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * phone holds the entered number with whitespace removed. userPrice, cardPrice and pointValue
     * are set in loadPayMoney and read by onClick.
     */
    private String phone, phoneType, sessionId, pointValue, operator, userPrice, cardPrice;
    /**
     * onClick requires isFinish, which marks a complete number. isOneself is true when the number
     * equals the logged-in mobile and changes the attribution label. isLogin is read once in init.
     */
    private boolean isFinish, isOneself, isLogin;
    /**
     * These are copied from the latest PayMoneyBean and passed unchanged to the payment screen.
     */
    private double saveMoney, save_activityPrice;
    @Inject
    PhoneAdapter phoneAdapter;
    @Inject
    LimitPhonePresenter phonePresenter;
    @Inject
    PhoneHistoryManager phoneHistoryManager;
    @Inject
    AccountManager accountManager;
    /**
     * The adapter shows this list, and item clicks index into it, so it must stay the list last
     * given to resetItems.
     */
    private List<String> historyList;
    /**
     * Read once in init, so history saved later is not picked up by this screen.
     */
    private Set<String> phoneSet;
    private HotGamBean hotGamBean;
    private PhoneAttributionBean phoneAttributionBean;
    private PayMoneyBean payMoneyBean;
    /**
     * Null until loadNumberBoxList runs; loadPhoneHistory merges it only when non-null.
     */
    private List<NumberBoxBean> numberBoxBeanList;
    /**
     * Rebuilt by toNextInformation on each price result and sent as the order detail.
     */
    private JSONObject phoneDetail;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));

        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Injection must come before any use of phonePresenter, phoneAdapter, phoneHistoryManager
        // or accountManager below.
        this.initInjector(this).inject(this);
        adaptStatusBar(appBar);
        phonePresenter.setControllerView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHistoryList.setVerticalScrollBarEnabled(false);
        rvHistoryList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutManager);
        rvHistoryList.setAdapter(phoneAdapter);
        // hotGamBean must be present in the intent; it is dereferenced below without a check.
        hotGamBean = (HotGamBean) getIntent().getSerializableExtra("hotGamBean");
        operator = getIntent().getStringExtra("operator");
        phoneSet = phoneHistoryManager.getHistory();
        sessionId = accountManager.getUser().getSessionId();
        isLogin = accountManager.isLogin();
        mtv_money_yj.getPaint().setAntiAlias(true);//抗锯齿
        mtv_money_yj.getPaint().setFlags(mtv_money_yj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // When getSelfOnly is "1", the contact picker is hidden and the input cannot take focus.
        // Tapping the field or its row only shows a toast, so the number normally comes from the
        // auto-fill in loadData.
        if ("1".equals(hotGamBean.getSelfOnly())) {
            ivContacts.setVisibility(View.GONE);
            pet.setFocusable(false);
            pet.setOnClickListener(view -> {
                Toast.makeText(this, "活动仅限注册手机号使用", Toast.LENGTH_SHORT).show();
            });
            rlPhone.setOnClickListener(view -> {
                Toast.makeText(this, "活动仅限注册手机号使用", Toast.LENGTH_SHORT).show();
            });
        }
        // phoneType goes to the price request and into the order. Any other jumpType leaves it
        // null, which toNextInformation labels as a data top-up.
        if ("3".equals(hotGamBean.getJumpType())) {
            initToolBar("充话费");
            phoneType = "1";
        } else if ("6".equals(hotGamBean.getJumpType())) {
            initToolBar("充流量");
            phoneType = "2";
        }
        // Logged-in users first load the number-box list; the view callback loadNumberBoxList then
        // calls loadData. Guests reach loadData at once.
        if (isLogin) {
            phonePresenter.getUserCase(sessionId, "1");
        } else {
            loadData();
        }

    }

    /**
     * 页面加载：给编辑框填写自己登陆手机号
     */
    private void loadData() {
        // Shows the bean's base price until loadPayMoney replaces it with the quoted price.
        tvPreferentialPrice.setText("¥" + hotGamBean.getPrice());
        if (!TextUtils.isEmpty(hotGamBean.getTips())) {
            tvExplain.setText(hotGamBean.getTips());
            llTips.setVisibility(View.VISIBLE);
        }
        // An unknown operator code leaves the layout's default hint.
        switch (hotGamBean.getOperator()) {
            case "LT":
                pet.setHint("仅限联通号码使用");
                break;
            case "YD":
                pet.setHint("仅限移动号码使用");
                break;
            case "DX":
                pet.setHint("仅限电信号码使用");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(hotGamBean.getCatalogIcon())) {
            DisplayUtil.displayImage(cv, hotGamBean.getCatalogIcon());
        }
        tvName.setText(hotGamBean.getCatalogName());
        pet.setContentType(0);
        // The watcher is added before the auto-fill below, so the setText there also passes
        // through it.
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
                // One-character edits, typed or deleted, take this branch, which also refreshes
                // the history list when the input is incomplete. Larger changes such as a paste or
                // setText take the else branch, which leaves history alone. For example, typing
                // the 13th character gives lengthAfter 1 and length 13, so the attribution lookup
                // starts and history is hidden.
                if (lengthBefore == 1 || lengthAfter == 1) {
                    if (charSequence.toString().length() == 13) {
                        // Whitespace is stripped, so spaces in the text are not part of phone.
                        phone = charSequence.toString().replaceAll("\\s", "");
                        // isOneself is decided here, before the lookup, so loadAttribution can
                        // read it when it labels the result.
                        if (accountManager.isLogin() && accountManager.getUser().getMobilephone().equals(phone)) {
                            isOneself = true;
                        } else {
                            isOneself = false;
                        }
                        isFinish = true;
                        // The result arrives in loadAttribution, which then requests the price.
                        phonePresenter.getPhoneAttribution(phone);
                        llHistory.setVisibility(View.GONE);
                    } else {
                        isFinish = false;
                        // loadPhoneHistory reads isFinish, so it has to be false before the call
                        // or the list stays hidden.
                        loadPhoneHistory();
                    }
                    if (charSequence.toString().length() != 0) {
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        ivRemove.setVisibility(View.GONE);
                    }
                } else {
                    // This branch mirrors the one above for larger changes, but an incomplete
                    // number only updates the remove icon.
                    if (charSequence.toString().length() == 13) {
                        isFinish = true;
                        phone = charSequence.toString().replaceAll("\\s", "");
                        if (accountManager.isLogin() && accountManager.getUser().getMobilephone().equals(phone)) {
                            isOneself = true;
                        } else {
                            isOneself = false;
                        }
                        phonePresenter.getPhoneAttribution(phone);
                        llHistory.setVisibility(View.GONE);
                        ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        isFinish = false;
                        ivRemove.setVisibility(charSequence.toString().length() != 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /*自动显示登陆手机号*/
        if (accountManager.isLogin() && !TextUtils.isEmpty(accountManager.getUser().getMobilephone().toString().trim())) {
            if (!TextUtils.isEmpty(operator) && hotGamBean.getOperator().equals(operator)) {
                pet.setText(accountManager.getUser().getMobilephone().toString().trim());
                phone = accountManager.getUser().getMobilephone().toString().trim();
                isFinish = true;
            }
        }
        Logger.e(JSON.toJSONString(hotGamBean));
        // A click first asks for READ_CONTACTS. Only when it is granted does the contact picker
        // start, with request code 0, which onActivityResult handles.
        RxView.clicks(ivContacts)
                .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.READ_CONTACTS))
                .subscribe(granted -> {
                            if (granted) {
                                startActivityForResult(new Intent().setAction(Intent.ACTION_PICK)
                                        .setData(ContactsContract.Contacts.CONTENT_URI), 0);
                            }
                        }
                );
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_remove, R.id.tv_next, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_remove:
                // Clearing the text goes through the watcher; either branch then sets isFinish
                // false and hides the remove icon.
                pet.setText("");
                break;
            case R.id.tv_clean:
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // With a complete number but no price yet (payMoneyBean null), the click does
                // nothing and shows no toast.
                if (!TextUtils.isEmpty(phone) && isFinish) {
                    if (payMoneyBean != null) {
                        // An activity price of 0 opens a warning dialog first. Its positive button
                        // only dismisses, and its negative button goes on to payment.
                        if (payMoneyBean.getActivityPrice() == 0) {
                            PromptDialog.Builder builder = new PromptDialog.Builder(this);
                            builder.setMessage("你已参与本次抢购，再次购买将无法享受疯抢特价").setTitle
                                    ("提示").setPositive("取消", (dialog, witch) -> {
                                dialog.dismiss();
                            }).setNegative("确定", (dialog, witch) -> {
                                // The arguments match the direct call below except for the type
                                // string, "3" here and "2" there; cardPrice is passed twice.
                                UIHelper.startWalletPay(this, phoneDetail, phoneAttributionBean.getAttribution() +
                                                phoneAttributionBean.getOperator(), String.valueOf(userPrice),
                                        String.valueOf(cardPrice), pointValue, 1, phone,
                                        String.valueOf(cardPrice),
                                        phoneAttributionBean.getOperator(), String.valueOf(hotGamBean.getCatalogID()), 0,
                                        saveMoney, save_activityPrice, "3", payMoneyBean.getCsdValue(), payMoneyBean.getCsdPrice(), payMoneyBean.getCsdCount());
                                dialog.dismiss();
                            }).create().show();
                        } else {
                            UIHelper.startWalletPay(this, phoneDetail, phoneAttributionBean.getAttribution() +
                                            phoneAttributionBean.getOperator(), String.valueOf(userPrice),
                                    String.valueOf(cardPrice), pointValue, 1, phone,
                                    String.valueOf(cardPrice),
                                    phoneAttributionBean.getOperator(), String.valueOf(hotGamBean.getCatalogID()), 0,
                                    saveMoney, save_activityPrice, "2", payMoneyBean.getCsdValue(), payMoneyBean.getCsdPrice(), payMoneyBean.getCsdCount());
                        }
                    }
                } else {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.limit_phone_activity;
    }

    /**
     * 加载手机号码历史记录
     */
    private void loadPhoneHistory() {
        // The list follows the iteration order of the stored set.
        List<String> phoneList = new ArrayList<>();
        for (Iterator it = phoneSet.iterator(); it.hasNext(); ) {
            phoneList.add(String.valueOf(it.next()));
        }
        if (numberBoxBeanList != null) {
            historyList = toCompareNumberBox(phoneList);
        } else {
            historyList = phoneList;
        }
        Logger.e(JSON.toJSONString(historyList));
        // The panel is hidden when the list is empty or the number is complete. Otherwise it is
        // shown only to logged-in users, and for guests its visibility is left as it was.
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
        // The adapter gets the list even when the panel is hidden, and the item listener is set
        // again on every call.
        phoneAdapter.resetItems(historyList);
        phoneAdapter.setOnItemClickListener((adapterView, view, i, l) -> {
            // The text is set with its spaces trimmed, while phone drops all whitespace. isFinish
            // is set after setText, so whatever the watcher decided is overridden.
            pet.setText(historyList.get(i).trim());
            isFinish = true;
            phone = historyList.get(i).replaceAll("\\s", "");
            llHistory.setVisibility(View.GONE);
        });
    }

    /**
     * 过滤相同手机号码
     *
     * @param phoneList
     */
    private List<String> toCompareNumberBox(List<String> phoneList) {
        // Number-box accounts are added first, then saved history. The HashSet removes duplicates,
        // so box ["A","B"] and history ["B","C"] give three entries, in the set's iteration order
        // rather than input order.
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

    /**
     * 号码邦定列表
     *
     * @param numberBoxList
     */
    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxList) {
        // The adapter gets the same list, and loadData then builds the screen with it in place.
        numberBoxBeanList = numberBoxList;
        phoneAdapter.setNumberBoxBeanList(numberBoxList);
        loadData();
    }

    /**
     * 手机号码归属地
     *
     * @param phoneAttributionBean
     */
    @Override
    public void loadAttribution(PhoneAttributionBean phoneAttributionBean) {
        // Stored even when null; onClick reads it when starting payment.
        this.phoneAttributionBean = phoneAttributionBean;
        if (phoneAttributionBean != null) {
            // A matching operator enables tv_next; a mismatch greys it out and shows a toast.
            if (hotGamBean.getOperator().equals(phoneAttributionBean.getOperatorEn())) {
                tvNext.setBackgroundResource(R.drawable.bg_red_jb);
                tvNext.setClickable(true);
            } else {
                Toast.makeText(this, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                tvNext.setBackgroundResource(R.drawable.bg_gradient_gray_large);
                tvNext.setClickable(false);
            }
            // The bound-number label is used only when the number equals the logged-in mobile.
            if (isOneself) {
                tvAttribution.setText("账户绑定号码(" + phoneAttributionBean.getAttribution() +
                        phoneAttributionBean.getOperator() + ")");
            } else {
                tvAttribution.setText(phoneAttributionBean.getAttribution() +
                        phoneAttributionBean.getOperator());
            }
            tvAttribution.setVisibility(View.VISIBLE);
        } else {
            // A null result hides the attribution, disables tv_next and returns before any price
            // request.
            Toast.makeText(this, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
            tvAttribution.setVisibility(View.GONE);
            tvNext.setBackgroundResource(R.drawable.bg_gray_radius);
            tvNext.setClickable(false);
            return;
        }
        // The price request is sent for any non-null lookup result, even for an operator mismatch.
        phonePresenter.getLimitPhonePrice(hotGamBean.getFaceValue(), phone,
                phoneType, "2", sessionId);
    }

    /**
     * 获取价格
     *
     * @param payMoneyBean
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean) {
        this.payMoneyBean = payMoneyBean;
        Logger.e(JSON.toJSONString(payMoneyBean));
        // An activity price of 0 falls back to the user price. For example, activityPrice 0 and
        // userPrice 9.5 give "9.5". onClick uses the same 0 test to show its warning dialog.
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = String.valueOf(payMoneyBean.getUserPrice());
        } else {
            userPrice = String.valueOf(payMoneyBean.getActivityPrice());
        }
        cardPrice = String.valueOf(payMoneyBean.getCardPrice());
        pointValue = String.valueOf(payMoneyBean.getPointValue());
        save_activityPrice = payMoneyBean.getActivityPrice();
        saveMoney = payMoneyBean.getSaveMoney();
        // saveMoney is a double, so its text always has a decimal part, e.g. 2.0.
        tvPrice.setText("省" + saveMoney + "元");
        tvPrice.setVisibility(View.VISIBLE);
        tvFaceValue.setText(payMoneyBean.getFaceValueText());
        tvPreferentialPrice.setText("¥" + userPrice);
        mtv_money.setText("" + userPrice);
        if (!TextUtils.isEmpty(hotGamBean.getTips())) {
            tvExplain.setText(hotGamBean.getTips());
            llTips.setVisibility(View.VISIBLE);
        }

        mtv_money_yj.setText("¥" + payMoneyBean.getFaceValue());
        /*原价*/
        if (!StringUtil.isStr_yuan(payMoneyBean.getFaceValueText())) {
            tv_yuanjia.setVisibility(View.VISIBLE);
            tv_yuanjia.setText("原价" + payMoneyBean.getFaceValue() + "元");
        } else {
            tv_yuanjia.setVisibility(View.GONE);
        }
        // mTvPhoneXz is shown only when the bean has a description.
        if (payMoneyBean.getCsdDescription() != null) {
            mTvPhoneXz.setVisibility(View.VISIBLE);
            mTvPhoneXz.setText("" + payMoneyBean.getCsdDescription());
        } else {
            mTvPhoneXz.setVisibility(View.GONE);
        }
        // Runs last because it reads phone, phoneAttributionBean and payMoneyBean, which are all
        // set by this point in the chain.
        toNextInformation();
    }

    /**
     * 下单需要的信息
     */
    private void toNextInformation() {
        // A new object on each price result keeps the order detail in step with the latest quote.
        phoneDetail = new JSONObject();
        StringBuilder snapshot = new StringBuilder();
        snapshot.append("运营商：");
        snapshot.append(phoneAttributionBean.getAttribution());
        snapshot.append(phoneAttributionBean.getOperator());
        snapshot.append("|手机号码：");
        snapshot.append(phone);
        // "1" is labelled as a bill top-up; any other value, including null, is labelled as data.
        if ("1".equals(phoneType)) {
            snapshot.append("|充值类型：话费充值|充值面值：");
        } else {
            snapshot.append("|充值类型：流量充值|充值面值：");
        }
        snapshot.append(payMoneyBean.getFaceValue());
        snapshot.append("元");
        phoneDetail.put("product_id", "00000");
        phoneDetail.put("snapshot", snapshot.toString());
        phoneDetail.put("phone", phone);
        phoneDetail.put("rechargeCnt", payMoneyBean.getFaceValueText());
        phoneDetail.put("faceValueText", payMoneyBean.getFaceValueText());
        phoneDetail.put("rechargeAmount", payMoneyBean.getFaceValue());
        phoneDetail.put("rechargeType", phoneType);
    }

    /**
     * selectPhone
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only request code 0 is handled. A cancelled pick returns a non-OK result and is
                // ignored.
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    // The first row of the picked contact gives its _ID, which is used to query
                    // its phone rows.
                    Cursor cursor = managedQuery(contactData, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String contactId = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.Contacts._ID));
                        cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                        Cursor phone = null;
                        // This default text goes into the input when the contact has no number.
                        String phoneNumber = "此联系人暂未输入电话号码";
                        phone = getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                                + "=" + contactId
                                        , null,
                                        null);
                        // Only the first phone row is used when the contact has several.
                        if (phone.moveToFirst()) {
                            phoneNumber = phone.getString(phone
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        // Dashes are removed here. Any spaces are stripped by the watcher, which
                        // this setText triggers.
                        pet.setText(phoneNumber.replace("-", ""));
                        // The phone cursor is always closed. The managed cursor is closed here only below API 14.
                        phone.close();
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        cursor.close();
                    }
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down outside the history panel hides it. The event still goes to super, so the
        // touch is delivered as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (!ClickOutSideUtil.isTouchPointInView(llHistory, x, y)) {
                if (llHistory.getVisibility() == View.VISIBLE) {
                    llHistory.setVisibility(View.GONE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Closes the screen when a PayDetailsEvent with status OVER arrives; other statuses are
     * ignored.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }
}
