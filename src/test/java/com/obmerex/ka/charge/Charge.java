package com.obmerex.ka.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmerex.ka.AppRunner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Test support of the top-up tests: start a screen as the app does, read what it shows. */
final class Charge {
    private Charge() {
    }

    /** Starts a screen by a UIHelper call from a running screen and brings it up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Consumer<Activity> start) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start.accept(host);
        return (T) AppRunner.follow(8000);
    }

    static String texts(View view) {
        return AppRunner.visibleTexts(view);
    }

    static boolean shows(View view, String text, long ms) {
        return AppRunner.waitFor(() -> texts(view).contains(text), ms);
    }

    static boolean toast(String text, long ms) {
        return AppRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(text), ms);
    }

    /** Waits for the list's rows, lays them all out and answers what they show. */
    static String rows(RecyclerView list) {
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return texts(list);
    }

    /** The view of the screen's first page of the given type. */
    static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
