package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.AddPhoneActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneFlowFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Phone bill top-up: the number's attribution, its face values and prices, on to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static View costPage() throws Exception {
        return page(RechargePhoneActivity.COST, RechargePhoneCostFragment.class, "29.85");
    }

    /** The phone screen's page of the tab, once it shows the price. */
    private static View page(int tab, Class<? extends Fragment> type, String price) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RechargePhoneActivity screen = Charge.open(host -> UIHelper.startRechargePhone(host, tab));
        View page = Charge.page(screen, type);
        assertTrue(Charge.texts(page), Charge.shows(page, price, 10000));
        return page;
    }

    @Test
    public void ownNumberWithPickedFaceValueGoesToPay() throws Exception {
        LoginSupport.codeLogin("13800042030");
        View cost = costPage();
        assertTrue("the user's own number is filled in", Charge.texts(cost).contains("138 0004 2030"));
        RecyclerView values = cost.findViewById(R.id.rv_list);
        Charge.rows(values);
        assertEquals(4, values.getAdapter().getItemCount());
        values.getChildAt(1).performClick();
        assertTrue(Charge.texts(cost), Charge.shows(cost, "49.75", 3000));

        LoginSupport.tap(cost.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(15000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertEquals("13800042030", pay.getIntent().getStringExtra("userAccount"));
        String order = String.valueOf(pay.getIntent().getExtras().get("gameDetail"));
        assertTrue(order, order.contains("运营商：广东中国移动|手机号码：13800042030|充值类型：话费充值|充值面值：50元"));
        ViewGroup types = pay.findViewById(R.id.rv_pay);
        assertTrue(AppRunner.payTypesLoaded(pay, 8000));
        for (int i = 0; i < types.getChildCount(); i++)
            if (Charge.texts(types.getChildAt(i)).contains("支付宝")) types.getChildAt(i).findViewById(R.id.rl_pay).performClick();
        LoginSupport.tap(pay.findViewById(R.id.tv_pay));
        assertTrue("the order is placed for the payer: " + ShadowToast.getTextOfLatestToast(), Charge.toast("用户取消了支付", 10000));
    }

    @Test
    public void telecomNumberGetsItsFaceValuesAndDataPackages() throws Exception {
        LoginSupport.codeLogin("13300042033");
        page(RechargePhoneActivity.COST, RechargePhoneCostFragment.class, "49.75");
        View data = page(RechargePhoneActivity.FLOW, RechargePhoneFlowFragment.class, "133 0004 2033");
        String packages = Charge.rows(data.findViewById(R.id.rv_list));
        assertTrue(packages, packages.contains("1GB") && packages.contains("2GB"));
        assertTrue("the first package is picked", Charge.shows(data.findViewById(R.id.mtv_money), "9.80", 5000));
    }

    @Test
    public void incompleteNumberIsRefused() throws Exception {
        LoginSupport.codeLogin("13800042031");
        View cost = costPage();
        EditText number = cost.findViewById(R.id.pet);
        number.getText().delete(number.length() - 1, number.length());
        LoginSupport.tap(cost.findViewById(R.id.tv_next));
        assertTrue(Charge.toast("请输入正确的手机号", 3000));
    }

    @Test
    public void shorterTextPastedOverACompleteNumberIsRefused() throws Exception {
        LoginSupport.codeLogin("13800042038");
        View cost = costPage();
        ((EditText) cost.findViewById(R.id.pet)).setText("1380004");
        LoginSupport.tap(cost.findViewById(R.id.tv_next));
        assertTrue("no order for the number no longer shown", Charge.toast("请输入正确的手机号", 3000));
    }

    @Test
    public void numberOfNoNetworkIsRefused() throws Exception {
        LoginSupport.codeLogin("13800042037");
        View cost = costPage();
        ((EditText) cost.findViewById(R.id.pet)).setText("12345678901");
        assertTrue(Charge.texts(cost), Charge.shows(cost.findViewById(R.id.tv_phone_attribution), "该号码不属于任何运营商", 8000));
        LoginSupport.tap(cost.findViewById(R.id.tv_next));
        assertTrue(Charge.toast("请输入正确的手机号", 3000));
    }

    @Test
    public void savedNumbersAreOfferedWhileTheNumberIsIncomplete() throws Exception {
        LoginSupport.codeLogin("13800042032");
        AddPhoneActivity add = Charge.open(host -> UIHelper.startAddPhone(host, 1, "妈妈", "13800042099", "", 0));
        LoginSupport.tap(add.findViewById(R.id.tv_add));
        assertTrue(AppRunner.waitFor(add::isFinishing, 8000));
        View cost = costPage();
        EditText number = cost.findViewById(R.id.pet);
        number.getText().delete(number.length() - 1, number.length());
        assertEquals(View.VISIBLE, cost.findViewById(R.id.ll_history).getVisibility());
        String offered = Charge.rows(cost.findViewById(R.id.rv_histroy_list));
        assertTrue(offered, offered.contains("13800042099") || offered.contains("138 0004 2099"));
    }

    @Test
    public void contactWithSeveralMobileNumbersOffersThemToPick() throws Exception {
        LoginSupport.codeLogin("13800042034");
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                if (uri.toString().startsWith(ContactsContract.Contacts.CONTENT_URI.toString())) {
                    MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
                    contact.addRow(new Object[]{"7"});
                    return contact;
                }
                MatrixCursor numbers = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (String n : new String[]{"138-0004-2035", "+86 139 0004 2036", "020-1234567"}) numbers.addRow(new Object[]{n});
                return numbers;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RechargePhoneActivity screen = Charge.open(host -> UIHelper.startRechargePhone(host, RechargePhoneActivity.COST));
        View cost = Charge.page(screen, RechargePhoneCostFragment.class);
        assertTrue(Charge.texts(cost), Charge.shows(cost, "29.85", 10000));
        cost.findViewById(R.id.iv_phone_contacts).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertTrue("the numbers are offered: " + ShadowToast.getTextOfLatestToast(),
                AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), 3000));
        RecyclerView numbers = list(AppRunner.latestDialog().getWindow().getDecorView());
        String offered = Charge.rows(numbers);
        assertEquals("13800042035\n13900042036\n", offered);
        numbers.getChildAt(1).performClick();
        assertTrue(Charge.texts(cost), Charge.shows(cost, "139 0004 2036", 5000));
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
