package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone bill top-up: the number's attribution, its face values and prices, on to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void ownNumberGetsAttributionFaceValuesAndGoesToPay() throws Exception {
        LoginSupport.loginReadyUser();
        RechargePhoneActivity screen = Charge.open(host -> UIHelper.startRechargePhone(host, RechargePhoneActivity.COST));
        View cost = Charge.page(screen, RechargePhoneCostFragment.class);
        boolean ok = Charge.shows(cost, "29.85", 8000);
        RecyclerView values = cost.findViewById(R.id.rv_list);
        AppRunner.waitFor(() -> values.getAdapter().getItemCount() == 4, 8000);
        System.out.println("PHONE " + ok + "\n" + Charge.texts(cost));
        assertTrue(ok);
        assertEquals(4, values.getAdapter().getItemCount());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("CLICK " + cost.findViewById(R.id.tv_next).isEnabled() + " " + cost.findViewById(R.id.tv_next).isAttachedToWindow());
        cost.findViewById(R.id.tv_next).performClick();
        AppRunner.waitFor(() -> false, 3000);
        System.out.println("AFTER CLICK " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity pay = AppRunner.follow(8000);
        System.out.println("PAY " + pay + "\n" + (pay == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : Charge.texts(pay.getWindow().getDecorView())));
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        Intent i = pay.getIntent();
        System.out.println("EXTRAS " + i.getExtras());
    }
}
