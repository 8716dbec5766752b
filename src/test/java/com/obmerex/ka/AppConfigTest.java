package com.obmerex.ka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.ui.activity.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Umeng push: a click outside the app (the handler registered at the SDK's set-up) opens MainActivity with the raw message under "push"; once
 * there, its jumpType "01" switches the home screen to the recharge tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private int status = -1;

    @Subscribe
    public void onLocation(ToMainLocationEvent event) {
        status = event.getStatus();
    }

    @Test
    public void pushFromOutsideOpensMainAndJumpTypeSwitchesTab() {
        AppConfig app = (AppConfig) RuntimeEnvironment.getApplication();
        assertSame(app, AppConfig.getInstance());
        String raw = "{\"body\":{\"custom\":{\"jumpType\":\"01\"}}}";

        PushAgent push = PushAgent.getInstance(app);
        ReflectionHelpers.setField(push, "clickHandler", null);
        app.onCreateSdk(); // the user agreed: the push SDK is set up
        ((UmengNotificationClickHandler) ReflectionHelpers.getField(push, "clickHandler")).dealWithCustomAction(raw, app);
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
    }
}
