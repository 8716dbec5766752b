package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.chicken.wxapi.WXEntryActivity;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.activity.account.StartLoginActivity;
import com.obmerex.ka.ui.activity.account.ThirdPartyLoginBindPhoneActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The code login screen opened from the login entry: voice codes, and WeChat login that binds a phone. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static Activity codeLoginScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartLoginActivity start = Robolectric.buildActivity(StartLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartLoginActivity.class)).setup().get();
        LoginSupport.tap(start.findViewById(R.id.tv_code_login));
        Activity screen = AppRunner.follow(10000);
        assertTrue("the entry opens the code login screen, got " + screen, screen instanceof LoginRegisterActivity);
        return screen;
    }

    /** WeChat hands its sign-in answer to the app's entry screen, as after the user agreed. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void fourthCodeRequestOffersAVoiceCodeThatLogsIn() throws Exception {
        Activity screen = codeLoginScreen();
        String phone = "13900071021";
        ((EditText) screen.findViewById(R.id.cet_account)).setText(phone);
        View progress = screen.findViewById(R.id.progress_wheel);
        for (int i = 0; i < 3; i++) {
            LoginSupport.tap(screen.findViewById(R.id.tv_count_down));
            assertTrue(AppRunner.waitFor(() -> progress.getVisibility() == View.GONE, 10000));
        }
        LoginSupport.tap(screen.findViewById(R.id.tv_count_down));
        Dialog voice = AppRunner.latestDialog();
        assertTrue("three SMS codes in ten minutes lead to the voice code offer", voice != null && voice.isShowing());
        LoginSupport.tap(voice.findViewById(R.id.tv_confirm));
        assertTrue(AppRunner.waitFor(() -> DBHelper.getLastPhoneCodeQueryTypeIsVoice(screen, phone), 10000));

        ((EditText) screen.findViewById(R.id.cet_password)).setText(ApiServer.lastCode());
        LoginSupport.tap(screen.findViewById(R.id.tv_login));
        assertTrue(AppRunner.waitFor(() -> LoginSupport.accounts().isLogin() && phone.equals(LoginSupport.accounts().getUser().getMobilephone()), 10000));
        Activity next = AppRunner.follow(5000);
        assertTrue("a new user is asked for labels, got " + next, next instanceof MyLabelActivity);
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsStraightIn() throws Exception {
        codeLoginScreen();
        weChatAnswers("wx-13900071022");
        Activity bind = AppRunner.follow(10000);
        assertTrue("an unbound WeChat user is asked for a phone, got " + bind, bind instanceof ThirdPartyLoginBindPhoneActivity);
        ((EditText) bind.findViewById(R.id.cet_account)).setText("13900071022");
        LoginSupport.tap(bind.findViewById(R.id.tv_count_down));
        assertTrue(AppRunner.waitFor(() -> !bind.findViewById(R.id.tv_count_down).isClickable(), 10000));
        ((EditText) bind.findViewById(R.id.cet_code)).setText("0000".equals(ApiServer.lastCode()) ? "1111" : "0000");
        LoginSupport.tap(bind.findViewById(R.id.tv_complete));
        assertTrue(AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue("a refused code lets the user try again", bind.findViewById(R.id.tv_complete).isClickable());

        ((EditText) bind.findViewById(R.id.cet_code)).setText(ApiServer.lastCode());
        LoginSupport.tap(bind.findViewById(R.id.tv_complete));
        assertTrue(AppRunner.waitFor(bind::isFinishing, 10000));
        assertEquals("13900071022", LoginSupport.accounts().getUser().getMobilephone());

        LoginSupport.accounts().clearUser();
        assertFalse(LoginSupport.accounts().isLogin());
        codeLoginScreen();
        weChatAnswers("wx-13900071022");
        assertTrue("the bound WeChat user logs in without a phone",
                AppRunner.waitFor(() -> LoginSupport.accounts().isLogin() && "13900071022".equals(LoginSupport.accounts().getUser().getMobilephone()), 10000));
    }
}
