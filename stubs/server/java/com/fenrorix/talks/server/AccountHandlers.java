package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.fenrorix.talks.server.Req.answer;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.list;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.page;
import static com.fenrorix.talks.server.Req.refusedAsError;
import static com.fenrorix.talks.server.Req.stop;

/**
 * Stand-in for the app's server: sign-in (SMS code, carrier one-tap, WeChat, Xiaomi) and sign-up,
 * the account's settings, feedback and the wallet.
 */
final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("sendSmsCodeV1", AccountHandlers::sendSmsCode);
        h.put("loginCode", r -> {
            // Its caller reads no code in onNext, so a wrong code is refused with a code that the
            // app's converter raises as an error, whose message is shown.
            String phone = r.str("phone");
            if (!r.str("code").equals(r.s.smsCodes.get(phone))) return answer(-1, "验证码错误", null);
            r.s.smsCodes.remove(phone);
            return loginByPhone(r.s, phone);
        });
        h.put("oneKeyLogin", refusedAsError(r -> {
            String phone = r.s.carrierTokens.remove(r.str("token"));
            return phone == null ? fail("一键登录失败，请使用手机号登录") : loginByPhone(r.s, phone);
        }));
        h.put("register", AccountHandlers::signUp);
        h.put("logOther", AccountHandlers::logOther);
        h.put("loginMi", AccountHandlers::loginMi);
        h.put("logout_user", refusedAsError(AccountHandlers::deleteAccount));
        h.put("set_sex", r -> {
            if (r.num("sex") != 1 && r.num("sex") != 2) return fail("请选择性别");
            r.login().sex = r.num("sex");
            return done("设置成功");
        });
        h.put("bind_phone", AccountHandlers::bindPhone);
        h.put("modify_pass", r -> {
            Store.User me = r.login();
            if (me.phone.isEmpty()) return fail("请先绑定手机号");
            if (r.str("pass").length() < 6 || r.str("pass").length() > 16) return fail("密码为6-16位");
            checkCode(r, me.phone, r.str("code"));
            me.pass = r.str("pass");
            return done("密码已修改");
        });
        h.put("realName", r -> {
            Store.User me = r.login();
            // Only the form of the name and ID number is checked; nothing here verifies them
            // against any record.
            if (r.str("name").isEmpty() || !r.str("idcard").matches("\\d{17}[\\dXx]")) return fail("请填写正确的姓名和身份证号");
            me.is_idcard = 1;
            return done("认证成功");
        });
        h.put("feedback", r -> {
            Store.User me = r.login();
            if (r.str("content").isEmpty() || r.str("content").length() > 200) return fail("请填写1-200字的问题描述");
            r.s.feedback.add(m("user_id", me.id, "content", r.str("content"), "image", r.str("image")));
            return done("感谢您的反馈");
        });
        h.put("agreement_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item a : r.s.agreements) list.add(m("name", a.name, "url", r.url(a.url)));
            return ok(list);
        });
        h.put("myWallet", AccountHandlers::wallet);
        h.put("cashHistory", r -> {
            Store.User me = r.login();
            List<Object> list = new ArrayList<>();
            for (Store.Record x : r.s.records) {
                if (x.user_id == me.id && x.type == r.num("type")) {
                    list.add(0, m("title", x.title, "money", money(x.money), "time", Store.date(x.time, "yyyy-MM-dd HH:mm")));
                }
            }
            return ok(list(page(list, r.num("page"), 20)));
        });
        h.put("exchangeMizuan", r -> {
            Store.User me = r.login();
            double money = amount(r, me);
            r.s.record(me.id, 3, money, "兑换钻石");
            me.mizuan += (long) money;
            return done("兑换成功，获得" + (long) money + "钻石");
        });
        h.put("cashMoney", r -> {
            Store.User me = r.login();
            if (me.ali_name.isEmpty()) return fail("请先绑定支付宝");
            r.s.record(me.id, 2, amount(r, me), "提现到支付宝");
            return done("提现申请已提交");
        });
        h.put("bindAlipay", r -> {
            // Binding Alipay always fails here, once the sign-in check passes.
            r.login();
            return fail("暂时无法连接支付宝，请稍后再试");
        });
        h.put("unbindAlipay", r -> {
            Store.User me = r.login();
            checkCode(r, me.phone, r.str("code"));
            me.ali_name = "";
            me.ali_head = "";
            return done("已解除绑定");
        });
    }

    /**
     * Makes a 6-digit code for the phone and keeps it (the SMS); answers as the SMS service does. Its
     * callers read no code in onNext, so a refusal also carries an error code that reaches onError.
     */
    static Object sendSmsCode(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return m("code", 3, "message", "手机号码格式错误", "Code", "isv.MOBILE_NUMBER_ILLEGAL", "Message", "手机号码格式错误");
        }
        // No SMS goes out here: the code is only kept in smsCodes, where loginCode and checkCode
        // look it up.
        r.s.smsCodes.put(phone, String.format("%06d", r.s.random.nextInt(1000000)));
        return m("Code", "OK", "Message", "OK", "RequestId", r.s.hex());
    }

    /** The SMS code last sent to the phone, used up once it matches; a wrong one ends the request. */
    private static void checkCode(Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(r.s.smsCodes.get(phone))) throw stop("验证码错误");
        r.s.smsCodes.remove(phone);
    }

    /** The user of a verified phone with a fresh token; a phone without an account gets code 1009 and a c_token. */
    private static Object loginByPhone(Store s, String phone) {
        Store.User u = s.userByPhone(phone);
        if (u != null) return ok(loginData(s, u));
        String cToken = s.hex();
        s.registrations.put(cToken, phone);
        return answer(1009, "新用户请完善资料", m("c_token", cToken));
    }

    private static Map<String, Object> loginData(Store s, Store.User u) {
        return m("id", u.id, "nickname", u.nickname, "headimgurl", u.headimgurl, "sex", u.sex, "birthday", u.birthday,
                "city", u.city, "introduction", u.introduction, "is_room", s.room(u.id) == null ? 0 : 1,
                "level", s.level(s.spent(u.id, 0)), "mizuan", String.valueOf(u.mizuan), "openid", u.openid,
                "pass", "", "phone", u.phone, "ry_token", String.valueOf(u.id), "token", s.newToken(u.id));
    }

    /** Creates the user of a 1009 sign-in with the sex chosen, and signs it in. */
    static Object signUp(Req r) {
        if (r.num("sex") != 1 && r.num("sex") != 2) return fail("请选择性别");
        String phone = r.s.registrations.get(r.str("c_token"));
        if (phone == null || r.s.userByPhone(phone) != null) return fail("注册信息已失效，请重新登录");
        r.s.registrations.remove(r.str("c_token"));
        Store.User u = r.s.newUser("用户" + phone.substring(phone.length() - 4), r.num("sex"), "");
        u.phone = phone;
        return ok(loginData(r.s, u));
    }

    /** WeChat sign-in: finds the user by unionid (else openid) or creates it from the WeChat profile. */
    static Object logOther(Req r) {
        String openid = r.str("openid"), unionid = r.str("unionid");
        // access_token is only checked to be non-empty; nothing here asks WeChat to verify it.
        if (r.str("access_token").isEmpty() || openid.isEmpty()) return fail("授权失败，请重试");
        for (Store.User u : r.s.users) {
            if (!u.deleted && (unionid.isEmpty() ? openid.equals(u.openid) : unionid.equals(u.unionid))) {
                return otherLogin(r.s, u, false);
            }
        }
        Store.User u = r.s.newUser(r.str("nickname"), r.num("sex"), r.str("headimgurl"));
        u.openid = openid;
        u.unionid = unionid;
        return otherLogin(r.s, u, true);
    }

    static Object loginMi(Req r) {
        String miUid = r.str("mi_uid");
        // session_id is only checked to be non-empty; nothing here verifies it with Xiaomi.
        if (miUid.isEmpty() || r.str("session_id").isEmpty()) return fail("小米账号登录失败");
        for (Store.User u : r.s.users) {
            if (!u.deleted && miUid.equals(u.mi_uid)) return otherLogin(r.s, u, false);
        }
        Store.User u = r.s.newUser("小米用户" + miUid.substring(Math.max(0, miUid.length() - 4)), 0, "");
        u.mi_uid = miUid;
        return otherLogin(r.s, u, true);
    }

    private static Object otherLogin(Store s, Store.User u, boolean isNew) {
        return ok(m("id", u.id, "nickname", u.nickname, "headimgurl", u.headimgurl, "ry_uid", String.valueOf(u.id),
                "ry_token", String.valueOf(u.id), "phone", u.phone, "token", s.newToken(u.id), "sex", u.sex,
                "isreg", isNew ? 1 : 0));
    }

    /** Deletes the signed-in user's account: its tokens stop working, and it leaves its room. */
    static Object deleteAccount(Req r) {
        Store.User me = r.login();
        me.deleted = true;
        r.s.tokens.values().removeIf(id -> id == me.id);
        Store.Room room = r.s.roomOf(me.id);
        if (room != null) RoomHandlers.leave(room, me.id);
        return done("账号已注销");
    }

    static Object bindPhone(Req r) {
        Store.User me = r.login(), other = r.s.userByPhone(r.str("phone"));
        checkCode(r, r.str("phone"), r.str("code"));
        if (other != null && other != me) return fail("该手机号已绑定其他账号");
        me.phone = r.str("phone");
        return done("绑定成功");
    }

    private static String money(double money) {
        return String.format("%.2f", money);
    }

    /** Earnings that can still be withdrawn or exchanged. */
    private static double balance(Store s, Store.User u) {
        return s.money(u.id, 1, 0) - s.money(u.id, 2, 0) - s.money(u.id, 3, 0);
    }

    /** The "money" field: a positive whole amount within the earnings, or the request ends. */
    private static double amount(Req r, Store.User me) {
        double money;
        try {
            money = Math.floor(Double.parseDouble(r.str("money")));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) throw stop("请输入正确的金额");
        if (money > balance(r.s, me)) throw stop("收益余额不足");
        return money;
    }

    static Object wallet(Req r) {
        Store.User me = r.login();
        return ok(m("mizuan", String.valueOf(me.mizuan), "money", money(balance(r.s, me)),
                "today", money(r.s.money(me.id, 1, Store.since(1))), "month", money(r.s.money(me.id, 1, Store.since(3))),
                "total", money(r.s.money(me.id, 1, 0)), "cashed", money(r.s.money(me.id, 2, 0)),
                "ali_name", me.ali_name, "ali_head", me.ali_head));
    }
}
