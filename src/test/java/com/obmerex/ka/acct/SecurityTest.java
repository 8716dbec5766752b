package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.account.StartLoginActivity;
import com.obmerex.ka.ui.activity.my.AccountSecurityActivity;
import com.obmerex.ka.ui.activity.my.ChangePhoneActivity;
import com.obmerex.ka.ui.activity.my.NewPhoneActivity;
import com.obmerex.ka.ui.activity.my.SetLoginPwdActivity;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity;
import com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity;
import com.obmerex.ka.util.ACache;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account security: login password, phone change, logging out, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Activity tapTo(Activity screen, int id) throws Exception {
        LoginSupport.tap(screen.findViewById(id));
        return AppRunner.follow(5000);
    }

    /** Taps "get code" and waits for the server to issue a new one. */
    private static String code(Activity screen) {
        String before = ApiServer.lastCode();
        LoginSupport.tap(screen.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> ApiServer.lastCode() != null && !ApiServer.lastCode().equals(before), 5000);
        return ApiServer.lastCode();
    }

    private static void confirm(Dialog dialog) {
        LoginSupport.tap(dialog.findViewById(R.id.tv_negative));
    }

    @Test
    public void loginPasswordIsSetThenChangedWithTheOldOne() throws Exception {
        LoginSupport.codeLogin("13900071051");
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        Activity set = tapTo(security, R.id.rl_login_pwd);
        assertTrue("a user without password sets one, got " + set, set instanceof SetLoginPwdActivity);
        ((EditText) set.findViewById(R.id.et_new_password)).setText("abc123");
        ((EditText) set.findViewById(R.id.et_confirm_password)).setText("abc123");
        LoginSupport.tap(set.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), 10000));
        confirm(AppRunner.latestDialog());

        security = open(AccountSecurityActivity.class);
        Activity change = tapTo(security, R.id.rl_login_pwd);
        assertTrue("a user with a password changes it, got " + change, change instanceof UpdateLoginPwdByOldActivity);
        EditText old = change.findViewById(R.id.et_old_password);
        ((EditText) change.findViewById(R.id.et_new_password)).setText("xyz789");
        EditText again = change.findViewById(R.id.et_confirm_password);
        old.setText("abc124");
        again.setText("xyz78");
        LoginSupport.tap(change.findViewById(R.id.tv_next));
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        again.setText("xyz789");
        LoginSupport.tap(change.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        old.setText("abc123");
        LoginSupport.tap(change.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing(), 10000));
        confirm(AppRunner.latestDialog());
        assertTrue(AppRunner.follow(5000) instanceof StartLoginActivity);
        assertTrue(LoginSupport.login("13900071051", "xyz789").isLogin());
    }

    @Test
    public void payPasswordIsSetThenChangedWithTheOldOne() throws Exception {
        LoginSupport.codeLogin("13900071081");
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        TextView state = security.findViewById(R.id.tv_pay_pwd);
        assertTrue(AppRunner.waitFor(() -> "未设置".equals(state.getText().toString()), 5000));
        Activity set = tapTo(security, R.id.rl_pay_pwd);
        newPayPassword(set, "135790");
        AccountSecurityActivity back = open(AccountSecurityActivity.class);
        assertTrue(AppRunner.waitFor(() -> "修改".equals(((TextView) back.findViewById(R.id.tv_pay_pwd)).getText().toString()), 5000));

        Activity change = tapTo(back, R.id.rl_pay_pwd);
        EditText old = change.findViewById(R.id.et_old_password);
        old.setText("135791");
        LoginSupport.tap(change.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        old.setText("135790");
        LoginSupport.tap(change.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> change.findViewById(R.id.et_confirm_password) != null, 10000));
        newPayPassword(change, "246802");
    }

    /** Types a new pay password on the last step of the pay password screen and waits until it is saved. */
    private static void newPayPassword(Activity screen, String password) {
        EditText first = screen.findViewById(R.id.et_password);
        EditText again = screen.findViewById(R.id.et_confirm_password);
        first.setText(password.substring(1));
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        assertEquals("支付密码为6位数字", ShadowToast.getTextOfLatestToast());
        first.setText(password);
        again.setText(password.substring(1) + "0");
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        again.setText(password);
        LoginSupport.tap(screen.findViewById(R.id.tv_complete));
        assertTrue(AppRunner.waitFor(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()) && screen.isFinishing(), 10000));
    }

    @Test
    public void phoneIsChangedAfterBothNumbersAreProved() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071061");
        String nickname = accounts.getUser().getNickname();
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        Activity old = tapTo(security, R.id.rl_phone);
        assertTrue(old instanceof ChangePhoneActivity);
        assertEquals("139****1061", ((TextView) old.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) old.findViewById(R.id.et_code)).setText(code(old));
        Activity target = tapTo(old, R.id.tv_next);
        assertTrue("the proved old number leads to the new number screen, got " + target, target instanceof NewPhoneActivity);

        EditText phone = target.findViewById(R.id.et_phone);
        EditText code = target.findViewById(R.id.et_code);
        phone.setText("13800000000");
        code.setText(code(target));
        LoginSupport.tap(target.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10000));
        phone.setText("13900071062");
        code.setText(code(target));
        LoginSupport.tap(target.findViewById(R.id.tv_next));
        assertTrue(AppRunner.waitFor(() -> "已生效".equals(((TextView) target.findViewById(R.id.tv_day)).getText().toString()), 10000));
        LoginSupport.tap(target.findViewById(R.id.tv_confirm));
        confirm(AppRunner.latestDialog());
        assertFalse("the user logs in again with the new number", LoginSupport.accounts().isLogin());

        assertEquals("the same account moved to the new number", nickname, LoginSupport.codeLogin("13900071062").getUser().getNickname());
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception {
        AccountManager accounts = LoginSupport.loginReadyUser();
        UserBean loggedIn = accounts.getUser();
        SystemSafetyActivity settings = open(SystemSafetyActivity.class);
        LoginSupport.tap(settings.findViewById(R.id.tv_exit_login));
        confirm(AppRunner.latestDialog());
        assertFalse(LoginSupport.accounts().isLogin());
        Activity next = AppRunner.follow(5000);
        assertTrue("logging out opens the login entry, got " + next, next instanceof StartLoginActivity);

        // The old session, still held by the app, is now unknown to the server: the app drops it.
        LoginSupport.accounts().saveUser(loggedIn);
        open(AccountSecurityActivity.class);
        assertTrue(AppRunner.waitFor(() -> !LoginSupport.accounts().isLogin(), 10000));
    }

    @Test
    public void cacheIsClearedOnlyWhenTheUserConfirms() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("home", "kept");
        SystemSafetyActivity settings = open(SystemSafetyActivity.class);
        LoginSupport.tap(settings.findViewById(R.id.rl_clean_cache));
        LoginSupport.tap(AppRunner.latestDialog().findViewById(R.id.tv_positive));
        assertEquals("cancel keeps the cache", "kept", cache.getAsString("home"));
        LoginSupport.tap(settings.findViewById(R.id.rl_clean_cache));
        confirm(AppRunner.latestDialog());
        assertNull(cache.getAsString("home"));
    }
}
