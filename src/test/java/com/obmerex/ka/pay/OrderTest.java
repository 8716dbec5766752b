package com.obmerex.ka.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.my.OrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.RechargeOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Orders: the list from the My tab, details, cancel, delete and buying again. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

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
    public void walletPaidOrderIsListedAndItsDetailsDeleteIt() throws Exception {
        Pay.payFromWallet();
        Activity details = openFirstOrder("交易成功");
        assertTrue(Pay.texts(details), Pay.shows(details, "充值成功", 8000));
        assertTrue(Pay.texts(details).contains("再次购买"));
        String placed = AppRunner.visibleTexts(details.findViewById(R.id.sv_orderTime));
        assertTrue(placed, placed.contains(new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));
        Pay.click(details, R.id.tv_delete);
        AppRunner.latestDialog().findViewById(R.id.tv_negative).performClick();
        assertTrue("the deleted order's screen closes", AppRunner.waitFor(details::isFinishing, 8000));
    }

    @Test
    public void unpaidOrderWaitsForPaymentAndIsCancelledWithAReason() throws Exception {
        Pay.placeUnpaid();
        Activity details = openFirstOrder("待支付");
        assertTrue(Pay.texts(details), Pay.shows(details, "等待买家付款", 8000));
        Pay.click(details, R.id.tv_delete);
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), 8000));
        AppRunner.latestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(Pay.texts(details), Pay.shows(details, "充值关闭", 8000));
        assertTrue(Pay.texts(details).contains("删除订单"));
        Activity closed = openFirstOrder("交易关闭");
        assertTrue(Pay.texts(closed), Pay.shows(closed, "充值关闭", 8000) && !Pay.texts(closed).contains("充值失败"));
    }

    @Test
    public void ordersAreListedByKindAndBoughtAgain() throws Exception {
        Pay.payFromWallet();
        Activity orders = Pay.open(UIHelper::startMyOrder);
        assertTrue(Pay.texts(orders), Pay.shows(orders, "王者荣耀", 8000));
        Pay.click(orders, R.id.tv_title);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_phone).performClick();
        assertTrue(Pay.texts(orders), Pay.shows(orders, "暂无订单", 8000));
        assertFalse(Pay.texts(orders).contains("王者荣耀"));

        Activity details = openFirstOrder("交易成功");
        assertTrue(Pay.shows(details, "再次购买", 8000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Pay.click(details, R.id.tv_pay);
        Activity again = AppRunner.follow(8000);
        assertTrue("" + again, again instanceof RechargeGameDetailActivity);
        assertTrue("the order's account is filled in again", AppRunner.waitFor(() -> Pay.texts(again).contains("qq2024"), 15000));
    }

    @Test
    public void aShortOrderListPulledAgainShowsANewOrder() throws Exception {
        Pay.payFromWallet();
        Activity orders = Pay.open(UIHelper::startMyOrder);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(orders), AppRunner.waitFor(() -> list.getChildCount() > 0 && AppRunner.visibleTexts(list.getChildAt(0)).contains("交易成功"), 8000));
        Pay.placeUnpaid();
        View srl = orders.findViewById(R.id.srl);
        long t = SystemClock.uptimeMillis();
        srl.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        srl.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
        srl.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 600, 0));
        srl.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(Pay.texts(orders), AppRunner.waitFor(() -> AppRunner.visibleTexts(list.getChildAt(0)).contains("待付款"), 8000));
    }

    /** My tab → 充值订单 → the newest order, which must show the status; returns its details screen. */
    private static Activity openFirstOrder(String status) throws Exception {
        Activity main = Pay.myTab();
        main.findViewById(R.id.rl_order).performClick();
        Activity orders = AppRunner.follow(8000);
        assertTrue("" + orders, orders instanceof RechargeOrderActivity);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(orders), AppRunner.waitFor(() -> list.getChildCount() > 0, 8000));
        View first = list.getChildAt(0);
        assertTrue(AppRunner.visibleTexts(first), AppRunner.visibleTexts(first).contains(status));
        first.findViewById(R.id.ll_game_order).performClick();
        Activity details = AppRunner.follow(8000);
        assertTrue("" + details, details instanceof OrderDetailsActivity);
        return details;
    }
}
