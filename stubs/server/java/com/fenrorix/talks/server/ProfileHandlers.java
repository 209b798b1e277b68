/*
 * Registers the profile endpoints by name in the handler map. Each handler reads its request
 * fields through Req, then reads or changes the in-memory Store in place, and answers with ok,
 * done or fail. The handlers wrapped in refusedAsError turn a code 0 refusal, including one thrown
 * as Req.Fail, into code 3. Follows are kept as pairs of follower and followed, and friends are
 * users who follow each other. follow removes any existing pair before adding one, so the same
 * pair is never stored twice.
 */
package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.fenrorix.talks.server.Req.brief;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.list;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.page;
import static com.fenrorix.talks.server.Req.refusedAsError;

/**
 * Stand-in for the app's server: profiles and levels, follows, friends and fans, the blacklist,
 * reports, official messages, CPs and the backpack.
 */
final class ProfileHandlers {

    private ProfileHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("get_user_info", refusedAsError(r -> {
            Store.User u = r.user("user_id");
            return ok(m("id", u.id, "nickname", u.nickname, "headimgurl", u.headimgurl,
                    "follows_num", r.s.followList(u.id, 0).size(), "fans_num", r.s.followList(u.id, 1).size(),
                    "vip_level", u.vip_level, "vip_img", "", "mizuan", String.valueOf(u.mizuan), "is_accept", u.is_accept,
                    "acceptnewcorner", OrderHandlers.unseen(r.s, u.id, false),
                    "ordernewcorner", OrderHandlers.unseen(r.s, u.id, true), "is_idcard", u.is_idcard));
        }));
        h.put("get_base_user_info", refusedAsError(r -> {
            Map<String, Object> u = brief(r.user("to_uid"));
            u.put("sex", r.user("to_uid").sex);
            return ok(u);
        }));
        h.put("get_other_user", r -> {
            Store.User u = r.user("to_uid"), me = r.me();
            return ok(m("id", u.id, "nickname", u.nickname, "headimgurl", u.headimgurl, "sex", u.sex,
                    "age", Store.age(u.birthday), "vip_img", "", "star_img", "", "icon_img", "",
                    "is_follows", me != null && r.s.follows(me.id, u.id) ? 1 : 0));
        });
        h.put("getPersonalCabter", refusedAsError(ProfileHandlers::profile));
        h.put("edit_user_info", r -> {
            Store.User me = r.login();
            if (r.str("nickname").isEmpty()) return fail("昵称不能为空");
            me.nickname = r.str("nickname");
            me.birthday = r.str("birthday");
            me.constellation = r.str("constellation");
            me.city = r.str("city");
            String head = r.upload("headimg");
            if (head != null) me.headimgurl = head;
            return done("保存成功");
        });
        h.put("follow", refusedAsError(r -> follow(r, true)));
        h.put("cancel_follow", refusedAsError(r -> follow(r, false)));
        h.put("userFriend", refusedAsError(r -> {
            List<Object> list = new ArrayList<>();
            Store.User me = r.user("user_id");
            for (Store.User u : r.s.followList(me.id, 0)) {
                if (r.s.follows(u.id, me.id)) list.add(brief(u));
            }
            return ok(list(page(list, r.num("page"))));
        }));
        h.put("userFans", r -> ok(list(page(briefs(r.s.followList(r.user("user_id").id, 1)), r.num("page")))));
        h.put("follow_list", r -> ok(list(page(briefs(r.s.followList(r.user("user_id").id, 0)), r.num("page"), 20))));
        h.put("blacklist", r -> {
            List<Store.User> list = new ArrayList<>();
            for (int id : r.login().blacks) {
                if (r.s.user(id) != null) list.add(0, r.s.user(id));
            }
            return ok(list(page(briefs(list), r.num("page"), 20)));
        });
        h.put("addBlack", r -> {
            Store.User me = r.login(), u = r.user("to_uid");
            if (u == me) return fail("不能拉黑自己");
            me.blacks.remove((Integer) u.id);
            me.blacks.add(u.id);
            return done("已加入黑名单");
        });
        h.put("reportTypes", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item t : r.s.report_types) list.add(m("id", String.valueOf(t.id), "report_name", t.name));
            return ok(list);
        });
        h.put("reportUser", ProfileHandlers::report);
        h.put("officeMessageList", ProfileHandlers::officeMessages);
        h.put("getStarCenter", refusedAsError(r -> levelCenter(r, r.s.charm(r.user("to_uid")), r.s.star_auth)));
        h.put("getVipCenter", refusedAsError(r -> levelCenter(r, r.s.spent(r.user("to_uid").id, 0), r.s.wealth_auth)));
        h.put("mycplist", refusedAsError(ProfileHandlers::myCps));
        h.put("openCPCard", ProfileHandlers::openCpSlot);
        h.put("callcp", ProfileHandlers::callCp);
        h.put("relieve_cp", r -> {
            Store.User me = r.login();
            for (Store.Cp c : r.s.cpsOf(me.id)) {
                if (String.valueOf(c.id).equals(r.str("id"))) {
                    r.s.cps.remove(c);
                    return done("已解除CP");
                }
            }
            return fail("没有这个CP");
        });
        h.put("my_pack", r -> {
            Store.User me = r.login();
            List<Object> list = new ArrayList<>();
            for (Store.Pack p : r.s.packs) {
                if (p.user_id == me.id && p.num > 0 && p.category.equals(r.str("category"))) {
                    list.add(m("name", p.name, "img", p.img, "num", p.num));
                }
            }
            return ok(list);
        });
    }

    static List<Object> briefs(List<Store.User> users) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : users) list.add(brief(u));
        return list;
    }

    /** Profile of to_uid as user_id sees it. */
    static Object profile(Req r) {
        Store s = r.s;
        Store.User viewer = r.user("user_id"), u = r.user("to_uid");
        int star = s.level(s.charm(u)), gold = s.level(s.spent(u.id, 0)), posts = 0;
        for (Store.Dynamic d : s.dynamics) {
            if (d.user_id == u.id) posts++;
        }
        Map<String, Object> info = m("id", u.id, "headimgurl", u.headimgurl, "nickname", u.nickname, "sex", u.sex,
                "birthday", u.birthday, "constellation", u.constellation, "city", u.city, "ry_uid", String.valueOf(u.id),
                "age", Store.age(u.birthday), "fabu", posts, "follows_num", s.followList(u.id, 0).size(),
                "fans_num", s.followList(u.id, 1).size(), "star_level", star, "gold_level", gold, "vip_level", u.vip_level,
                "hz_level", gold, "star_hz_level", star, "is_follow", s.follows(viewer.id, u.id) ? 1 : 0);
        Store.Room own = s.room(u.id);
        List<Object> gifts = new ArrayList<>(), services = new ArrayList<>(), visited = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.gifts.entrySet()) {
            Store.Gift g = s.gift(e.getKey());
            if (g != null) gifts.add(m("img", g.img, "giftName", g.name, "giftId", g.id, "sum", String.valueOf(e.getValue())));
        }
        for (Store.Service sv : s.services) {
            if (sv.user_id == u.id) services.add(OrderHandlers.service(s, sv));
        }
        for (Integer id : u.recent) {
            if (s.room(id) != null && visited.size() < 3) visited.add(RoomHandlers.item(s, s.room(id), u));
        }
        return ok(m("userInfo", info,
                "roomInfo", own == null ? null : m("uid", own.uid, "room_name", own.room_name, "hot", s.hot(own), "room_cover", own.room_cover),
                "gifts", gifts, "cplist", cpSlots(s, u), "servicer_list", services, "access_rooms", visited,
                "user_share_url", r.url("/share/user/" + u.id), "user_share_title", u.nickname + "的主页",
                "user_share_content", u.introduction, "level_desc", r.url("/page/level"), "star_desc", r.url("/page/star"),
                "cp_desc", r.url("/page/cp")));
    }

    /** The user's three CP slots: 1 a CP, 2 open and empty, 3 not opened yet. */
    private static List<Object> cpSlots(Store s, Store.User u) {
        List<Store.Cp> cps = s.cpsOf(u.id);
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i < cps.size()) {
                Store.Cp c = cps.get(i);
                Store.User o = s.user(c.a == u.id ? c.b : c.a);
                slots.add(m("id", c.id, "cp_type", 1, "cp_level", c.level, "days", String.valueOf(c.days),
                        "user_head", u.headimgurl, "user_nick", u.nickname, "from_head", o.headimgurl,
                        "from_nick", o.nickname, "bs_img", ""));
            } else {
                slots.add(m("id", 0, "cp_type", i < u.cp_slots ? 2 : 3, "cp_level", 0, "days", i < u.cp_slots ? "虚位以待" : "未开启"));
            }
        }
        return slots;
    }

    static Object follow(Req r, boolean follow) {
        Store.User me = r.user("user_id"), u = r.user("to_uid");
        if (me == u) return fail("不能关注自己");
        r.s.follows.removeIf(f -> f[0] == me.id && f[1] == u.id);
        if (follow) r.s.follows.add(new int[]{me.id, u.id});
        return done(follow ? "关注成功" : "已取消关注");
    }

    /** A level page: the value (charm or wealth) against the next level's threshold, and the privileges. */
    static Object levelCenter(Req r, long value, List<Map<String, Object>> auth) {
        Store.User u = r.user("to_uid");
        int level = r.s.level(value);
        long next = r.s.levels.get(Math.min(level + 1, r.s.levels.size() - 1));
        return ok(m("user", Collections.singletonList(m("headimgurl", u.headimgurl, "vip_num", String.valueOf(value),
                "next_vip_num", next, "vip_img", "", "next_vip_img", "")), "auth", auth));
    }

    static Object report(Req r) {
        Store.User me = r.login(), u = r.user("to_uid");
        for (Store.Item t : r.s.report_types) {
            if (String.valueOf(t.id).equals(r.str("report_type"))) {
                r.s.reports.add(m("user_id", me.id, "to_uid", u.id, "report_type", t.id, "img", r.upload("img")));
                return done("举报成功，我们会尽快处理");
            }
        }
        return fail("请选择举报原因");
    }

    /** Official messages, the newest first; read 1 marks them all seen. */
    static Object officeMessages(Req r) {
        Store.User me = r.login();
        List<Object> list = new ArrayList<>();
        for (Store.Item x : r.s.office_messages) list.add(0, m("title", x.title, "content", x.content, "time", x.time));
        Map<String, Object> page = page(list, r.num("page"), 20);
        page.put("newcorner", Math.max(0, list.size() - me.office_read));
        if (r.num("read") == 1) me.office_read = list.size();
        return ok(page);
    }

    static Object myCps(Req r) {
        Store.User me = r.login();
        List<Object> list = new ArrayList<>();
        for (Store.Cp c : r.s.cpsOf(me.id)) {
            Store.User o = r.s.user(c.a == me.id ? c.b : c.a);
            list.add(m("id", c.id, "wares_id", c.wares_id, "uid", o.id, "level", c.level, "nickname", o.nickname,
                    "headimgurl", o.headimgurl, "vipimg", ""));
        }
        return ok(m("cplist", list));
    }

    /** Opens one more CP slot (three at most) for cp_card_price diamonds. */
    static Object openCpSlot(Req r) {
        Store.User me = r.login();
        if (me.cp_slots >= 3) return fail("CP位已全部开启");
        if (!r.s.spend(me, r.s.cp_card_price, 0)) return fail("钻石不足，开启CP位需要" + r.s.cp_card_price + "钻石");
        me.cp_slots++;
        return done("开启成功");
    }

    /** Summons one of my CPs into a room: a notice to that user. */
    static Object callCp(Req r) {
        Store.User me = r.login(), to = r.user("to_uid");
        Store.Room room = r.room();
        for (Store.Cp c : r.s.cpsOf(me.id)) {
            if (c.a == to.id || c.b == to.id) {
                r.s.notice(m("to", to.id, "type", "PP:callcp", "from", me.id, "room_id", room.uid, "room_name", room.room_name,
                        "room_cover", room.room_cover, "content", me.nickname + "召唤你来" + room.room_name));
                return done("已召唤" + to.nickname + "来房间");
            }
        }
        return fail("TA还不是你的CP");
    }
}
