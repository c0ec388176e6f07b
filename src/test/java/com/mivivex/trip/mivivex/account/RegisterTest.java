/*
 * Tests the register screen. A full registration must send the picked country code and allow login
 * with a 32-character token. A missing number, a wrong SMS code, a short password and an email
 * already taken must each be refused without closing the screen.
 */
package com.mivivex.trip.mivivex.account;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.RegisterActivity;

import org.junit.Test;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class RegisterTest extends AccountScreenTest {

    @Test
    public void aRegisteredAccountCanLogIn() throws Exception {
        register("tom.berg@mail.example", "15100001111", "berg2025");

        // +49 comes from the entry that register() picked.
        assertEquals("+49", server.last("/v1/account/register").param("country_code"));
        login("tom.berg@mail.example", "berg2025");
        // The new account's token is stored as 32 characters.
        assertEquals(32, verify().length());
    }

    @Test
    public void theCodeIsCheckedAndTheNumberRequired() throws Exception {
        RegisterActivity register = follow(clickThrough(loginScreen(), R.id.login_register));
        StandInServer.Call before = server.last("/v1/account/get-sms");
        click(register, R.id.get_text);
        // Checked on the screen during the click, so no wait is needed and no SMS request is made.
        assertEquals("请输入您的手机号", toast());
        assertSame(before, server.last("/v1/account/get-sms"));

        type(register, R.id.messager_text01, "ida.holm@mail.example");
        type(register, R.id.messager_text02, "holm2025");
        type(register, R.id.messager_text04, "15100002222");
        click(register, R.id.get_text);
        waitFor("the SMS code", () -> smsTo("15100002222") != null);
        // Chooses a code that surely differs from the texted one: 111111 if the real code is
        // 000000, else 000000.
        type(register, R.id.messager_text05, smsTo("15100002222").equals("000000") ? "111111" : "000000");
        click(register, R.id.register_sure);
        waitFor("the refusal", () -> "错误的验证码!".equals(toast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void aTakenEmailOrShortPasswordIsRefused() throws Exception {
        RegisterActivity register = follow(clickThrough(loginScreen(), R.id.login_register));
        type(register, R.id.messager_text01, "lena.hofer@mail.example");
        type(register, R.id.messager_text02, "abc");
        type(register, R.id.messager_text04, "15100003333");
        click(register, R.id.register_sure);
        // The three-character password is refused before the email is checked.
        waitFor("the refusal", () -> "密码长度不能小于6".equals(toast()));

        // Seven characters pass the length rule, so the server now refuses the taken email.
        type(register, R.id.messager_text02, "abcdef1");
        click(register, R.id.register_sure);
        waitFor("the refusal", () -> "该邮件已经注册".equals(toast()));
        assertFalse(register.isFinishing());
    }
}
