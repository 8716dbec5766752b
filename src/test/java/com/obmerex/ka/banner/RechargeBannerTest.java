package com.obmerex.ka.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.function.GlorySkinActivity;
import com.obmerex.ka.ui.activity.function.XBoxActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recharge tab's top banner (comm.newBanner) and its ad places, when the ad network serves no ad. */
@RunWith(RobolectricTestRunner.class)
public class RechargeBannerTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void bannerPagesOpenTheirTargetsAndEmptyAdPlacesHide() throws Exception {
        LoginSupport.codeLogin("13900072001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.tabViewPager);
        tabs.setCurrentItem(1);
        ViewGroup tab = (ViewGroup) tabs.getChildAt(1);
        ViewPager pages = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        View henfu = tab.findViewById(R.id.henfu_flContainer);
        // Served [web, ADmobile, game, hero skin, XBox] (and an ADmobile entry for the strip ad): no ad comes, so the
        // strip ad's container hides and the banner's ad entry leaves the banner, its page and its entry.
        assertTrue(AppRunner.waitFor(() -> henfu.getVisibility() == View.GONE
                && pages.getAdapter() != null && pages.getAdapter().getCount() == 4, 20000));
        assertEquals(0, ((ViewGroup) henfu).getChildCount());
        assertTrue("turns by itself", AppRunner.waitFor(() -> pages.getCurrentItem() == 1, 20000));

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        page(pages, 0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://op1.cardshop.example/act/fest.html", web.getStringExtra("com.obmerex.ka.ui.activity.WebActivity.url"));

        page(pages, 1).performClick();
        Intent[] game = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (game[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000));
        assertEquals(RechargeGameDetailActivity.class.getName(), game[0].getComponent().getClassName());

        pages.setCurrentItem(2);
        page(pages, 2).performClick();
        Activity skins = AppRunner.follow(20000);
        assertTrue("" + skins, skins instanceof GlorySkinActivity);
        assertTrue("the hero's skins", AppRunner.waitFor(() -> AppRunner.visibleTexts(skins.getWindow().getDecorView()).contains("128元档皮肤"), 15000));
        pages.setCurrentItem(3);
        page(pages, 3).performClick();
        assertTrue(AppRunner.follow(20000) instanceof XBoxActivity);
    }

    /** The pager's page at the position (pages lie side by side, one pager width apart). */
    private static View page(ViewPager pager, int position) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 300);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * 720) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + position);
    }
}
