package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.account.CodeRegisterActivity;
import com.obmerex.ka.ui.activity.account.RegisterActivity;
import com.obmerex.ka.ui.activity.account.SetRegisterPwdActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity;
import com.obmerex.ka.ui.adapter.MyLabelAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering with phone and SMS code, then setting the login password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static Activity register(String phone) {
        Activity screen = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.cet_account)).setText(phone);
        LoginSupport.tap(screen.findViewById(R.id.tv_login));
        return screen;
    }

    @Test
    public void registerWithCodeThenSetPassword() throws Exception {
        register("139 0007 1101");
        Activity code = AppRunner.follow(10000);
        assertTrue("a new number goes to the code screen, got " + code, code instanceof CodeRegisterActivity);
        AppRunner.waitFor(() -> ApiServer.lastCode() != null, 5000);
        ((EditText) code.findViewById(R.id.codeEditText)).setText(ApiServer.lastCode());

        Activity pwd = AppRunner.follow(10000);
        assertTrue("the code logs the new user in and asks for a password, got " + pwd, pwd instanceof SetRegisterPwdActivity);
        ((EditText) pwd.findViewById(R.id.cet_account)).setText("abc123");
        LoginSupport.tap(pwd.findViewById(R.id.tv_login));
        Activity next = AppRunner.follow(10000);
        assertTrue("a new user is asked for labels, got " + next, next instanceof MyLabelActivity);
        assertTrue(pwd.isFinishing());
        RecyclerView labels = next.findViewById(R.id.rv_label);
        AppRunner.waitFor(() -> labels.getAdapter().getItemCount() > 1, 10000);
        labels.measure(0, 0);
        labels.layout(0, 0, 720, 1280);
        LoginSupport.tap(labels.getChildAt(1));
        LoginSupport.tap(next.findViewById(R.id.tv_confirm));
        assertTrue(AppRunner.waitFor(next::isFinishing, 10000));
        MyLabelActivity again = Robolectric.buildActivity(MyLabelActivity.class).setup().get();
        assertTrue("the picked label comes back", AppRunner.waitFor(() -> ((MyLabelAdapter) ((RecyclerView) again.findViewById(R.id.rv_label)).getAdapter()).getItems().size() > 1
                && ((MyLabelAdapter) ((RecyclerView) again.findViewById(R.id.rv_label)).getAdapter()).getItemByPosition(1).isSelect(), 10000));
        Activity settings = Robolectric.buildActivity(SystemSafetyActivity.class).setup().get();
        LoginSupport.tap(settings.findViewById(R.id.tv_exit_login));
        String asked = AppRunner.visibleTexts(AppRunner.latestDialog().getWindow().getDecorView());
        assertTrue("the saved user has a password now: " + asked, asked.contains("确定退出登录?"));

        assertEquals("13900071101", LoginSupport.login("13900071101", "abc123").getUser().getMobilephone());
    }

    @Test
    public void registerChecksThePhoneAndRefusesAKnownOne() throws Exception {
        register("");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        register("1380000");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        register("13800000000");
        AppRunner.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRunner.follow(500));
    }
}
