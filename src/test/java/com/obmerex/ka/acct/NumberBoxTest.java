package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.account.AccountInfoAcitvity;
import com.obmerex.ka.ui.activity.account.SelectNumActivity;
import com.obmerex.ka.ui.activity.account.SubscribeSetActivity;
import com.obmerex.ka.ui.activity.function.AddAccreditActivity;
import com.obmerex.ka.ui.adapter.SelectNumAdapter;
import com.obmerex.ka.ui.fragment.AccountManageFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The number box: saving a game account, seeing it on the number box tab, its subscriptions, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class NumberBoxTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    /** The number box tab of the main screen. */
    private static View boxTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabViewPager)).setCurrentItem(2);
        View box = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AccountManageFragment) box = tab.getView();
        }
        return box;
    }

    @Test
    public void phoneNumberAddedToTheBoxIsListedOnTheTab() throws Exception {
        LoginSupport.codeLogin("13900071072");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.startAddPhone(host, 2, null, null, null, 0);
        Activity add = AppRunner.follow(5000);
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("13912345671");
        LoginSupport.tap(add.findViewById(R.id.tv_add));
        assertTrue(AppRunner.waitFor(add::isFinishing, 10000));
        View tab = boxTab();
        assertTrue(AppRunner.visibleTexts(tab), AppRunner.waitFor(() -> AppRunner.visibleTexts(tab).contains("手机号\n中国移动\n139 1234 5671\n余额:\n查询"), 10000));
    }

    @Test
    public void savedAccountIsSubscribedThenDeleted() throws Exception {
        LoginSupport.codeLogin("13900071071");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameBean qCoin = new GameBean();
        qCoin.setGameID(1002);
        UIHelper.startSelectNum(host, 4, 10001, 20001, qCoin);
        Activity select = AppRunner.follow(5000);
        assertTrue(select instanceof SelectNumActivity);
        View empty = select.findViewById(R.id.ll_no_list);
        assertTrue(AppRunner.waitFor(() -> empty.getVisibility() == View.VISIBLE, 10000));

        LoginSupport.tap(select.findViewById(R.id.tv_add));
        Dialog add = AppRunner.latestDialog();
        ((EditText) add.findViewById(R.id.et_account)).setText("10086");
        LoginSupport.tap(add.findViewById(R.id.tv_bind));
        RecyclerView list = select.findViewById(R.id.rv_list);
        assertTrue("the saved account is listed", AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        AccountManageBean saved = ((SelectNumAdapter) list.getAdapter()).getItemByPosition(0);
        assertEquals("10086", saved.getPlayerAccount());

        View tab = boxTab();
        assertTrue("the number box tab lists the saved account under its section",
                AppRunner.waitFor(() -> AppRunner.visibleTexts(tab).contains("QQ业务\n腾讯Q币\n10086"), 10000));

        UIHelper.startAccountInfo(host, saved);
        Activity info = AppRunner.follow(5000);
        assertTrue(info instanceof AccountInfoAcitvity);
        LoginSupport.tap(info.findViewById(R.id.tv_menu_right));
        Activity subscribe = AppRunner.follow(5000);
        assertTrue(subscribe instanceof SubscribeSetActivity);
        CheckBox coupon = subscribe.findViewById(R.id.cb_coupon);
        assertTrue(AppRunner.waitFor(() -> !coupon.isChecked(), 5000));
        LoginSupport.tap(coupon);
        assertTrue(AppRunner.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Activity again = Robolectric.buildActivity(SubscribeSetActivity.class, new Intent(subscribe.getIntent())).setup().get();
        assertTrue("the server keeps the subscription",
                AppRunner.waitFor(() -> ((CheckBox) again.findViewById(R.id.cb_coupon)).isChecked(), 10000));

        LoginSupport.tap(info.findViewById(R.id.iv_dm));
        LoginSupport.tap(AppRunner.latestDialog().findViewById(R.id.tv_delete));
        LoginSupport.tap(AppRunner.latestDialog().findViewById(R.id.tv_negative));
        assertTrue(AppRunner.waitFor(info::isFinishing, 10000));
        UIHelper.startSelectNum(host, 4, 10001, 20001, qCoin);
        Activity after = AppRunner.follow(5000);
        assertTrue("the deleted account leaves the server's list",
                AppRunner.waitFor(() -> after.findViewById(R.id.ll_no_list).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void phoneAddedOnTheBoxTabGoesOnToItsAuthorisation() throws Exception {
        LoginSupport.codeLogin("13900071073");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginSupport.tap(boxTab().findViewById(R.id.tv_add));
        LoginSupport.tap(AppRunner.follow(5000).findViewById(R.id.tv_phone));
        Activity add = AppRunner.follow(5000);
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("13912345673");
        LoginSupport.tap(add.findViewById(R.id.tv_add));
        Activity accredit = AppRunner.follow(10000);
        assertTrue("" + accredit, accredit instanceof AddAccreditActivity);
        String texts = AppRunner.visibleTexts(accredit.findViewById(android.R.id.content));
        assertTrue(texts, texts.contains("授权登录") && texts.replace(" ", "").contains("13912345673"));
    }

    @Test
    public void phoneAuthorisationCodeSentOfflineSaysTheNetworkIsDown() throws Exception {
        LoginSupport.codeLogin("13900071075");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.startVertifyCode(host, "13912345675", "", "123456", 0);
        Activity verify = AppRunner.follow(5000);
        ((EditText) verify.findViewById(R.id.et_code)).setText("1234");
        AppRunner.waitFor(() -> false, 1000);
        String base = System.getProperty("api.base.url");
        ApiServer.stop();
        try {
            int shown = ShadowToast.shownToastCount();
            LoginSupport.tap(verify.findViewById(R.id.tv_next));
            assertTrue(AppRunner.waitFor(() -> ShadowToast.shownToastCount() == shown + 1, 8000));
            assertEquals("网络不给力哦!", ShadowToast.getTextOfLatestToast());
        } finally {
            ApiServer.start(Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)));
        }
    }

    @Test
    public void phoneAuthorisationSavesTheNumberOnlyWithTheRightCode() throws Exception {
        LoginSupport.codeLogin("13900071076");
        LoginSupport.fetchCode(LoginSupport.codeScreen("13912345676", 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.startVertifyCode(host, "13912345676", "", "123456", 0);
        Activity verify = AppRunner.follow(5000);
        EditText code = verify.findViewById(R.id.et_code);
        code.setText("0000");
        LoginSupport.tap(verify.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertFalse("a wrong code saves nothing", AppRunner.waitFor(verify::isFinishing, 1500));
        code.setText(ApiServer.lastCode());
        LoginSupport.tap(verify.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(verify::isFinishing, 8000));
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuelCardAddedOnTheBoxTabIsListedOnIt() throws Exception {
        LoginSupport.codeLogin("13900071074");
        LoginSupport.tap(boxTab().findViewById(R.id.tv_add));
        LoginSupport.tap(AppRunner.follow(5000).findViewById(R.id.tv_refuel));
        RecyclerView kinds = AppRunner.follow(5000).findViewById(R.id.rv_list);
        View[] sinopec = new View[1];
        assertTrue(AppRunner.waitFor(() -> {
            for (int i = 0; i < kinds.getChildCount(); i++)
                if (AppRunner.visibleTexts(kinds.getChildAt(i)).contains("中石化")) sinopec[0] = kinds.getChildAt(i);
            return sinopec[0] != null;
        }, 10000));
        LoginSupport.tap(sinopec[0]);
        Activity add = AppRunner.follow(5000);
        ((EditText) add.findViewById(R.id.et_nick)).setText("张三");
        ((EditText) add.findViewById(R.id.et_card)).setText("1000113200001234567");
        LoginSupport.tap(add.findViewById(R.id.tv_confirm));
        assertTrue(AppRunner.waitFor(add::isFinishing, 10000));
        View tab = boxTab();
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(tab).contains("加油卡\n张三\n1000113200001234567"), 10000));
    }
}
