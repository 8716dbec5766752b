package com.obmerex.ka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Umeng push: a click outside the app (the handler registered at the SDK's set-up) opens MainActivity with the raw message under "push"; once
 * there, its jumpType "01" switches the home screen to the recharge tab, and a game's jumpType with its id opens that game's
 * top-up page through the message center's look-up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private int status = -1;

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Subscribe
    public void onLocation(ToMainLocationEvent event) {
        status = event.getStatus();
    }

    @Test
    public void pushFromOutsideOpensMainAndJumpTypeSwitchesTabOrOpensGame() throws Exception {
        AppConfig app = (AppConfig) RuntimeEnvironment.getApplication();
        assertSame(app, AppConfig.getInstance());
        String raw = "{\"body\":{\"custom\":{\"jumpType\":\"01\"}}}";

        PushAgent push = PushAgent.getInstance(app);
        ReflectionHelpers.setField(push, "clickHandler", null);
        app.onCreateSdk(); // the user agreed: the push SDK is set up
        UmengNotificationClickHandler handler = ReflectionHelpers.getField(push, "clickHandler");
        handler.dealWithCustomAction(raw, app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(raw, intent.getStringExtra("push"));

        EventBus.getDefault().register(this);
        try {
            app.dealWithCustomAction(raw, Robolectric.buildActivity(Activity.class).setup().get());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(ToMainLocationEvent.toCzHome, status);

        LoginSupport.loginReadyUser();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
        }
        handler.dealWithCustomAction("{\"body\":{\"custom\":{\"jumpType\":\"1\",\"id\":\"1002\"}}}", app);
        assertTrue(AppRunner.follow(8000) instanceof MainActivity);
        assertTrue(AppRunner.follow(8000) instanceof MessageActivity);
        Activity game = AppRunner.follow(20000);
        assertTrue("" + game, game instanceof RechargeGameDetailActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(game.findViewById(R.id.tv_title)).contains("腾讯Q币"), 8000));
    }
}
