package com.obmerex.ka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import android.content.Intent;

import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.AddGameAccountActivity;
import com.obmerex.ka.ui.activity.function.GlorySkinActivity;
import com.obmerex.ka.ui.activity.function.XBoxDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.FaceValueMoreActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Game top-up: pick a game, its area, server and account, a face value and coupon, go to checkout. */
@RunWith(RobolectricTestRunner.class)
public class GameTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    /** Logs a user of these tests in and opens the top-up page of the game picked on the game list. */
    private static Activity openGame(String name) throws Exception {
        LoginSupport.codeLogin("13900071001");
        Home.forgetStarted();
        Activity list = Robolectric.buildActivity(RechargeGameActivity.class).setup().get();
        Home.row(list.findViewById(R.id.tabViewPager).findViewById(R.id.rv_list), name).findViewById(R.id.rl_game).performClick();
        Activity detail = Home.follow(20000);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).length() > 0, 20000);
        return detail;
    }

    /** Picks 和平精英's area and server on the pickers the screen opens. */
    private static void pickAreaAndServer(Activity host) throws Exception {
        pickAreaAndServer(host, "QQ区", "QQ服");
    }

    private static void pickAreaAndServer(Activity host, String areaName, String serverName) throws Exception {
        Home.child(host.findViewById(R.id.ll_area_type), "区服").performClick();
        Activity area = Home.follow(20000);
        Home.row(area.findViewById(R.id.rv_list), areaName).performClick();
        shadowOf(host).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        Activity server = Home.follow(20000);
        Home.row(server.findViewById(R.id.rv_list), serverName).performClick();
    }

    private static void typeAccount(Activity detail, String account) {
        ((EditText) ((ViewGroup) detail.findViewById(R.id.ll_players_account)).getChildAt(0).findViewById(R.id.et_value)).setText(account);
    }

    @Test
    public void topUpPicksGameAreaServerAccountCouponAndFaceValue() throws Exception {
        Activity detail = openGame("和平精英");
        pickAreaAndServer(detail);
        typeAccount(detail, "game-4711");

        Home.child(detail.findViewById(R.id.gfvl), "满50减3").findViewById(R.id.rl_coupon).performClick();
        android.view.View receive = Home.row(AppRunner.latestDialog().findViewById(R.id.rvCoupon), "满50减3").findViewById(R.id.tv_receive);
        receive.performClick();
        assertTrue(AppRunner.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        AppRunner.waitFor(() -> false, 1500);
        receive.performClick();
        assertTrue("a coupon is received once", AppRunner.waitFor(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()), 15000));
        Home.row(detail.findViewById(R.id.rv_list), "98").performClick();
        assertTrue("98 costs 95.06", AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).contains("95.06"), 15000));

        detail.findViewById(R.id.tv_next).performClick();
        Activity pay = Home.follow(20000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(pay.getWindow().getDecorView()).contains("-¥3.00"), 20000));
        String shown = AppRunner.visibleTexts(pay.getWindow().getDecorView());
        for (String text : new String[]{"账号: game-4711", "QQ服", "面值: 98元", "92.06"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
    }

    @Test
    public void limitedOfferIsBoughtAtItsPriceOnce() throws Exception {
        LoginSupport.codeLogin("13900071020");
        ViewGroup tab = SearchTest.rechargeTab();
        Home.row(tab.findViewById(R.id.rv_limit), "和平精英 30元").findViewById(R.id.rl_limit).performClick();
        Activity detail = Home.follow(20000);
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
        assertTrue("the offer's 30 costs 27.0", AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).contains("27.0"), 15000));
        assertTrue("and saves 3.0", AppRunner.visibleTexts(detail.getWindow().getDecorView()).contains("省3.0元"));
        pickAreaAndServer(detail);
        typeAccount(detail, "game-4720");
        detail.findViewById(R.id.tv_next).performClick();
        Activity pay = Home.follow(20000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertTrue(AppRunner.visibleTexts(pay.getWindow().getDecorView()), AppRunner.waitFor(() -> AppRunner.visibleTexts(pay.getWindow().getDecorView()).contains("27.00"), 20000));
        assertTrue(AppRunner.payTypesLoaded(pay, 8000));
        ViewGroup types = pay.findViewById(R.id.rv_pay);
        Home.child(types, "支付宝").findViewById(R.id.rl_pay).performClick();
        LoginSupport.tap(pay.findViewById(R.id.tv_pay));
        assertTrue("" + ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> "用户取消了支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        AppRunner.waitFor(() -> false, 1500);
        detail.findViewById(R.id.tv_next).performClick();
        assertTrue("the offer is taken once", AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.visibleTexts(
                AppRunner.latestDialog().getWindow().getDecorView()).contains("你已参与本次抢购"), 15000));
    }

    @Test
    public void nextChecksAccountThenArea() throws Exception {
        Activity detail = openGame("和平精英");
        Home.child(detail.findViewById(R.id.ll_area_type), "区服");
        detail.findViewById(R.id.tv_next).performClick();
        assertEquals("充值账号尚未填写，请完善", ShadowToast.getTextOfLatestToast());
        typeAccount(detail, "game-4712");
        AppRunner.waitFor(() -> false, 300);
        detail.findViewById(R.id.tv_next).performClick();
        assertEquals("游戏大区尚未填写，请完善", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAccountToTheBoxChecksServerThenSaves() throws Exception {
        LoginSupport.codeLogin("13900071005");
        Home.forgetStarted();
        Activity list = Robolectric.buildActivity(RechargeGameActivity.class, new Intent().putExtra(RechargeGameActivity.ADDACCOUNT, 2)).setup().get();
        Home.row(list.findViewById(R.id.tabViewPager).findViewById(R.id.rv_list), "和平精英").findViewById(R.id.rl_game).performClick();
        Activity add = Home.follow(20000);
        assertTrue("" + add, add instanceof AddGameAccountActivity);
        Home.child(add.findViewById(R.id.ll_area_type), "区服");
        ((EditText) add.findViewById(R.id.et_account)).setText("12345678");
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("服务器尚未填写，请完善", ShadowToast.getTextOfLatestToast());
        pickAreaAndServer(add);
        AppRunner.waitFor(() -> false, 300);
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> add.isFinishing() && list.isFinishing(), 15000));
    }

    @Test
    public void skinPageListsHeroesAndASkinGoesToCheckout() throws Exception {
        LoginSupport.codeLogin("13900071006");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Home.forgetStarted();
        UIHelper.startGloryGame(host, "101", "3");
        Activity glory = Home.follow(20000);
        AppRunner.waitFor(() -> glory.findViewById(R.id.rv_list) != null, 15000);
        Home.row(glory.findViewById(R.id.rv_list), "亚瑟").findViewById(R.id.rl_game).performClick();
        Activity skins = Home.follow(20000);
        assertTrue("" + skins, skins instanceof GlorySkinActivity);
        assertTrue("the skin and its price", AppRunner.waitFor(() -> AppRunner.visibleTexts(skins.getWindow().getDecorView()).contains("68元档皮肤")
                && AppRunner.visibleTexts(skins.findViewById(R.id.tv_money)).contains("66.64"), 15000));
        String named = AppRunner.visibleTexts(skins.getWindow().getDecorView());
        assertTrue("each skin's tab and heading by its own name: " + named, named.contains("死亡骑士—亚瑟") && named.contains("狮心王\n"));
        assertTrue("the skin's coupons", AppRunner.waitFor(() -> AppRunner.visibleTexts(skins.getWindow().getDecorView()).contains("满50减3"), 10000));
        skins.findViewById(R.id.bt_next).performClick();
        Activity detail = Home.follow(20000);
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
        pickAreaAndServer(detail, "安卓微信", "安卓微信1区");
        typeAccount(detail, "game-4716");
        assertTrue("the skin's 68 costs 66.64", AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).contains("66.64"), 15000));
        detail.findViewById(R.id.tv_next).performClick();
        Activity pay = Home.follow(20000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(pay.getWindow().getDecorView()).contains("66.64"), 20000));
        String shown = AppRunner.visibleTexts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("账号: game-4716") && shown.contains("安卓微信1区") && shown.contains("面值: 68元"));
    }

    @Test
    public void allFaceValuesPickerBringsTheValueAndItsPriceBack() throws Exception {
        Activity detail = openGame("和平精英");
        RecyclerView values = detail.findViewById(R.id.rv_list);
        Home.row(values, "98");
        values.getChildAt(values.getChildCount() - 1).performClick();
        Activity more = Home.follow(20000);
        assertTrue("" + more, more instanceof FaceValueMoreActivity);
        Home.row(more.findViewById(R.id.rv_list), "198").performClick();
        assertTrue(more.isFinishing());
        assertTrue("198 costs 192.06", AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).contains("192.06"), 15000));
        assertTrue(AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money_yj)).contains("198"));
    }

    @Test
    public void xboxPageListsItsCardsAndADetailGoesToCheckout() throws Exception {
        LoginSupport.codeLogin("13900071007");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Home.forgetStarted();
        UIHelper.startXbox(host);
        Activity xbox = Home.follow(20000);
        Home.row(xbox.findViewById(R.id.rv_list), "XBox礼品卡").performClick();
        Activity detail = Home.follow(20000);
        assertTrue("" + detail, detail instanceof XBoxDetailActivity);
        assertTrue("100 costs 95", AppRunner.waitFor(() -> detail.findViewById(R.id.mtv_money) != null
                && AppRunner.visibleTexts(detail.findViewById(R.id.mtv_money)).contains("95"), 15000));
        detail.findViewById(R.id.bt_next).performClick();
        Activity pay = Home.follow(20000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(pay.getWindow().getDecorView()).contains("95.00"), 20000));
        String shown = AppRunner.visibleTexts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("XBox礼品卡") && shown.contains("面值: 100元"));
        ViewGroup types = pay.findViewById(R.id.rv_pay);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(types).contains("支付宝"), 10000));
        for (int i = 0; i < types.getChildCount(); i++)
            if (AppRunner.visibleTexts(types.getChildAt(i)).contains("支付宝")) types.getChildAt(i).findViewById(R.id.rl_pay).performClick();
        LoginSupport.tap(pay.findViewById(R.id.tv_pay));
        assertTrue("" + ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> "用户取消了支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Home.forgetStarted();
        UIHelper.startRechargeOrder(host, 0);
        Activity orders = Home.follow(20000);
        assertTrue("the card is recorded at its price", AppRunner.waitFor(() -> AppRunner.visibleTexts(orders.getWindow().getDecorView()).contains("95.0元"), 10000));
    }
}
