package com.mivivex.trip.mivivex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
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
        // server.last(...) sees this test's calls only
        server.calls.clear();
    }

    /** Lets the tasks a test leaves behind run (ButterKnife re-enables clicks in one). */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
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
        // a device starts only the screens its manifest declares
        assertNotNull(intent.getComponent().getClassName() + " is not in the manifest", from.getPackageManager().resolveActivity(intent, 0));
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Scrolls the list to its end and drags it up, as a user asking for the next page. */
    protected static void pullUp(PullToRefreshBase<?> view) {
        View inner = view.getRefreshableView();
        if (inner instanceof AbsListView) {
            // the last row that can be selected: a list's footer rows (the refresh indicator) cannot
            int footers = inner instanceof ListView ? ((ListView) inner).getFooterViewsCount() : 0;
            ((AbsListView) inner).setSelection(((AbsListView) inner).getCount() - 1 - footers);
        } else {
            inner.scrollTo(0, ((ViewGroup) inner).getChildAt(0).getHeight());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 950, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** A finger's tap at the point (x, y) of the view. */
    protected static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap on the row of a RecyclerView at the layout position, which is on the screen. */
    protected static void touchRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap at a time until it has). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown view with exactly this text, under root. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown() && root.isEnabled()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A new member who has logged in, as LoginActivity leaves one: an account on the stand-in and ser_verify. */
    protected static Map<String, Object> login() {
        String memberId = "7" + server.table("accounts").size() + "01";
        Map<String, Object> account = new HashMap<>();
        account.put("member_id", memberId);
        account.put("verify", "v" + memberId);
        server.table("accounts").add(account);
        RuntimeEnvironment.getApplication().getSharedPreferences("ser_verify", Context.MODE_PRIVATE).edit()
                .putString("verify", "v" + memberId).putString("member_id", memberId).commit();
        return account;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
