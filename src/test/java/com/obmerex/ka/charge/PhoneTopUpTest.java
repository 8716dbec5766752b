package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone bill top-up: the number's attribution, its face values and prices, on to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Before
    public void watchScreens() {
        Charge.watch();
    }

    @After
    public void closeScreens() {
        Charge.close();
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
        assertTrue(AppRunner.waitFor(() -> Charge.texts(types).contains("支付宝"), 8000));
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
}
