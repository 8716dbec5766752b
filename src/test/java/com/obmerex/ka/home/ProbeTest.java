package com.obmerex.ka.home;

import android.app.Activity;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void glory() throws Exception {
        LoginSupport.codeLogin("13900071006");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UIHelper.startGloryGame(main, "101", "3");
        Activity a = Home.follow(10000);
        AppRunner.waitFor(() -> false, 3000);
        System.out.println("GLORY " + a + "\n" + AppRunner.visibleTexts(a.getWindow().getDecorView()) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void xbox() throws Exception {
        LoginSupport.codeLogin("13900071006");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UIHelper.startXbox(main);
        Activity a = Home.follow(10000);
        AppRunner.waitFor(() -> false, 3000);
        System.out.println("XBOX " + a + "\n" + AppRunner.visibleTexts(a.getWindow().getDecorView()) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planet() throws Exception {
        LoginSupport.codeLogin("13900071006");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.waitFor(() -> false, 3000);
        android.support.v4.view.ViewPager pager = main.findViewById(com.obmerex.ka.R.id.tabViewPager);
        System.out.println("PLANET " + pager.getCurrentItem() + "\n" + AppRunner.visibleTexts(pager.getChildAt(0)) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
    }
}
