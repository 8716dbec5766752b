package com.obmerex.ka.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageActivity;
import com.obmerex.ka.ui.activity.my.MyCardPackageActivity;
import com.obmerex.ka.ui.activity.my.PayResultActivity;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity;
import com.obmerex.ka.ui.activity.pay.CardPayActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The wallet: balance on the My tab, top-up by an outside payer, paying an order from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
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
        assertTrue("the pay rows and the button have their words", AppRunner.visibleTexts(recharge.findViewById(R.id.rl_ali_pay)).contains("支付宝")
                && "立即支付".equals(((TextView) recharge.findViewById(R.id.tv_immediately_pay)).getText().toString()));
        AppRunner.waitFor(() -> false, 1500);
        ((EditText) recharge.findViewById(R.id.et_recharge_amount)).setText("50");
        Pay.click(recharge, R.id.rl_ali_pay);
        Pay.click(recharge, R.id.tv_immediately_pay);
        assertTrue("the outside payer leaves the top-up unpaid: " + ShadowToast.getTextOfLatestToast(), Pay.toast("用户取消了支付", 10000));
        Pay.click(recharge, R.id.rl_we_chat_pay);
        AppRunner.waitFor(() -> false, 1600);
        Pay.click(recharge, R.id.tv_immediately_pay);
        assertTrue("WeChat gets the request (and is not installed): " + ShadowToast.getTextOfLatestToast(), Pay.toast("微信支付发送失败", 10000));
        Activity again = Pay.open(UIHelper::startWalletBalance);
        assertTrue("the balance is unchanged", AppRunner.waitFor(() -> balance.equals(((TextView) again.findViewById(R.id.tv_money)).getText().toString()), 8000));
    }

    @Test
    public void gameOrderPaidFromWalletWithPayPassword() throws Exception {
        double before = balanceOnPayScreen(Pay.openPay(6, "5.88"));
        Activity result = Pay.payFromWallet();
        assertTrue("" + result, result instanceof PayResultActivity);
        assertTrue(Pay.texts(result), Pay.shows(result, "充值成功", 10000));

        Activity wallet = Pay.open(UIHelper::startWalletBalance);
        TextView money = wallet.findViewById(R.id.tv_money);
        assertTrue(AppRunner.waitFor(() -> money.getText().length() > 0, 8000));
        assertEquals(before - 5.88, Double.parseDouble(money.getText().toString()), 0.001);
        assertTrue("the payment is listed as money out", Pay.shows(wallet, "-5.88", 8000));
    }

    @Test
    public void wrongPayPasswordOffersRetryAndForgottenPassword() throws Exception {
        WalletPayActivity pay = Pay.openPay(6, "5.88");
        Pay.click(pay, R.id.tv_pay);
        ((EditText) AppRunner.latestDialog().findViewById(R.id.passwordInputView)).setText("654321");
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null
                && AppRunner.visibleTexts(AppRunner.latestDialog().getWindow().getDecorView()).contains("支付密码不正确"), 8000));
        String prompt = AppRunner.visibleTexts(AppRunner.latestDialog().getWindow().getDecorView());
        assertTrue(prompt, prompt.contains("忘记密码") && prompt.contains("重试"));
        Activity orders = Pay.open(host -> UIHelper.startRechargeOrder(host, 0));
        RecyclerView list = orders.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> list.getChildCount() > 0 || Pay.texts(orders).contains("暂无订单"), 8000));
        assertFalse("a refused pay password keeps no order", Pay.texts(orders).contains("充值中"));
    }

    @Test
    public void balanceTooLowSendsOrderToOutsidePayerUnpaid() throws Exception {
        WalletPayActivity pay = Pay.openPay(328, "321.44");
        ViewGroup types = pay.findViewById(R.id.rv_pay);
        assertTrue(AppRunner.visibleTexts(Pay.row(types, "钱包")).contains("余额不足"));
        Pay.row(types, "钱包").findViewById(R.id.rl_pay).performClick();
        assertTrue(Pay.toast("钱包余额不足", 3000));
        Pay.click(pay, R.id.tv_pay);
        assertTrue("" + ShadowToast.getTextOfLatestToast(), Pay.toast("用户取消了支付", 10000));
    }


    @Test
    public void backFromTheOutsidePayerOneDialogAsksAboutTheUnpaidOrder() throws Exception {
        WalletPayActivity pay = Pay.openPay(6, "5.88");
        Pay.row(pay.findViewById(R.id.rv_pay), "支付宝").findViewById(R.id.rl_pay).performClick();
        Pay.click(pay, R.id.tv_pay);
        assertTrue(Pay.toast("用户取消了支付", 10000));
        ReflectionHelpers.callInstanceMethod(pay, "onRestart");
        ReflectionHelpers.callInstanceMethod(pay, "onResume");
        AppRunner.waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count() > 1, 4000);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && AppRunner.visibleTexts(d.getWindow().getDecorView()).contains("您有一笔订单正在等待支付")).count());
    }

    @Test
    public void orderPaidFromTheCardPackageWithPayPassword() throws Exception {
        CardBindPackageActivity bind = Pay.open(UIHelper::startCardBindPackage);
        ((EditText) bind.findViewById(R.id.cnet_card_num_1)).setText("8800000000000002");
        ((EditText) bind.findViewById(R.id.cpet_card_pwd_1)).setText("222222");
        LoginSupport.tap(bind.findViewById(R.id.bt_prepaid_immediately));
        assertTrue(Pay.toast("绑定成功", 8000));
        Activity pack = Pay.open(UIHelper::startMyCardPackage);
        assertTrue(Pay.texts(pack), Pay.shows(pack, "余额", 8000));
        double before = Double.parseDouble(Pay.texts(pack).replaceAll("(?s).*余额([0-9.]+)元.*", "$1"));

        WalletPayActivity pay = Pay.openPay(6, "5.88");
        Pay.row(pay.findViewById(R.id.rv_pay), "卡包支付").findViewById(R.id.rl_pay).performClick();
        Pay.click(pay, R.id.tv_pay);
        ((EditText) AppRunner.latestDialog().findViewById(R.id.passwordInputView)).setText("123456");
        Activity result = AppRunner.follow(10000);
        assertTrue("" + result, result instanceof PayResultActivity);
        assertTrue(Pay.texts(result), Pay.shows(result, "充值成功", 10000));
        Activity after = Pay.open(UIHelper::startMyCardPackage);
        assertTrue("the card price is charged: " + Pay.texts(after), Pay.shows(after, "余额" + (Math.round((before - 6) * 100) / 100.0) + "元", 8000));

        // what is left on a card of the package goes to the wallet
        Pay.row(after.findViewById(R.id.rv_list), "8800000000000002").findViewById(R.id.rl_card).performClick();
        Activity cash = AppRunner.follow(8000);
        assertTrue(Pay.texts(cash), Pay.shows(cash, (Math.round((before - 6) * 100) / 100.0) + "元", 8000));
        Pay.click(cash, R.id.tv_immediately_pay);
        assertTrue("" + ShadowToast.getTextOfLatestToast(), Pay.toast("卡转钱包成功", 8000));
    }

    @Test
    public void orderPaidWithCardsTypedOnTheCardPaymentScreen() throws Exception {
        WalletPayActivity pay = Pay.openPay(6, "5.88");
        Pay.click(pay, R.id.ll_unfold);
        Pay.row(pay.findViewById(R.id.rv_pay), "卡密支付").findViewById(R.id.rl_pay).performClick();
        Pay.click(pay, R.id.tv_pay);
        Activity cards = AppRunner.follow(8000);
        assertTrue("" + cards, cards instanceof CardPayActivity);
        ((EditText) cards.findViewById(R.id.cnet_card_num_1)).setText("8800000000000002");
        ((EditText) cards.findViewById(R.id.cpet_card_pwd_1)).setText("222222");
        Pay.click(cards, R.id.bt_prepaid_immediately);
        Activity result = AppRunner.follow(10000);
        assertTrue("" + result + " " + ShadowToast.getTextOfLatestToast(), result instanceof PayResultActivity);
        assertTrue(Pay.texts(result), Pay.shows(result, "充值成功", 10000));
    }

    @Test
    public void myTabShowsTheMonthlyBillOfPaidOrdersAndTheCardPackage() throws Exception {
        double before = monthSpent();
        Pay.payFromWallet();
        assertEquals(before + 5.88, monthSpent(), 0.001);
        Activity main = Pay.myTab();
        main.findViewById(R.id.rl_card_package).performClick();
        Activity pack = AppRunner.follow(8000);
        assertTrue("" + pack, pack instanceof MyCardPackageActivity);
        assertTrue(Pay.texts(pack), Pay.shows(pack, "我的卡包", 8000));
    }

    @Test
    public void closedPayScreenStopsItsScrollingNotice() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Pay.payGame(host, 6, "5.88");
        ActivityController<WalletPayActivity> pay = Robolectric.buildActivity(WalletPayActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Handler notice = ReflectionHelpers.getField(pay.get().findViewById(R.id.tv_text), "handler");
        AppRunner.waitFor(() -> false, 3500);
        Thread.sleep(100);
        assertTrue("the notice scrolls", notice.hasMessages(1));
        pay.pause().stop().destroy();
        AppRunner.waitFor(() -> false, 300);
        Thread.sleep(100);
        assertFalse("and stops with its screen", notice.hasMessages(1));
    }

    private static double monthSpent() {
        Activity main = Pay.myTab();
        AppRunner.waitFor(() -> false, 2000);
        return Double.parseDouble(((TextView) main.findViewById(R.id.tv_total_consume)).getText().toString());
    }

    private static double balanceOnPayScreen(Activity pay) {
        String row = AppRunner.visibleTexts(Pay.row(pay.findViewById(R.id.rv_pay), "钱包"));
        return Double.parseDouble(row.replaceAll("(?s).*可用余额([0-9.]+)元.*", "$1"));
    }
}
