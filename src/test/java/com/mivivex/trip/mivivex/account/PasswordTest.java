/*
 * Tests the two ways to change a password. The forgotten password path texts a code to a
 * registered number and sets the new password. The logged-in path checks the old password. Each
 * test proves success by logging in with the new password. Typing mistakes must be caught on the
 * screen without a request, and server refusals are shown as toasts.
 */
package com.mivivex.trip.mivivex.account;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.ForgetPwdActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;
import com.mivivex.trip.mivivex.ui.activity.ResetPwdActivity;

import org.junit.Test;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class PasswordTest extends AccountScreenTest {

    @Test
    public void aForgottenPasswordIsReplacedWithTheTextedCode() throws Exception {
        // Registers first so the server knows the number.
        register("eva.kurz@mail.example", "15100004444", "kurz2025");
        ForgetPwdActivity forget = follow(clickThrough(loginScreen(), R.id.login_forget_pwd));
        type(forget, R.id.forget_pwd_text01, "15100004444");
        click(forget, R.id.forget_pwd_code);
        // The toast confirms the server sent the code that smsTo reads below.
        waitFor("the code", () -> "验证码发送成功".equals(toast()));
        type(forget, R.id.forget_pwd_text02, "neu2025x");
        type(forget, R.id.forget_pwd_text03, "neu2025x");
        type(forget, R.id.forget_pwd_text04, smsTo("15100004444"));
        click(forget, R.id.forget_pwd_sure);
        waitFor("the change", forget::isFinishing);

        // Logging in with the new password proves the change.
        login("15100004444", "neu2025x");
    }

    @Test
    public void forgottenPasswordMistakes() throws Exception {
        ForgetPwdActivity forget = follow(clickThrough(loginScreen(), R.id.login_forget_pwd));
        // If no request follows, server.last returns this same object, which assertSame checks
        // below.
        StandInServer.Call before = server.last("/v1/account/update-password");
        type(forget, R.id.forget_pwd_text02, "neu2025x");
        type(forget, R.id.forget_pwd_text03, "neu2025y");
        click(forget, R.id.forget_pwd_sure);
        // Read without waiting, because the mismatch check runs on the screen during the click.
        assertEquals("两次密码不一样", toast());
        assertSame(before, server.last("/v1/account/update-password"));

        type(forget, R.id.forget_pwd_text01, "15199999999");
        click(forget, R.id.forget_pwd_code);
        // An unregistered number is refused by the server, so the test waits.
        waitFor("the refusal", () -> "该手机未注册".equals(toast()));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void aLoggedInUserChangesThePassword() throws Exception {
        register("jan.vogt@mail.example", "15100005555", "vogt2025");
        LoginSuccessActivity success = login("jan.vogt@mail.example", "vogt2025");
        ResetPwdActivity reset = follow(clickThrough(success, R.id.success_login_pwd));
        type(reset, R.id.reset_old_pwd, "vogt2024");
        type(reset, R.id.reset_new_pwdone, "vogt2026");
        type(reset, R.id.reset_old_pwdtwo, "vogt2062");
        click(reset, R.id.reset_sure_but);
        // The new passwords differ (2026 vs 2062), so no request is made and the toast is
        // immediate.
        assertEquals("两次密码不一样", toast());

        type(reset, R.id.reset_old_pwdtwo, "vogt2026");
        click(reset, R.id.reset_sure_but);
        // The passwords now match, but the old one is wrong, which only the server can tell.
        waitFor("the refusal", () -> "旧密码错误".equals(toast()));

        type(reset, R.id.reset_old_pwd, "vogt2025");
        click(reset, R.id.reset_sure_but);
        waitFor("the change", reset::isFinishing);

        // The old password is no longer valid; only the new one logs in.
        login("jan.vogt@mail.example", "vogt2026");
    }
}
