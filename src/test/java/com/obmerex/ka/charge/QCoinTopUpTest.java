package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.activity.function.RechargeQActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.adapter.FunctionPostAdapter;
import com.obmerex.ka.ui.view.PackProductPopWin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Q-coin top-up: a QQ number, the face values with their prices, on to the pay screen; the other product lists. */
@RunWith(RobolectricTestRunner.class)
public class QCoinTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void qqNumberWithFirstFaceValueGoesToPay() throws Exception {
        LoginSupport.codeLogin("13900042010");
        RechargeQActivity screen = Charge.open(UIHelper::startChargeQ);
        View root = screen.getWindow().getDecorView();
        assertTrue(Charge.texts(root), Charge.shows(root, "9.90", 10000));
        ((EditText) screen.findViewById(R.id.cet_q_num)).setText("12345678");
        LoginSupport.tap(screen.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(10000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertEquals("12345678", pay.getIntent().getStringExtra("userAccount"));
    }

    @Test
    public void pickedFaceValueTextGoesIntoTheOrder() throws Exception {
        LoginSupport.codeLogin("13900042014");
        RechargeQActivity screen = Charge.open(UIHelper::startChargeQ);
        RecyclerView values = screen.findViewById(R.id.rv_list);
        assertTrue(Charge.rows(values), Charge.rows(values).contains("30"));
        values.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.cet_q_num)).setText("12345678");
        LoginSupport.tap(screen.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(10000);
        String order = String.valueOf(pay.getIntent().getExtras().get("gameDetail"));
        assertTrue(order, order.contains("\"rechargeCnt\":\"30元\""));
    }

    @Test
    public void missingQqNumberIsRefused() throws Exception {
        LoginSupport.codeLogin("13900042011");
        RechargeQActivity screen = Charge.open(UIHelper::startChargeQ);
        Charge.shows(screen.getWindow().getDecorView(), "9.90", 10000);
        ((EditText) screen.findViewById(R.id.cet_q_num)).setText("");
        LoginSupport.tap(screen.findViewById(R.id.tv_next));
        assertTrue(Charge.toast("请填写QQ号", 3000));
    }

    /** Taps the list row that shows the text and answers the screen it opens. */
    private static Activity tapRow(Activity list, String text) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(Charge.rows(rows), Charge.rows(rows).contains(text));
        rows.getChildAt(0).performClick();
        return AppRunner.follow(10000);
    }

    @Test
    public void videoMembershipIsPickedFromTheServiceList() throws Exception {
        LoginSupport.codeLogin("13900042012");
        Activity detail = tapRow(Charge.open(host -> UIHelper.startFunctionPost(host, 3)), "腾讯视频VIP\n18.0元/月\n原价:20元/月");
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
        Activity qq = tapRow(Charge.open(host -> UIHelper.startFunctionPost(host, 5)), "腾讯Q币");
        assertTrue("the Tencent services list the Q coins: " + qq, qq instanceof RechargeGameDetailActivity);
    }

    @Test
    public void serviceWithFiveSubjectsShowsTheFirstFour() throws Exception {
        LoginSupport.codeLogin("13900042015");
        Activity list = Charge.open(host -> UIHelper.startFunctionPost(host, 3));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Charge.rows(rows);
        List<GameFeaturesBean.AppGameSubjectListBean> subjects = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            subjects.add(new GameFeaturesBean.AppGameSubjectListBean());
            subjects.get(i - 1).setImageTitle("专题" + i);
        }
        FunctionPostAdapter adapter = ReflectionHelpers.getField(list, "functionPostAdapter");
        adapter.getItems().get(0).setAppGameSubjectList(subjects);
        rows.getAdapter().notifyDataSetChanged();
        String shown = Charge.rows(rows);
        assertTrue(shown, shown.contains("专题4") && !shown.contains("专题5"));
    }

    @Test
    public void giftCardIsPickedFromTheOtherProductList() throws Exception {
        LoginSupport.codeLogin("13900042013");
        Activity detail = tapRow(Charge.open(host -> UIHelper.startOtherRecharge(host, "21", "礼品卡")), "京东E卡");
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
    }

    @Test
    public void packagePopupOpensAgainAfterTheBackKeyClosedIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PackProductPopWin popup = PackProductPopWin.CreateInstance(screen);
        popup.show(screen.getWindow().getDecorView());
        View window = popup.getContentView().getRootView();
        AppRunner.waitFor(window::isAttachedToWindow, 2000);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup.isShowing());
        PackProductPopWin again = PackProductPopWin.CreateInstance(screen);
        assertNotNull(again);
        again.closeView();
    }
}
