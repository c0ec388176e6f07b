package com.mivivex.trip.mivivex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: one stand-in server for the run, with the app pointed at it, and
 * helpers to start screens as the program does and to wait for the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected static StandInServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new StandInServer(0);
        }
        System.setProperty("mivivex.server", server.url());
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the given one asked for, with the Intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
