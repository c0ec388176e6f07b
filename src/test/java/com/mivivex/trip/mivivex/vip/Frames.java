package com.mivivex.trip.mivivex.vip;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * For screens with endless animations (the landing's swipe-up arrow, the custom-trip backgrounds):
 * frames run one at a time, only when a test asks, so running the looper always comes back.
 * Call hold() before the screen starts.
 */
final class Frames {

    private Frames() {
    }

    static void hold() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs one frame and whatever it lets through. */
    static void frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        frame();
    }

    static void until(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            frame();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Confirms the picker dialog on show with its preselected choice. */
    static void confirmPicker() {
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
    }
}
