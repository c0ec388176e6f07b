/*
 * Tests of the login screen against an account the server already holds. They check that the token
 * and member id are stored and the profile name is shown and kept. They also check refusals for a
 * wrong password and an empty name, the failure toast of each social sign-in button, and that
 * logging out clears the stored token and name.
 */
package com.mivivex.trip.mivivex.account;

import android.content.Context;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.LoginActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountScreenTest {

    @Test
    public void passwordLoginKeepsTheTokenAndOpensTheLoggedInPage() throws Exception {
        final LoginSuccessActivity success = login("lena.hofer@mail.example", "reise2024");

        // The token the server returns for this account must be stored unchanged.
        assertEquals("3f1c9a7e5b2d4c6e8a0b1d2c3e4f5a6b", verify());
        assertEquals("1001", RuntimeEnvironment.getApplication().getSharedPreferences("ser_verify", Context.MODE_PRIVATE).getString("member_id", ""));
        TextView name = (TextView) success.findViewById(R.id.success_login_name);
        // The profile arrives after the page opens, so the test waits for it.
        waitFor("the profile", () -> name.getText().toString().equals("霍莉娜"));
        // the side menu reads the name from here after a restart
        assertEquals("霍莉娜", success.getSharedPreferences("userName", Context.MODE_PRIVATE).getString("userName", ""));
    }

    @Test
    public void wrongPasswordAndEmptyNameAreRefused() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.user_login_name, "lena.hofer@mail.example");
        type(login, R.id.user_login_pwd, "reise2025");
        click(login, R.id.login_sure);
        // This refusal comes from the server, hence the wait.
        waitFor("the refusal", () -> "用户名或密码错误".equals(toast()));

        type(login, R.id.user_login_name, "");
        click(login, R.id.login_sure);
        // Even with the name cleared, the screen must stay open and no token be saved.
        waitFor("the refusal", () -> "用户名不能为空".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", verify());
    }

    @Test
    public void socialSignInReportsFailure() throws Exception {
        LoginActivity login = loginScreen();
        for (int button : new int[]{R.id.login_qq, R.id.login_weibo, R.id.login_weixin}) {
            // Clearing toasts makes each wait see this button's own message, not the previous
            // one's.
            ShadowToast.reset();
            click(login, button);
            waitFor("the failure", () -> "登录失败".equals(toast()));
        }
        // getNextStartedActivity returns null when no screen was started.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", verify());
    }

    @Test
    public void loggingOutForgetsTheToken() throws Exception {
        LoginSuccessActivity success = login("lena.hofer@mail.example", "reise2024");
        // Waits for the profile before logging out.
        waitFor("the profile", () -> ((TextView) success.findViewById(R.id.success_login_name)).length() > 0);

        click(success, R.id.success_login_out);

        // Asserted right after the click, so logging out clears these without waiting.
        assertEquals("", verify());
        assertEquals("", success.getSharedPreferences("userName", Context.MODE_PRIVATE).getString("userName", ""));
        assertTrue(success.isFinishing());
    }
}
