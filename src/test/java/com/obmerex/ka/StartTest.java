package com.obmerex.ka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;

import com.obmerex.ka.helper.local.SplashManager;
import com.obmerex.ka.model.SplashBean;
import com.obmerex.ka.ui.activity.GuideActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: consent, splash, guide on a first start, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void firstStartGoesFromConsentThroughGuideToMainWithFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppConfig.getInstance() != null);
        Dialog consent = AppRunner.latestDialog();
        assertNotNull("the user agreement is asked first", consent);
        consent.findViewById(R.id.tv_confirm).performClick();

        Activity guide = AppRunner.follow(10000);
        assertTrue("a first start opens the guide, got " + guide, guide instanceof GuideActivity);
        android.view.View enter = guide.findViewById(R.id.iv_experience_immediately);
        assertEquals("the enter button waits for the last page", android.view.View.GONE, enter.getVisibility());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        assertEquals(android.view.View.VISIBLE, enter.getVisibility());
        enter.performClick();

        Activity main = AppRunner.follow(10000);
        assertTrue("the guide leads to the main screen, got " + main, main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.tabViewPager);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void aNewTextStartPageIsSavedThoughItDownloadsNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRunner.latestDialog().findViewById(R.id.tv_confirm).performClick();
        SplashBean text = new SplashBean();
        text.setRetcode("1000000");
        text.setIndexMode("4");
        splash.loadSplashBean(text);
        assertEquals("4", new SplashManager(RuntimeEnvironment.getApplication()).getSplashBean().getIndexMode());
    }

    @Test
    public void aRejectedSplashTargetStillLeadsToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.loadThrowable("6001", "商品不存在");
        assertTrue(AppRunner.follow(1000) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDotBelowTheGuideTurnsToItsPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewGroup) guide.findViewById(R.id.ll_point)).getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aPushWithoutAJumpTypeStillOpensTheMainScreen() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push", "{\"body\":{\"title\":\"新活动\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.tabViewPager)).getAdapter().getCount());
    }
}
