/*
 * Phone top-up screen with two pages: call credit (COST, position 0) and mobile data (FLOW,
 * position 1), each a fragment in a TabViewPager that cannot be swiped. init builds the page list
 * from the intent's TYPE and "actEntry" extras and asks for the contacts permission; the two tab
 * rows then change page only through changeTabStyle. The fragments are reached through EventBus.
 * The activity posts PhoneSelectEvent and PhoneLoginEvent and receives PayDetailsEvent and
 * NetworkRequestFailedEvent; the second one records the phone number reused by later
 * PhoneSelectEvent posts. onActivityResult also reads a picked contact, cleans up its numbers, and
 * either posts the only match or lets the user choose from a bottom sheet.
 */
package com.obmerex.ka.ui.activity.function;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.NetworkRequestFailedEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.PhoneLoginEvent;
import com.obmerex.ka.event.PhoneSelectEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.adapter.PhoneNmAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneFlowFragment;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargePhoneActivity extends BaseEventActivity {
    /**
     * These values are both the TYPE extra's values and ViewPager positions; changeTabStyle passes
     * them straight to setCurrentItem.
     */
    public static final int COST = 0;
    public static final int FLOW = 1;
    public static final String TYPE = "com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type";
    public static final String D_ORDER_AMOUNT = "com.obmerex.ka.ui.activity.function.RechargePhoneActivity.orderAmount";
    public static final String RE_RECHARGE_INFO_BEAN = "com.obmerex.ka.ui.activity.function.RechargePhoneActivity.reRechargeInfoBean";
    /**
     * Public static flag passed unchanged as the first argument of every PhoneSelectEvent posted
     * here; this class only reads it.
     */
    public static boolean FLOW_COST = false;
    @Inject
    PhoneNmAdapter phoneNmAdapter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone_cost)
    TextView tvPhoneCost;
    @BindView(R.id.v_phone_cost)
    View vPhoneCost;
    @BindView(R.id.rl_phone_cost)
    RelativeLayout rlPhoneCost;
    @BindView(R.id.tv_phone_flow)
    TextView tvPhoneFlow;
    @BindView(R.id.v_phone_flow)
    View vPhoneFlow;
    @BindView(R.id.rl_phone_flow)
    RelativeLayout rlPhoneFlow;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.ll_network_request_failed)
    LinearLayout llNetworkRequestFailed;
    private PageAdapter pagerAdapter;
    /**
     * Read once in init; the help button uses it to choose between opening the help page and
     * starting login.
     */
    private boolean isLogin;
    /**
     * Stays null until a NetworkRequestFailedEvent arrives; it is then forwarded whenever reload
     * or a permission grant posts a PhoneSelectEvent.
     */
    private String phoneNum;
    /**
     * Optional listener that dispatchTouchEvent gives the raw coordinates of every touch-down on
     * the screen.
     */
    public OnClickOutSideInterface onClickOutSideInterface;
    /**
     * Entry tab from the intent, defaulting to COST. It is not updated when the user switches
     * tabs, so the actEntry "6" checks in onClick compare against the page the screen opened on.
     */
    private int index;
    private String actEntry;

    @Override
    public void init(Bundle savInstanceState) {
        super.init(savInstanceState);
        adaptStatusBar(appBar);
        initInjector(this).inject(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("手机充值");
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        appBar.setBackgroundColor(getResources().getColor(R.color.newsdefault_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        // Swiping is turned off, so the tab rows through changeTabStyle are the only way to change
        // page.
        tabViewPager.setPagingEnable(false);
        // A limit of 2 keeps both fragments alive whichever page is showing.
        tabViewPager.setOffscreenPageLimit(2);
        isLogin = accountManager.isLogin();
        actEntry = getIntent().getStringExtra("actEntry");
        index = getIntent().getIntExtra(TYPE, COST);
        List<BaseFragment> baseFragments = new ArrayList<>();
        // With actEntry "7" only the fragment matching index is loaded. Otherwise both are added
        // in COST, FLOW order, so their positions equal the constants.
        if ("7".equals(actEntry)) {
            if (index == COST) {
                baseFragments.add(RechargePhoneCostFragment.getInstance());
            } else {
                baseFragments.add(RechargePhoneFlowFragment.getInstance());
            }
        } else {
            baseFragments.add(RechargePhoneCostFragment.getInstance());
            baseFragments.add(RechargePhoneFlowFragment.getInstance());
        }
        pagerAdapter = new PageAdapter(getSupportFragmentManager(), baseFragments);
        tabViewPager.setAdapter(pagerAdapter);
        changeTabStyle(index);
        //申请get Contacts的运行时权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // Request only when no explanation needs to be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                // The request is made only when no rationale is due; code 9999 has no case in
                // onRequestPermissionsResult, so its result goes to the superclass.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        9999);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_phone;
    }

    @OnClick({R.id.iv_menu_left, R.id.rl_phone_cost, R.id.rl_phone_flow, R.id.tv_reload, R.id.ll_network_request_failed, R.id.iv_menu})
    public void onClick(View view) {
        // Every bound clickable view arrives here, and the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.iv_menu:
                // Without a login, the login screen is started with request code 1018;
                // onActivityResult then opens the same help page once login succeeds.
                if (isLogin) {
                    UIHelper.startWeb(this,
                            "https://help.shop.example//appHelper/index.html?AppVersion=4", null);
                } else {
                    UIHelper.startLoginRegister(this, 1018);
                }
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.rl_phone_cost:
                // With actEntry "6", tapping the other tab only shows a toast and never switches.
                // With "7", tab taps do nothing, because only one fragment was loaded.
                if ("6".equals(actEntry)) {
                    if (index == FLOW) {
                        Toast.makeText(this, "新人专享仅限话费充值喔！", Toast.LENGTH_SHORT).show();
                    }
                } else if (!"7".equals(actEntry)) {
                    changeTabStyle(COST);
                }
                break;
            case R.id.rl_phone_flow:
                if ("6".equals(actEntry)) {
                    if (index == COST) {
                        Toast.makeText(this, "新人专享仅限流量充值喔！", Toast.LENGTH_SHORT).show();
                    }
                } else if (!"7".equals(actEntry)) {
                    changeTabStyle(FLOW);
                }
                break;
            case R.id.tv_reload:
                // From API 23 on, a missing permission sends this branch into either a direct
                // request or an explanatory dialog. Both paths return without posting; on a grant,
                // onRequestPermissionsResult posts the same event instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasReadContactsPermission = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                    if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                    REQUEST_CODE_ASK_PERMISSIONS);
                            return;
                        }
                        showMessageOKCancel("您需要开放获取联系人权限才可以使用此功能", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            }
                        });
                        return;
                    }
                }
                // Below API 23, or once the permission is held, the stored phoneNum is posted with
                // "0", whereas picked contacts are posted with "1".
                EventBus.getDefault().post(new PhoneSelectEvent(FLOW_COST, phoneNum,
                        "0"));
                break;
        }
    }

    /**
     * Styles the chosen tab as visible indicator, selected color, bold and 16sp text, and the
     * other as hidden indicator and plain 14sp text, then swaps the row background. Values other
     * than COST and FLOW change nothing.
     */
    private void changeTabStyle(final int index) {
        switch (index) {
            case COST:
                // smoothScroll is false, so the page switches at once with no animation.
                tabViewPager.setCurrentItem(COST, false);
                vPhoneCost.setVisibility(View.VISIBLE);
                vPhoneFlow.setVisibility(View.GONE);
                tvPhoneCost.setTextColor(getResources().getColor(R.color.cz_tab_text_colorxz));
                tvPhoneCost.getPaint().setFakeBoldText(true);
                tvPhoneCost.setTextSize(16);
                tvPhoneFlow.setTextColor(getResources().getColor(R.color.cz_tab_text_colorwxz));
                tvPhoneFlow.getPaint().setFakeBoldText(false);
                tvPhoneFlow.setTextSize(14);
                llSelect.setBackgroundResource(R.mipmap.ic_cz_tab_bg);
                break;
            case FLOW:
                tabViewPager.setCurrentItem(FLOW, false);
                vPhoneCost.setVisibility(View.GONE);
                vPhoneFlow.setVisibility(View.VISIBLE);
                tvPhoneCost.setTextColor(getResources().getColor(R.color.cz_tab_text_colorwxz));
                tvPhoneCost.getPaint().setFakeBoldText(false);
                tvPhoneCost.setTextSize(14);
                tvPhoneFlow.setTextColor(getResources().getColor(R.color.cz_tab_text_colorxz));
                tvPhoneFlow.getPaint().setFakeBoldText(true);
                tvPhoneFlow.setTextSize(16);
                llSelect.setBackgroundResource(R.mipmap.ic_cz_tabll_bg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login results for the two fragments' request codes become PhoneLoginEvents of the
        // matching kind, presumably for the fragments to refresh.
        if (requestCode == RechargePhoneCostFragment.RECHARGE_PHONE_COST && resultCode == LoginRegisterActivity.RESULT_CODE) {
            EventBus.getDefault().post(new PhoneLoginEvent(PhoneLoginEvent.COST, true));
        }
        if (requestCode == RechargePhoneFlowFragment.RECHARGE_PHONE_FLOW && resultCode == LoginRegisterActivity.RESULT_CODE) {
            EventBus.getDefault().post(new PhoneLoginEvent(PhoneLoginEvent.FLOW, true));
        }
        if (requestCode == 1018 && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this,
                    "https://help.shop.example//appHelper/index.html?AppVersion=4", null);
        }
        //选择手机联系人
        if (data != null && resultCode == RESULT_OK) {
            try {
                // 得到联系人ID
                Uri contactData = null;
                Cursor cursor = null;
                ContentResolver contentResolver = getContentResolver();
                contactData = data.getData();
                // The picked contact's URI is queried, and the _ID from its first row is used to
                // look up its phone numbers.
                cursor = managedQuery(contactData, null, null, null, null);
                if (cursor != null) {
                    int phoneColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    if (cursor.moveToFirst()) {
                        String phoneResult = cursor.getString(phoneColumn);
                        // 查询对应ID的电话号码
                        Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{String.valueOf(phoneResult)}, null);
                        // 得到手机号码
                        final List<String> phoneNumList = new ArrayList<>();
                        // Each number loses its spaces, hyphens and "+86" and is kept only if
                        // exactly 11 characters remain. For example, "+86 138-1234-5678" becomes
                        // "13812345678" and is kept, while "555-1234" becomes "5551234" and is
                        // dropped.
                        while (phone.moveToNext()) {
                            String result = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            Logger.e(result);
                            //移除空格
                            String noSpaces = result.replace(" ", "");
                            //移除横杠
                            String number = noSpaces.replace("-", "");
                            //移除+86
                            number = number.replace("+86", "");
                            if (number.length() == 11) {
                                phoneNumList.add(number);
                            }
                        }
                        phone.close();
                        // One valid number is posted directly; several open a bottom sheet to
                        // choose from; none shows a toast.
                        if (phoneNumList.size() > 0) {
                            if (phoneNumList.size() == 1) {
                                EventBus.getDefault().post(new PhoneSelectEvent(FLOW_COST, phoneNumList.get(0),
                                        "1"));
                            } else {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                RecyclerView rvList = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.dialog_phone_num, null);
                                rvList.setVerticalScrollBarEnabled(false);
                                rvList.setHorizontalScrollBarEnabled(false);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rvList.setLayoutManager(layoutManager);
                                rvList.setAdapter(phoneNmAdapter);
                                phoneNmAdapter.resetItems(phoneNumList);
                                final MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(this);
                                myBottomSheetDialog.setContentView(rvList);
                                myBottomSheetDialog.show();
                                // i is the tapped row's position in phoneNumList, which was passed
                                // to the adapter via resetItems; the chosen number is posted and
                                // the sheet is closed.
                                phoneNmAdapter.setOnItemClickListener((adapterView, view, i, l) -> {
                                    EventBus.getDefault().post(new PhoneSelectEvent(FLOW_COST, phoneNumList.get(i),
                                            "1"));
                                    myBottomSheetDialog.dismiss();
                                });
                            }
                        } else {
                            Toast.makeText(this, "选择的号码不是有效的手机号码", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "选择联系人出现异常或与未开放读取联系人权限有关，请检查！", Toast.LENGTH_SHORT).show();
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS}, 9999);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is reported, using screen coordinates. The event is always passed on,
        // so normal touch handling is unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//这里只监听按下操作
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            if (onClickOutSideInterface != null)
                onClickOutSideInterface.onClick(x, y);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnClickOutSideInterface(OnClickOutSideInterface onClickOutSideInterface) {
        this.onClickOutSideInterface = onClickOutSideInterface;
    }

    public interface OnClickOutSideInterface {
        void onClick(int x, int y);
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }

    @Subscribe
    public void NetworkRequestFailedEvent(NetworkRequestFailedEvent event) {
        // The phone number is stored even on success. isSuccessFail true hides the reload panel,
        // and false shows it so tv_reload can post a PhoneSelectEvent again.
        phoneNum = event.getPhone();
        if (event.isSuccessFail()) {
            llNetworkRequestFailed.setVisibility(View.GONE);
        } else {
            llNetworkRequestFailed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the reload path's requests and the case below; requests made with 9999 do not
     * match it.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 320002;

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked, since each request here asks for READ_CONTACTS
                // alone. A grant posts the same event as an unblocked reload tap.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //继续写调用联系人逻辑
                    EventBus.getDefault().post(new PhoneSelectEvent(FLOW_COST, phoneNum,
                            "0"));
                } else {
                    Toast.makeText(this, "联系人读取权限被拒绝", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other codes, including 9999, go to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * OK runs okListener; cancel only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
