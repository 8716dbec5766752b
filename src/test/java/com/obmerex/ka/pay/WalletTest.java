package com.obmerex.ka.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.my.PayResultActivity;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance on the My tab, top-up by an outside payer, paying an order from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Before
    public void login() {
        LoginSupport.loginReadyUser();
    }

    @Test
    public void myTabShowsBalanceAndTopUpByOutsidePayerStaysUnpaid() throws Exception {
        Activity main = Pay.myTab();
        TextView wallet = main.findViewById(R.id.tv_wallet_num);
        assertTrue(AppRunner.waitFor(() -> wallet.getText().length() > 0, 8000));
        String balance = wallet.getText().toString();
        main.findViewById(R.id.rl_wallet).performClick();
        Activity walletScreen = AppRunner.follow(8000);
        assertTrue("" + walletScreen, walletScreen instanceof WalletBalanceActivity);
        assertTrue(Pay.shows(walletScreen, balance, 8000));

        Pay.click(walletScreen, R.id.fl_wallet_recharge);
        Activity recharge = AppRunner.follow(8000);
        assertTrue("" + recharge, recharge instanceof WalletRechargeActivity);
        AppRunner.waitFor(() -> false, 1500);
        ((EditText) recharge.findViewById(R.id.et_recharge_amount)).setText("50");
        java.lang.reflect.Field en = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); en.setAccessible(true);
        System.out.println("DBG enabled0 " + en.get(null) + " attached " + recharge.findViewById(R.id.rl_ali_pay).isAttachedToWindow());
        Pay.click(recharge, R.id.rl_ali_pay);
        System.out.println("DBG enabled1 " + en.get(null) + " attached " + recharge.findViewById(R.id.tv_immediately_pay).isAttachedToWindow());
        Pay.click(recharge, R.id.tv_immediately_pay);
        AppRunner.waitFor(() -> false, 3000);
        for (String n : new String[]{"aliPayTypeBean", "weChartPayTypeBean", "type"}) {
            java.lang.reflect.Field f = WalletRechargeActivity.class.getDeclaredField(n); f.setAccessible(true);
            System.out.println("DBG " + n + "=" + com.alibaba.fastjson.JSON.toJSONString(f.get(recharge)));
        }
        System.out.println("DBG toasts " + ShadowToast.shownToastCount());
        java.lang.reflect.Field of = com.obmerex.ka.stub.server.ApiServer.class.getDeclaredField("orders"); of.setAccessible(true);
        System.out.println("DBG orders " + of.get(null));
        java.lang.reflect.Field cf = com.obmerex.ka.util.ClickUtil.class.getDeclaredField("lastId"); cf.setAccessible(true);
        System.out.println("DBG lastId " + cf.get(null));
        assertTrue("the outside payer leaves the top-up unpaid: " + ShadowToast.getTextOfLatestToast(), Pay.toast("用户取消了支付", 10000));
    }

    @Test
    public void gameOrderPaidFromWalletWithPayPassword() throws Exception {
        WalletPayActivity pay = openPay(6, "5.88");
        double before = balanceOnPayScreen(pay);
        Pay.click(pay, R.id.tv_pay);
        typePayPassword("123456");
        Activity result = AppRunner.follow(10000);
        assertTrue("" + result, result instanceof PayResultActivity);
        assertTrue(Pay.texts(result), Pay.shows(result, "充值成功", 10000));

        Activity wallet = Pay.open(UIHelper::startWalletBalance);
        TextView money = wallet.findViewById(R.id.tv_money);
        assertTrue(AppRunner.waitFor(() -> money.getText().length() > 0, 8000));
        assertEquals(before - 5.88, Double.parseDouble(money.getText().toString()), 0.001);
    }

    @Test
    public void wrongPayPasswordOffersRetryAndForgottenPassword() throws Exception {
        WalletPayActivity pay = openPay(6, "5.88");
        Pay.click(pay, R.id.tv_pay);
        typePayPassword("654321");
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null
                && AppRunner.visibleTexts(AppRunner.latestDialog().getWindow().getDecorView()).contains("支付密码不正确"), 8000));
        String prompt = AppRunner.visibleTexts(AppRunner.latestDialog().getWindow().getDecorView());
        assertTrue(prompt, prompt.contains("忘记密码") && prompt.contains("重试"));
    }

    @Test
    public void balanceTooLowSendsOrderToOutsidePayerUnpaid() throws Exception {
        WalletPayActivity pay = openPay(328, "321.44");
        ViewGroup types = pay.findViewById(R.id.rv_pay);
        assertTrue(AppRunner.visibleTexts(Pay.row(types, "钱包")).contains("余额不足"));
        Pay.row(types, "钱包").findViewById(R.id.rl_pay).performClick();
        assertTrue(Pay.toast("钱包余额不足", 3000));
        Pay.click(pay, R.id.tv_pay);
        assertTrue("" + ShadowToast.getTextOfLatestToast(), Pay.toast("用户取消了支付", 10000));
    }

    private static WalletPayActivity openPay(int face, String price) throws Exception {
        WalletPayActivity pay = Pay.open(host -> Pay.payGame(host, face, price));
        assertTrue(Pay.texts(pay), AppRunner.waitFor(() -> Pay.texts(pay).contains("支付宝"), 8000));
        return pay;
    }

    private static double balanceOnPayScreen(Activity pay) {
        String row = AppRunner.visibleTexts(Pay.row(pay.findViewById(R.id.rv_pay), "钱包"));
        return Double.parseDouble(row.replaceAll("(?s).*可用余额([0-9.]+)元.*", "$1"));
    }

    private static void typePayPassword(String password) {
        Dialog dialog = AppRunner.latestDialog();
        ((EditText) dialog.findViewById(R.id.passwordInputView)).setText(password);
    }
}
