/*
 * Helpers that drive the account screens by view id. register() and login() chain them: open the
 * login screen, follow the screen it starts, type fields, click, then wait on the server's
 * replies. smsTo() reads the server's "sms" table, and verify() reads the token that login leaves
 * in "ser_verify" preferences.
 */
package com.mivivex.trip.mivivex.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.ui.activity.LoginActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;
import com.mivivex.trip.mivivex.ui.activity.RegisterActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens as a user goes through them: registering, reading the SMS, logging in. */
abstract class AccountScreenTest extends ScreenTest {

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Unlike ScreenTest.click(View), this does not idle the main looper, so replies must be
     * awaited with waitFor.
     */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The code of the last text message the stand-in sent to the number. */
    protected static String smsTo(String mobile) {
        // Scans the whole list and keeps the last match, so the newest code wins; null if none was
        // sent yet.
        String code = null;
        List<Map<String, Object>> sms = server.table("sms");
        // Reads under the list's own lock, because server threads may add messages while the test
        // scans.
        synchronized (sms) {
            for (Map<String, Object> each : sms) {
                if (mobile.equals(each.get("mobile"))) {
                    code = (String) each.get("code");
                }
            }
        }
        return code;
    }

    /** Picks the entry of the pick list that the screen has just popped up. */
    protected static void pick(int position) {
        // Must run right after the click that opens the popup, since it takes the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.ticket_listview);
        // getView builds a fresh row for the position, and the id passed equals the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Each call starts a new LoginActivity.
     */
    protected static LoginActivity loginScreen() {
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Registers an account through the login screen's register link, as a user does. */
    protected static void register(String email, String mobile, String pwd) throws Exception {
        // clickThrough clicks the register link, and follow starts the RegisterActivity that the
        // login screen asked for.
        final RegisterActivity register = follow(clickThrough(loginScreen(), R.id.login_register));
        type(register, R.id.messager_text01, email);
        type(register, R.id.messager_text02, pwd);
        click(register, R.id.messager_text03);
        // The second entry; the registration test expects country code +49 from it.
        pick(1);
        type(register, R.id.messager_text04, mobile);
        click(register, R.id.get_text);
        // The code exists only after the server has handled the SMS request.
        waitFor("the SMS code", () -> smsTo(mobile) != null);
        type(register, R.id.messager_text05, smsTo(mobile));
        click(register, R.id.register_sure);
        // A finishing screen marks a successful registration.
        waitFor("registration", register::isFinishing);
    }

    /** Logs in on the login screen and opens the logged-in page that it starts. */
    protected static LoginSuccessActivity login(String name, String pwd) throws Exception {
        final LoginActivity login = loginScreen();
        type(login, R.id.user_login_name, name);
        type(login, R.id.user_login_pwd, pwd);
        click(login, R.id.login_sure);
        waitFor("login", login::isFinishing);
        // The logged-in page is the screen LoginActivity started.
        return follow(login);
    }

    /**
     * Returns the same screen so a click can be chained into follow().
     */
    protected static <T extends Activity> T clickThrough(T screen, int id) {
        click(screen, id);
        return screen;
    }

    protected static String verify() {
        // Gives "" when no token is stored, which tests use to prove nothing was saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ser_verify", Context.MODE_PRIVATE).getString("verify", "");
    }

    protected static void assertStarted(Activity from, Class<?> screen) {
        // peek leaves the Intent in place, so follow() can still consume it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertTrue(screen.getSimpleName() + " not started", next != null && next.getComponent().getClassName().equals(screen.getName()));
    }
}
