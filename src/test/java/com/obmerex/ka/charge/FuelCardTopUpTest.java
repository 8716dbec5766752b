package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.function.AddRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.MyRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetrifactionFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetroleumFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fuel card top-up: save a card under "my fuel cards", top up a Sinopec card number. */
@RunWith(RobolectricTestRunner.class)
public class FuelCardTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static RechargeRefueCardActivity open(int type) throws Exception {
        return Charge.open(host -> UIHelper.startRefuelingCard(host, type));
    }

    private static RechargeRefueCardActivity open() throws Exception {
        return open(RechargeRefueCardActivity.PETRIFACTION);
    }

    @Test
    public void sinopecCardNumberWithFaceValueGoesToPay() throws Exception {
        LoginSupport.codeLogin("13900042020");
        RechargeRefueCardActivity screen = open();
        View page = Charge.page(screen, RechargePetrifactionFragment.class);
        assertTrue(Charge.texts(page), Charge.shows(page, "99.00", 10000));
        ((EditText) page.findViewById(R.id.pet)).setText("1000113100000000001");
        assertTrue("the first face value is picked", Charge.shows(page.findViewById(R.id.mtv_money), "99.00", 5000));
        RecyclerView values = page.findViewById(R.id.rv_list);
        Charge.rows(values);
        values.getChildAt(1).performClick();
        LoginSupport.tap(page.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(10000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertEquals("1000113100000000001", pay.getIntent().getStringExtra("userAccount"));
    }

    @Test
    public void incompleteCardNumberIsRefused() throws Exception {
        LoginSupport.codeLogin("13900042021");
        View page = Charge.page(open(), RechargePetrifactionFragment.class);
        Charge.shows(page, "99.00", 10000);
        ((EditText) page.findViewById(R.id.pet)).setText("1000 1131");
        LoginSupport.tap(page.findViewById(R.id.tv_next));
        assertTrue(Charge.toast("请填写需要充值的油卡卡号", 3000));
    }

    @Test
    public void addedCardShowsInMyFuelCards() throws Exception {
        LoginSupport.codeLogin("13900042022");
        View page = Charge.page(open(), RechargePetrifactionFragment.class);
        Charge.shows(page, "99.00", 10000);
        LoginSupport.tap(page.findViewById(R.id.tv_my_refuel));
        Activity mine = AppRunner.follow(10000);
        assertTrue("" + mine, mine instanceof MyRefuelCardActivity);
        LoginSupport.tap(mine.findViewById(R.id.ll_add));
        Activity add = AppRunner.follow(10000);
        assertTrue("" + add, add instanceof AddRefuelCardActivity);
        LoginSupport.tap(add.findViewById(R.id.tv_save));
        assertTrue(Charge.toast("请输入油卡卡号", 3000));
        ((EditText) add.findViewById(R.id.et_card)).setText("8888");
        LoginSupport.tap(add.findViewById(R.id.tv_save));
        assertTrue(Charge.toast("请输入正确的加油卡卡号", 3000));
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_card)).setText("1000113100000000022");
        ((EditText) add.findViewById(R.id.et_name)).setText("爸爸的车");
        LoginSupport.tap(add.findViewById(R.id.tv_save));
        assertTrue(AppRunner.waitFor(add::isFinishing, 8000));
        shadowOf(mine).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), new Intent());
        View list = mine.findViewById(R.id.ll_refuel_card);
        assertTrue(Charge.texts(list), Charge.shows(list, "爸**车", 8000));
    }

    @Test
    public void entryForOneCardKindKeepsItsTabOnItsPage() throws Exception {
        LoginSupport.codeLogin("13900042024");
        RechargeRefueCardActivity screen = Charge.open(host -> UIHelper.startRefuelingCardByOrderAmount(host,
                RechargeRefueCardActivity.PETROLEUM, "200", "7"));
        Charge.page(screen, RechargePetroleumFragment.class);
        View petroChina = screen.findViewById(R.id.v_petroleum);
        assertTrue(AppRunner.waitFor(() -> petroChina.getVisibility() == View.VISIBLE, 8000));
        LoginSupport.tap(screen.findViewById(R.id.rl_petrifaction));
        assertEquals("the only page is PetroChina's", View.VISIBLE, petroChina.getVisibility());
    }

    @Test
    public void petroChinaCardNumberWithFaceValueGoesToPay() throws Exception {
        LoginSupport.codeLogin("13900042023");
        View page = Charge.page(open(RechargeRefueCardActivity.PETROLEUM), RechargePetroleumFragment.class);
        RecyclerView values = page.findViewById(R.id.rv_list);
        Charge.rows(values);
        ((EditText) page.findViewById(R.id.pet)).setText("9030000000000001");
        values.getChildAt(0).performClick();
        LoginSupport.tap(page.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(10000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertEquals("9030000000000001", pay.getIntent().getStringExtra("userAccount"));
        assertTrue(String.valueOf(pay.getIntent().getExtras().get("gameDetail")).contains("充值面值：100元"));
    }
}
