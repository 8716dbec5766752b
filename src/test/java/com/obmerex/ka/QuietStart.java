package com.obmerex.ka;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

/**
 * Starts each test once the background work (RxJava 1 and 2 actions) that the tests before it left
 * running has ended. A reply still on its way when a test ended was posted to the main looper of the
 * next test and ran there: a cleared session, or a list that binds while the next test's application
 * is not yet set up. The looper reset that follows this wait now drops it.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {
    private static final AtomicInteger running = new AtomicInteger();
    private static boolean counting;

    @Override
    public void onSetupApplicationState() {
        if (!counting) {
            counting = true;
            RxJavaHooks.setOnScheduleAction(action -> () -> run(action::call));
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> () -> run(task));
        }
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (System.currentTimeMillis() - start < 10000 && System.currentTimeMillis() - quietSince < 50) {
            if (running.get() > 0) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void run(Runnable task) {
        running.incrementAndGet();
        try {
            task.run();
        } finally {
            running.decrementAndGet();
        }
    }
}
