package com.obmerex.ka.acct;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.account.LoginActivity;
import com.obmerex.ka.ui.activity.account.VerificationCodeLoginActivity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: logs users in through the app's own login screens. */
public final class LoginSupport {
    private LoginSupport() {
    }

    /** Logs in the server's ready-made user (13800000000 / 123456); returns the app's account manager. */
    public static AccountManager loginReadyUser() {
        return login("13800000000", "123456");
    }

    /** Types the account and password into LoginActivity, taps login and waits until the app has saved the new session. */
    public static AccountManager login(String phone, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.cet_acc)).setText(phone);
        ((EditText) screen.findViewById(R.id.cet_pwd)).setText(password);
        return submit(() -> tap(screen.findViewById(R.id.tv_login)), phone);
    }

    /** The app's account manager as a screen gets it now (each one reads the saved user when made). */
    public static AccountManager accounts() {
        return AppConfig.getInstance().getApplicationComponent().getAccountManager();
    }

    /** Opens the code login screen as LoginActivity does (type 0: login, 1: forgotten password) with the phone filled in. */
    public static Activity codeScreen(String phone, int type) {
        return Robolectric.buildActivity(VerificationCodeLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerificationCodeLoginActivity.class)
                        .putExtra("phone", phone).putExtra("type", type)).setup().get();
    }

    /** Asks the screen for an SMS code and types in the code the server sent. */
    public static void fetchCode(Activity screen) {
        TextView get = screen.findViewById(R.id.tv_get_code);
        tap(get);
        if (!AppRunner.waitFor(() -> "验证码已发送".equals(get.getText().toString()), 10000)) {
            throw new AssertionError("no code was sent");
        }
        ((EditText) screen.findViewById(R.id.et_verification)).setText(ApiServer.lastCode());
    }

    /** Logs in by SMS code; an unknown phone becomes a new user without a password. */
    public static AccountManager codeLogin(String phone) {
        Activity screen = codeScreen(phone, 0);
        fetchCode(screen);
        return submit(() -> tap(screen.findViewById(R.id.tv_complete)), phone);
    }

    /**
     * Clicks a view the way a person taps it: ButterKnife's click guard lets one click through per
     * main-looper turn, so the guard is opened first and the looper run after.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AccountManager submit(Runnable click, String phone) {
        AccountManager accounts = accounts();
        String before = accounts.getUser().getSessionId();
        click.run();
        if (!AppRunner.waitFor(() -> {
            UserBean user = accounts.getUser();
            return user.getSessionId() != null && !user.getSessionId().equals(before) && phone.equals(user.getMobilephone());
        }, 15000)) {
            throw new AssertionError("login of " + phone + " did not finish");
        }
        return accounts;
    }
}
