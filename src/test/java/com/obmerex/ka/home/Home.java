package com.obmerex.ka.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.AppRunner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support of the home tests: the rows of lists. */
final class Home {
    private Home() {
    }

    /** Waits for the list's rows, lays them out and answers the row that shows the text. */
    static View row(RecyclerView list, String text) {
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return find(list, text);
    }

    /** Waits for the group's child that shows the text. */
    static View child(ViewGroup group, String text) {
        AppRunner.waitFor(() -> AppRunner.visibleTexts(group).contains(text), 20000);
        return find(group, text);
    }

    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppRunner.visibleTexts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("nothing shows " + text + " in\n" + AppRunner.visibleTexts(group));
    }

    /** Drops the screens started so far (such as the main screen a login opens). */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The next screen the app starts, not brought up. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        AppRunner.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        if (next[0] == null) throw new AssertionError("no screen started");
        return next[0];
    }

    /** A page address the app opens answers (the app's hosts go to the API stand-in). */
    static void assertServed(String url) throws Exception {
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (page.getResponseCode() != 200) throw new AssertionError(url + " answers " + page.getResponseCode());
    }

    /** Brings up the next screen the app starts, passing over the system's permission requests. */
    @SuppressWarnings("unchecked")
    static Activity follow(long millis) throws Exception {
        Intent[] next = new Intent[1];
        AppRunner.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null, millis);
        if (next[0] == null || next[0].getComponent() == null) return null;
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName()), next[0]).setup().get();
    }
}
