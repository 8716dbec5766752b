package com.obmerex.ka.pay;

import android.app.Activity;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void explore() throws Exception {
        LoginSupport.loginReadyUser();
        Object[][] screens = {
                {"coupons", (Consumer<Activity>) UIHelper::startCoupon},
                {"receive", (Consumer<Activity>) c -> c.startActivity(new android.content.Intent(c, com.obmerex.ka.ui.activity.my.ReceiveCouponActivity.class))},
                {"messages", (Consumer<Activity>) UIHelper::startMessage},
                {"msgset", (Consumer<Activity>) UIHelper::startMessageSet},
                {"sign", (Consumer<Activity>) UIHelper::startMemberSign},
                {"tasks", (Consumer<Activity>) UIHelper::startIntegralTask},
                {"growth", (Consumer<Activity>) c -> UIHelper.startGrowthDetail(c, "10")},
                {"rewards", (Consumer<Activity>) UIHelper::startRewards},
                {"vip", (Consumer<Activity>) UIHelper::startVipCenter},
                {"invite", (Consumer<Activity>) UIHelper::startInvitedActivity},
                {"redeem", (Consumer<Activity>) UIHelper::startRedeemCode},
                {"collection", (Consumer<Activity>) UIHelper::startCollection},
                {"cardpack", (Consumer<Activity>) UIHelper::startMyCardPackage},
                {"myorder", (Consumer<Activity>) UIHelper::startMyOrder},
                {"couponSelect", (Consumer<Activity>) c -> UIHelper.startCouponSelect(c, "101", 101, "100", null, "qq2024")},
        };
        for (Object[] s : screens) {
            try {
                @SuppressWarnings("unchecked") Activity a = Pay.open((Consumer<Activity>) s[1]);
                AppRunner.waitFor(() -> false, 4000);
                System.out.println("EXPLORE " + s[0] + " " + a + ":\n" + Pay.texts(a).replace('\n', '|'));
            } catch (Throwable t) {
                System.out.println("EXPLORE " + s[0] + " FAILED " + t);
                for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.obmerex") || e.getClassName().startsWith("butter")) System.out.println("   at " + e);
                if (t.getCause() != null) System.out.println("  cause " + t.getCause());
            }
        }
    }
}
