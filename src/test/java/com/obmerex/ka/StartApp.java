package com.obmerex.ka;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.obmerex.ka.ui.activity.GuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): starts the API stand-in, launches the manifest's launcher activity, follows the
 * app's own flow (consent, splash, guide, main screen), prints the texts the screen shows and saves a PNG of it.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void start() throws Exception {
        AppRunner.startServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        show(screen);
        Dialog consent = AppRunner.latestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("== consent dialog:\n" + AppRunner.visibleTexts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        for (Activity next; (next = AppRunner.follow(10000)) != null; ) {
            screen = next;
            show(screen);
            if (screen instanceof GuideActivity) {
                ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(3);
                screen.findViewById(R.id.iv_experience_immediately).performClick();
            }
        }
        AppRunner.waitFor(() -> false, 3000);
        AppRunner.savePng(screen, "target/start-screen.png");
        System.out.println("== the screen now shows:\n" + AppRunner.screenTexts(screen.getWindow().getDecorView()));
        System.out.println("== saved target/start-screen.png");
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
    }
}
