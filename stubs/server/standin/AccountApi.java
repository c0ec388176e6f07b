// Part of the stand-in backend (see StandInServer): the routes of the app's account area. Accounts
// live in the shared table "accounts" (seeded from data/account.json; records with member_id,
// verify, email, mobile, country_code, password and the profile fields); other areas find the
// caller's account by the user_verify they send. SMS codes that the server "sends" are kept in the
// table "sms" (mobile, code, purpose), where a test reads them as a user reads a text message.
package standin;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class AccountApi {

    /** The profile fields that Account/profile answers and Account/update-profile writes. */
    static final String[] PROFILE = {"email", "cname", "surname", "firstname", "gender", "birth", "nationality",
            "passport", "mobilenum", "countrycode", "phonenum", "address", "zip", "city", "country"};
    private static final String[] UPDATED = {"cname", "surname", "firstname", "gender", "birth", "nationality",
            "passport", "mobilenum", "countrycode", "phonenum", "address", "zip", "city", "country"};

    private final Random random = new Random();

    void register(StandInServer s) {
        for (JsonElement a : s.data("account").getAsJsonArray("accounts")) {
            s.table("accounts").add(StandInServer.GSON.fromJson(a, Map.class));
        }

        s.route("/v1/account/login", call -> {
            String name = call.param("username", "").trim();
            String pwd = call.param("pwd", "");
            if (name.isEmpty()) {
                return StandInServer.fail(40023, "用户名不能为空");
            }
            if (pwd.isEmpty()) {
                return StandInServer.fail(40017, "密码不能为空");
            }
            Map<String, Object> account = find(s, "email", name);
            if (account == null) {
                account = find(s, "mobile", name);
            }
            if (account == null || !pwd.equals(account.get("password"))) {
                return StandInServer.fail(40202, "用户名或密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_verify", account.get("verify"));
            data.put("member_id", account.get("member_id"));
            return StandInServer.ok(data);
        });

        s.route("/v1/account/get-sms", call -> {
            String mobile = call.param("mobile", "").trim();
            if (mobile.isEmpty()) {
                return StandInServer.fail(40013, "请输入电话号码");
            }
            if (find(s, "mobile", mobile) != null) {
                return StandInServer.fail(40210, "该手机已有对应注册账户");
            }
            sendCode(s, mobile, "register");
            return StandInServer.ok(null);
        });

        s.route("/v1/account/register", call -> {
            String mobile = call.param("mobile", "").trim();
            String email = call.param("email", "").trim();
            String pwd = call.param("pwd", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StandInServer.fail(40007, "邮件格式错误");
            }
            if (mobile.isEmpty()) {
                return StandInServer.fail(40013, "请输入电话号码");
            }
            Integer bad = passwordFault(pwd, 40021, 40022, 40023);
            if (bad != null) {
                return StandInServer.fail(bad, "密码不符合要求");
            }
            if (find(s, "email", email) != null) {
                return StandInServer.fail(40203, "该邮件已经注册");
            }
            if (find(s, "mobile", mobile) != null) {
                return StandInServer.fail(40210, "该手机已有对应注册账户");
            }
            Integer wrong = useCode(s, mobile, "register", call.param("verify_code", "").trim());
            if (wrong != null) {
                return StandInServer.fail(wrong, wrong == 40211 ? "未验证短信验证码" : "错误的验证码");
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("member_id", String.valueOf(nextMemberId(s)));
            account.put("verify", UUID.randomUUID().toString().replace("-", ""));
            account.put("email", email);
            account.put("mobile", mobile);
            account.put("country_code", call.param("country_code", ""));
            account.put("password", pwd);
            account.put("mobilenum", mobile);
            account.put("countrycode", call.param("country_code", ""));
            s.table("accounts").add(account);
            return StandInServer.ok(null);
        });

        s.route("/v1/account/update-pwd-sms", call -> {
            String mobile = call.param("mobile", "").trim();
            if (find(s, "mobile", mobile) == null) {
                return StandInServer.fail(40206, "该手机未注册");
            }
            sendCode(s, mobile, "reset");
            return StandInServer.ok(null);
        });

        s.route("/v1/account/update-password", call -> {
            String mobile = call.param("mobile", "").trim();
            String pwd = call.param("pwd", "");
            Map<String, Object> account = find(s, "mobile", mobile);
            if (account == null) {
                return StandInServer.fail(40206, "该手机未注册");
            }
            Integer bad = passwordFault(pwd, 40016, 40018, 40017);
            if (bad != null) {
                return StandInServer.fail(bad, "密码不符合要求");
            }
            Integer wrong = useCode(s, mobile, "reset", call.param("verify_code", "").trim());
            if (wrong != null) {
                return StandInServer.fail(40205, "错误的验证码");
            }
            account.put("password", pwd);
            return StandInServer.ok(null);
        });

        s.route("/v1/account/re-password", call -> {
            String verify = call.param("user_verify", "");
            if (verify.isEmpty() || verify.equals("1")) {
                return StandInServer.fail(40001, "未登录");
            }
            Map<String, Object> account = byVerify(s, verify);
            if (account == null) {
                return StandInServer.fail(40223, "未找到该用户");
            }
            if (call.param("pwd", "").isEmpty()) {
                return StandInServer.fail(40224, "密码不能为空");
            }
            if (call.param("re_pwd", "").isEmpty()) {
                return StandInServer.fail(40225, "重置密码不能为空");
            }
            if (!call.param("pwd").equals(account.get("password"))) {
                return StandInServer.fail(40226, "旧密码错误");
            }
            account.put("password", call.param("re_pwd"));
            return StandInServer.ok(null);
        });

        s.route("/v1/Account/profile", call -> {
            Map<String, Object> account = byVerify(s, call.param("user_verify", ""));
            if (account == null) {
                return StandInServer.fail(40001, "未登录");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String key : PROFILE) {
                Object value = account.get(key);
                info.put(key, value == null ? "" : value);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("member_info", info);
            return StandInServer.ok(data);
        });

        s.route("/v1/Account/update-profile", call -> {
            Map<String, Object> account = byVerify(s, call.param("user_verify", ""));
            if (account == null) {
                return StandInServer.fail(40001, "未登录");
            }
            for (String key : UPDATED) {
                if (call.param(key) != null) {
                    account.put(key, call.param(key));
                }
            }
            return StandInServer.ok(null);
        });

        s.route("/v1/Common/country-code", call -> StandInServer.ok(s.data("account").get("country_codes")));
    }

    /** The account that the token belongs to, or null: what the other areas use to know the caller. */
    static Map<String, Object> byVerify(StandInServer s, String verify) {
        return verify == null || verify.isEmpty() ? null : find(s, "verify", verify);
    }

    static Map<String, Object> find(StandInServer s, String key, String value) {
        synchronized (s.table("accounts")) {
            for (Map<String, Object> account : s.table("accounts")) {
                if (value.equals(String.valueOf(account.get(key)))) {
                    return account;
                }
            }
        }
        return null;
    }

    private static int nextMemberId(StandInServer s) {
        int max = 1000;
        synchronized (s.table("accounts")) {
            for (Map<String, Object> account : s.table("accounts")) {
                max = Math.max(max, Integer.parseInt(String.valueOf(account.get("member_id"))));
            }
        }
        return max + 1;
    }

    /** Null when the password is acceptable, else the code for empty, shorter than 6, or bad characters. */
    private static Integer passwordFault(String pwd, int empty, int tooShort, int badFormat) {
        if (pwd.isEmpty()) {
            return empty;
        }
        if (pwd.length() < 6) {
            return tooShort;
        }
        return pwd.matches("[\\x21-\\x7e]{6,20}") ? null : badFormat;
    }

    private void sendCode(StandInServer s, String mobile, String purpose) {
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("code", String.format("%06d", random.nextInt(1000000)));
        sms.put("purpose", purpose);
        s.table("sms").add(sms);
    }

    /** Uses up the latest code sent to the number: null when it matches, 40211 when none was sent, else 40205. */
    private static Integer useCode(StandInServer s, String mobile, String purpose, String code) {
        Map<String, Object> latest = null;
        synchronized (s.table("sms")) {
            for (Map<String, Object> sms : s.table("sms")) {
                if (mobile.equals(sms.get("mobile")) && purpose.equals(sms.get("purpose"))) {
                    latest = sms;
                }
            }
        }
        if (latest == null) {
            return 40211;
        }
        if (!code.equals(latest.get("code"))) {
            return 40205;
        }
        s.table("sms").remove(latest);
        return null;
    }
}
