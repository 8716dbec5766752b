package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.activity.account.LoginActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.account.NewPwdActivity;
import com.obmerex.ka.ui.activity.my.RechargeOrderActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in by password and by SMS code, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static boolean toast(String text) {
        return AppRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void passwordLoginSavesSessionAndProfile() {
        AccountManager accounts = LoginSupport.loginReadyUser();
        assertTrue(accounts.isLogin());
        assertEquals("13800000000", accounts.getUser().getUserId());
    }

    @Test
    public void passwordLoginChecksInputAndRefusesAWrongPassword() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        EditText account = screen.findViewById(R.id.cet_acc);
        EditText password = screen.findViewById(R.id.cet_pwd);
        LoginSupport.tap(screen.findViewById(R.id.tv_login));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        account.setText("13800000000");
        password.setText("12345");
        LoginSupport.tap(screen.findViewById(R.id.tv_login));
        assertEquals("登录密码长度至少6位", ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        LoginSupport.tap(screen.findViewById(R.id.tv_login));
        assertTrue(toast("账号或密码错误"));
        assertTrue("the login button works again", screen.findViewById(R.id.tv_login).isClickable());
        assertFalse(LoginSupport.accounts().isLogin());
    }

    @Test
    public void codeLoginMakesANewUser() {
        AccountManager accounts = LoginSupport.codeLogin("13900071011");
        assertTrue(accounts.isLogin());
        assertEquals("13900071011", accounts.getUser().getUserId());
        assertEquals("a code-made user has no password yet", "0", accounts.getUser().getCheckpaypwd());
    }

    @Test
    public void myTabFollowsALoginMadeWhileTheMainScreenRuns() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginSupport.tap(main.findViewById(R.id.ll_wallet));
        assertTrue(AppRunner.visibleTexts(main.findViewById(R.id.uihv)).contains("登录/注册"));
        LoginSupport.codeLogin("13900071016");
        assertTrue("the logged-in panel shows", AppRunner.waitFor(() -> main.findViewById(R.id.rl_no_login).getVisibility() == View.GONE, 8000));
        main.findViewById(R.id.rl_order).performClick();
        assertTrue(AppRunner.follow(8000) instanceof RechargeOrderActivity);
    }

    @Test
    public void codeLoginRefusesAWrongCode() {
        Activity screen = LoginSupport.codeScreen("1390007101", 0);
        LoginSupport.tap(screen.findViewById(R.id.tv_get_code));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900071012");
        LoginSupport.fetchCode(screen);
        ((EditText) screen.findViewById(R.id.et_verification)).setText("0000");
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        assertTrue(toast("验证码错误"));
        assertFalse(LoginSupport.accounts().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        LoginSupport.codeLogin("13900071013");
        Activity screen = LoginSupport.codeScreen("13900071013", 1);
        LoginSupport.fetchCode(screen);
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        Activity reset = AppRunner.follow(10000);
        assertTrue("a right code leads to the new password screen, got " + reset, reset instanceof NewPwdActivity);
        EditText password = reset.findViewById(R.id.et_password);
        EditText confirm = reset.findViewById(R.id.et_confirm_password);
        password.setText("abc12");
        LoginSupport.tap(reset.findViewById(R.id.tv_complete));
        assertEquals("登录密码长度至少6位", ShadowToast.getTextOfLatestToast());
        password.setText("abc123");
        confirm.setText("abc124");
        LoginSupport.tap(reset.findViewById(R.id.tv_complete));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        confirm.setText("abc123");
        LoginSupport.tap(reset.findViewById(R.id.tv_complete));
        assertTrue(toast("密码已重置，请使用新密码登录"));
        assertFalse("the app logs out after a reset", LoginSupport.accounts().isLogin());
        assertTrue(LoginSupport.login("13900071013", "abc123").isLogin());
    }

    @Test
    public void resetRefusesAnUnknownPhone() throws Exception {
        Activity screen = LoginSupport.codeScreen("13900071014", 1);
        LoginSupport.fetchCode(screen);
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        Activity reset = AppRunner.follow(10000);
        ((EditText) reset.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("abc123");
        LoginSupport.tap(reset.findViewById(R.id.tv_complete));
        assertTrue(toast("该手机号未注册"));
        assertFalse(reset.isFinishing());
    }
}
