package com.obmerex.ka.pay;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.my.CouponInfoActivity;
import com.obmerex.ka.ui.activity.my.ReceiveCouponActivity;
import com.obmerex.ka.ui.activity.pay.CouponSelectActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons: receive one in the coupon centre, see it in the list and its info, use it at checkout and get it back by a cancel, redeem a code. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void receivedCouponIsListedShowsItsInfoAndIsTakenAtCheckout() throws Exception {
        LoginSupport.codeLogin("13900077001");
        Activity coupons = Pay.open(UIHelper::startCoupon);
        Pay.click(coupons, R.id.tv_go_receive_coupon);
        Activity centre = AppRunner.follow(8000);
        assertTrue("" + centre, centre instanceof ReceiveCouponActivity);
        RecyclerView offers = centre.findViewById(R.id.rv_coupon);
        assertTrue(AppRunner.waitFor(() -> Pay.texts(centre).contains("满50减3"), 8000));
        Pay.row(offers, "满50减3").findViewById(R.id.tv_receive).performClick();
        if (AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing()) {
            AppRunner.latestDialog().findViewById(R.id.tv_negative).performClick();
        }
        assertTrue(Pay.texts(centre), AppRunner.waitFor(() -> AppRunner.visibleTexts(Pay.row(offers, "满50减3")).contains("去使用"), 8000));
        Pay.row(offers, "满50减3").findViewById(R.id.tv_receive).performClick();
        assertTrue("a received, unused coupon goes to use", centre.isFinishing());

        Activity mine = Pay.open(UIHelper::startCoupon);
        RecyclerView list = mine.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(mine), AppRunner.waitFor(() -> list.getChildCount() > 0, 8000));
        Pay.row(list, "满50减3").performClick();
        Activity info = AppRunner.follow(8000);
        assertTrue("" + info, info instanceof CouponInfoActivity);
        assertTrue(Pay.texts(info), Pay.texts(info).contains("满50减3"));

        // at checkout the coupon comes off an order of at least 50 yuan, and the coupon list opens from there
        WalletPayActivity pay = Pay.openPay(68, "66.64");
        assertTrue(Pay.texts(pay), Pay.shows(pay, "63.64", 8000));
        Pay.click(pay, R.id.rl_select_coupon);
        Activity select = AppRunner.follow(8000);
        assertTrue("" + select, select instanceof CouponSelectActivity);
        assertTrue(Pay.texts(select), Pay.shows(select, "满50减3", 8000));
        assertTrue(Pay.texts(select).replace("不可用优惠券", "").contains("可用优惠券"));

        // placed for an outside payer, the order is recorded at the checkout price: the coupon comes off once
        Pay.row(pay.findViewById(R.id.rv_pay), "支付宝").findViewById(R.id.rl_pay).performClick();
        Pay.click(pay, R.id.tv_pay);
        assertTrue(Pay.toast("用户取消了支付", 10000));
        Activity main = Pay.myTab();
        main.findViewById(R.id.rl_order).performClick();
        Activity orders = AppRunner.follow(8000);
        assertTrue(Pay.texts(orders), Pay.shows(orders, "63.64元", 8000));
        Pay.row(orders.findViewById(R.id.rv_list), "63.64元").findViewById(R.id.ll_game_order).performClick();
        Activity details = AppRunner.follow(8000);
        assertTrue("商品金额 less the coupon is 实付款", AppRunner.waitFor(() -> AppRunner.visibleTexts(details.findViewById(R.id.sv_total_pay)).contains("66.64")
                && AppRunner.visibleTexts(details.findViewById(R.id.sv_coupon)).contains("3.00") && AppRunner.visibleTexts(details.findViewById(R.id.sv_act_pay)).contains("63.64"), 8000));

        // cancelled while unpaid, the order gives its coupon back to the unused ones
        Pay.click(details, R.id.tv_delete);
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().findViewById(R.id.tvConfirm) != null, 8000));
        AppRunner.latestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(Pay.texts(details), Pay.shows(details, "充值关闭", 8000));
        Activity unused = Pay.open(UIHelper::startCoupon);
        assertTrue(Pay.texts(unused), Pay.shows(unused, "满50减3", 8000));
    }

    @Test
    public void couponsNeedTheirMinimumAmountAndRedeemCodesWorkOnce() throws Exception {
        LoginSupport.codeLogin("13900077002");
        Activity redeem = Pay.open(UIHelper::startRedeemCode);
        EditText code = redeem.findViewById(R.id.et_code);
        code.setText("GIFT2024");
        Pay.click(redeem, R.id.tv_exchange);
        assertTrue(Pay.toast("兑换成功", 8000));
        code.setText("GIFT2024");
        Pay.click(redeem, R.id.tv_exchange);
        assertTrue(Pay.toast("兑换码无效或已使用", 8000));

        WalletPayActivity small = Pay.openPay(30, "29.4");
        assertTrue(Pay.texts(small), Pay.shows(small, "无可用", 8000));
        Activity select = Pay.open(host -> UIHelper.startCouponSelect(host, "101", 101, "29.4", null, "qq2024"));
        assertTrue(Pay.texts(select), Pay.shows(select, "满50减3", 8000));
        assertTrue(Pay.texts(select), Pay.texts(select).contains("不可用优惠券") && !Pay.texts(select).replace("不可用优惠券", "").contains("可用优惠券"));
    }
}
