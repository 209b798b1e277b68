/*
 * Registers the room endpoints by name. Their state is the room's online set, its seat map from
 * position 0 to 8 to user id, and its locked, muted and admins sets, all held in Store and changed
 * in place. leave removes a user from online, seats and muted. enter and upMic call it on the room
 * that Store.roomOf reports, when that is another room. Rankings come from sums over Store.spends,
 * filtered by time and room and keyed by sender, receiver, room or spender, then ordered largest
 * first by sorted.
 */
package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.fenrorix.talks.server.Req.brief;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.list;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.page;
import static com.fenrorix.talks.server.Req.refusedAsError;
import static com.fenrorix.talks.server.Req.stop;

/**
 * Stand-in for the app's server: room lists, entering and leaving a room, mic seats, online users,
 * room settings and admins, rankings, PKs, the chat check, emojis, sound effects and songs.
 */
final class RoomHandlers {

    private RoomHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("room_categories", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Category c : r.s.room_categories) list.add(m("id", c.id, "name", c.name));
            return ok(m("list", list));
        });
        h.put("getrecommendroom", r -> ok(page(items(r.s, rooms(r.s, r.num("category_id"), false)), r.num("page"))));
        h.put("is_top", r -> ok(items(r.s, rooms(r.s, 0, true))));
        h.put("get_mykeep", refusedAsError(r -> {
            Store.User u = r.user("user_id");
            List<Object> on = new ArrayList<>(), off = new ArrayList<>();
            for (int id : u.keeps) {
                Store.Room room = r.s.room(id);
                if (room != null) (room.online.isEmpty() ? off : on).add(item(r.s, room, u));
            }
            return ok(m("on", on, "off", off));
        }));
        h.put("getRecentRoomList", refusedAsError(r -> {
            Store.User u = r.user("user_id");
            Store.Room own = r.s.room(u.id);
            List<Object> list = new ArrayList<>();
            for (int id : u.recent) {
                if (r.s.room(id) != null) list.add(item(r.s, r.s.room(id), u));
            }
            return ok(m("room_name", own == null ? "" : own.room_name, "room_cover", own == null ? "" : own.room_cover,
                    "myrecent_rooms", list));
        }));
        h.put("getdefaultRoomid", r -> ok(m("roomid", r.s.room(r.s.default_room) == null ? 0 : r.s.default_room)));
        h.put("enter_room", refusedAsError(RoomHandlers::enter));
        h.put("quit_room", r -> {
            leave(r.room(), r.login().id);
            return done("已退出房间");
        });
        h.put("keep_room", r -> {
            Store.User me = r.login();
            Store.Room room = r.room();
            me.keeps.remove((Integer) room.uid);
            if (r.num("status") == 1) me.keeps.add(room.uid);
            return done(r.num("status") == 1 ? "收藏成功" : "已取消收藏");
        });
        h.put("microphone_status", RoomHandlers::seats);
        h.put("room_users", r -> {
            Store.Room room = r.room();
            List<Object> mic = new ArrayList<>(), others = new ArrayList<>();
            for (int id : room.online) {
                (room.seats.containsValue(id) ? mic : others).add(m("user_id", String.valueOf(id), "nickname", r.s.user(id).nickname));
            }
            return ok(m("mic_user", mic, "room_user", others, "sea_user", new ArrayList<>()));
        });
        h.put("up_mic", refusedAsError(RoomHandlers::upMic));
        h.put("down_mic", refusedAsError(r -> {
            Store.Room room = r.room();
            Store.User u = onSeat(r, room);
            room.seats.values().removeIf(id -> id == u.id);
            room.muted.remove(u.id);
            return done("已下麦");
        }));
        h.put("shut_mic", r -> {
            Store.Room room = r.room();
            Store.User u = onSeat(r, room);
            if (r.num("shut_sound") == 1) room.muted.add(u.id);
            else room.muted.remove(u.id);
            return done(r.num("shut_sound") == 1 ? "已闭麦" : "已开麦");
        });
        h.put("lock_mic", refusedAsError(r -> {
            Store.Room room = r.room();
            manage(room, r.login());
            int position = r.num("position");
            if (position < 0 || position > 8 || (r.num("status") != 1 && r.num("status") != 3)) return fail("操作失败");
            if (r.num("status") == 1) room.locked.remove(position);
            else if (room.locked.add(position) && room.seats.containsKey(position)) room.muted.remove(room.seats.remove(position));
            return done(r.num("status") == 1 ? "已解锁麦位" : "已锁定麦位");
        }));
        h.put("room_onlineusers", refusedAsError(RoomHandlers::online));
        h.put("getJishuqiData", r -> {
            Store.Room room = r.room();
            List<Object> list = new ArrayList<>();
            for (int id : new TreeMap<>(room.seats).values()) list.add(m("uid", id, "score", room.scores.getOrDefault(id, 0)));
            return ok(m("isopengiftcount", room.giftcount, "list", list));
        });
        h.put("set_jishuqi", r -> {
            Store.Room room = r.room();
            if (room.uid != r.login().id) return fail("只有房主可以设置");
            room.giftcount = r.num("status") == 1 ? 1 : 0;
            room.scores.clear();
            return ok(m("show_award", room.giftcount));
        });
        h.put("room_setting", refusedAsError(r -> {
            Store.Room room = r.room();
            manage(room, r.login());
            List<String> backgrounds = new ArrayList<>();
            for (String b : r.s.backgrounds) backgrounds.add(r.url(b));
            return ok(m("room_name", room.room_name, "room_type", room.room_class, "room_pass", room.room_pass,
                    "room_cover", room.room_cover, "room_intro", room.room_intro, "room_welcome", room.room_welcome,
                    "room_background", room.room_background, "backgrounds", backgrounds));
        }));
        h.put("edit_room", r -> {
            Store.Room room = r.room();
            manage(room, r.login());
            if (r.str("room_name").isEmpty()) return fail("房间名称不能为空");
            room.room_name = r.str("room_name");
            room.room_class = r.num("room_type");
            room.room_pass = r.str("room_pass");
            room.room_intro = r.str("room_intro");
            room.room_welcome = r.str("room_welcome");
            room.room_background = r.str("room_background");
            String cover = r.upload("room_cover");
            if (cover != null) room.room_cover = cover;
            return done("保存成功");
        });
        h.put("room_admin_list", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : r.room().admins) {
                if (r.s.user(id) != null) list.add(brief(r.s.user(id)));
            }
            return ok(m("admin", list));
        });
        h.put("is_admin", r -> {
            Store.Room room = owned(r);
            Store.User u = r.s.user(r.num("user_id"));
            if (u == null || u.id == room.uid) return fail("用户不存在");
            if (r.num("flag") == 1) room.admins.add(u.id);
            else room.admins.remove(u.id);
            return done(r.num("flag") == 1 ? "已设为管理员" : "已取消管理员");
        });
        h.put("getPKInfo", r -> {
            for (Store.Pk p : r.s.pks) {
                if (p.pk_id == r.num("pk_id") && (p.left_room_id == r.num("room_id") || p.right_room_id == r.num("room_id"))) {
                    return ok(pk(r.s, p));
                }
            }
            return fail("PK不存在");
        });
        h.put("pkhistory", RoomHandlers::pkHistory);
        // 魅力榜: the gifts' worth received, with the three top places always filled.
        h.put("room_ranking", r -> ranking(r.s, sums(r.s, Store.since(r.num("date_type")), 0, 1), false, true));
        h.put("room_rank", refusedAsError(r -> ranking(r.s, sums(r.s, Store.since(r.num("date_type")), r.room().uid, r.num("type") == 2 ? 1 : 0), false, true)));
        h.put("room_rank_list", r -> ranking(r.s, sums(r.s, Store.since(r.num("date_type")), 0, 2), true, true));
        h.put("room_ranktop3", RoomHandlers::top3);
        h.put("checkWorldMsg", r -> {
            for (String word : r.s.banned_words) {
                if (r.str("content").contains(word)) return Req.answer(2, "消息含有违规内容，不能发送", new ArrayList<>());
            }
            return ok(new ArrayList<>());
        });
        h.put("emoji_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item e : r.s.emojis) list.add(m("id", String.valueOf(e.id), "name", e.name, "emoji", r.url(e.img)));
            return ok(list);
        });
        h.put("get_sound", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item e : r.s.sounds) list.add(m("name", e.name, "url", r.url(e.url)));
            return ok(m("yinxiao", list));
        });
        h.put("search_music", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item e : r.s.songs) {
                if (e.name.contains(r.str("keyword"))) list.add(m("name", e.name, "size", e.size, "songUrl", r.url(e.url)));
            }
            return ok(list(page(list, r.num("page"), 20)));
        });
    }

    /** A room as the room lists show it; innow tells whether the user is in it now. */
    static Map<String, Object> item(Store s, Store.Room room, Store.User user) {
        Store.User owner = s.user(room.uid);
        return m("uid", String.valueOf(room.uid), "room_name", room.room_name, "room_cover", room.room_cover,
                "room_pass", room.room_pass.isEmpty() ? "" : "1", "room_nums", room.online.size(),
                "room_class", room.room_class, "categorie_name", categoryName(s, room), "nickname", owner.nickname,
                "headimgurl", owner.headimgurl, "sex", owner.sex, "is_afk", room.online.isEmpty() ? 0 : 1,
                "is_pk", s.runningPk(room.uid) == null ? 0 : 1, "innow", user != null && room.online.contains(user.id) ? 1 : 0);
    }

    private static String categoryName(Store s, Store.Room room) {
        for (Store.Category c : s.room_categories) {
            if (c.id == room.room_class) return c.name;
        }
        return "";
    }

    static List<Object> items(Store s, List<Store.Room> rooms) {
        List<Object> list = new ArrayList<>();
        for (Store.Room room : rooms) list.add(item(s, room, null));
        return list;
    }

    /** Rooms of a category (0: all), or the top ones, the hottest first. */
    static List<Store.Room> rooms(Store s, int category, boolean top) {
        List<Store.Room> list = new ArrayList<>();
        for (Store.Room room : s.rooms) {
            if (s.room(room.uid) != null && (top ? room.is_top == 1 : category == 0 || room.room_class == category)) list.add(room);
        }
        list.sort(Comparator.comparingInt(room -> -s.hot(room)));
        return list;
    }

    /** The owner's or an admin's room; anyone else ends the request. */
    private static void manage(Store.Room room, Store.User u) {
        if (room.uid != u.id && !room.admins.contains(u.id)) throw stop("只有房主或管理员可以操作");
    }

    private static Store.Room owned(Req r) {
        Store.Room room = r.room();
        if (room.uid != r.login().id) throw stop("只有房主可以设置房间");
        return room;
    }

    /** The user to_uid on a seat of the room, for themself or for the owner or an admin. */
    private static Store.User onSeat(Req r, Store.Room room) {
        Store.User me = r.login(), u = r.user("to_uid");
        if (u != me) manage(room, me);
        if (!room.seats.containsValue(u.id)) throw stop("TA不在麦上");
        return u;
    }

    /** The user enters the room (leaving any other); a room with a password wants it (code 4). */
    static Object enter(Req r) {
        Store.Room room = r.room();
        Store.User u = r.user("user_id"), owner = r.s.user(room.uid);
        String pass = r.str("room_pass");
        if (!room.room_pass.isEmpty() && !room.room_pass.equals(pass)) {
            return Req.answer(4, pass.isEmpty() ? "请输入房间密码" : "房间密码错误", null);
        }
        Store.Room before = r.s.roomOf(u.id);
        if (before != null && before != room) leave(before, u.id);
        room.online.add(u.id);
        u.recent.remove((Integer) room.uid);
        u.recent.add(0, room.uid);
        Store.Pk pk = r.s.runningPk(room.uid);
        List<Object> shown = new ArrayList<>();
        for (Store.Item a : r.s.new_user_box) {
            shown.add(m("id", String.valueOf(a.wares_id), "name", a.name, "price", a.price, "img", r.url(a.img)));
        }
        return ok(Collections.singletonList(m("uid", room.uid, "nickname", owner.nickname, "headimgurl", owner.headimgurl,
                "sex", owner.sex, "modeltype", room.modeltype, "gametype", room.gametype, "room_cover", room.room_cover,
                "open_game_url", r.url(room.open_game_url), "txk", room.txk, "mic_color", room.mic_color,
                "room_name", room.room_name, "room_type_name", categoryName(r.s, room), "room_intro", room.room_intro,
                "room_background", room.room_background, "hot", r.s.hot(room), "is_keep", u.keeps.contains(room.uid) ? 1 : 0,
                "is_admin", room.admins.contains(u.id) ? 1 : 0, "isopengiftcount", room.giftcount,
                "pk_id", pk == null ? 0 : pk.pk_id,
                "newuser_box", u.new_box == 1 ? m("remark", "新人专享礼盒", "show_gifts", shown) : null)));
    }

    static void leave(Store.Room room, int userId) {
        room.online.remove(userId);
        room.seats.values().removeIf(id -> id == userId);
        room.muted.remove(userId);
    }

    /** The nine mic seats: status 1 free, 2 taken, 3 locked. */
    static Object seats(Req r) {
        Store.Room room = r.room();
        List<Object> seats = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Store.User u = room.seats.containsKey(i) ? r.s.user(room.seats.get(i)) : null;
            seats.add(m("user_id", u == null ? "" : String.valueOf(u.id), "nickname", u == null ? "" : u.nickname,
                    "headimgurl", u == null ? "" : u.headimgurl, "status", u != null ? 2 : room.locked.contains(i) ? 3 : 1,
                    "txk", "", "sex", u == null ? 0 : u.sex, "mic_color", "", "shut_sound", u != null && room.muted.contains(u.id) ? 1 : 0));
        }
        return ok(m("microphone", seats));
    }

    /** Puts to_uid on a seat: anyone themself on a free seat, the owner or an admin anyone. */
    static Object upMic(Req r) {
        Store.Room room = r.room();
        Store.User me = r.login(), u = r.user("to_uid");
        int position = r.num("position");
        if (u != me) manage(room, me);
        if (position < 0 || position > 8) return fail("没有这个麦位");
        if (room.locked.contains(position)) return fail("该麦位已锁定");
        if (room.seats.containsKey(position) && room.seats.get(position) != u.id) return fail("该麦位已有人");
        Store.Room before = r.s.roomOf(u.id);
        if (before != null && before != room) leave(before, u.id);
        room.seats.values().removeIf(id -> id == u.id);
        room.seats.put(position, u.id);
        room.online.add(u.id);
        return done("上麦成功");
    }

    /** Users in the room, those who sent most gifts in it first (exp). */
    static Object online(Req r) {
        Store.Room room = r.room();
        Map<Integer, Long> sent = sums(r.s, 0, room.uid, 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : room.online) {
            Store.User u = r.s.user(id);
            list.add(m("numid", String.valueOf(u.id), "uid", u.id, "room_name", room.room_name, "is_afk", 0,
                    "room_cover", room.room_cover, "hot", r.s.hot(room), "sex", u.sex, "headimgurl", u.headimgurl,
                    "nickname", u.nickname, "room_pass", "", "room_nums", room.online.size(), "openid", u.openid,
                    "vipimg", "", "hzimg", "", "exp", sent.getOrDefault(u.id, 0L)));
        }
        list.sort(Comparator.comparingLong(u -> -(Long) u.get("exp")));
        return ok(m("list", list, "ismore", false));
    }

    private static Map<String, Object> pk(Store s, Store.Pk p) {
        long left = Math.max(0, (p.endTime - System.currentTimeMillis()) / 1000);
        Store.Room a = s.room(p.left_room_id), b = s.room(p.right_room_id);
        return m("pk_id", p.pk_id, "status", left > 0 ? 1 : 2, "end_time", Store.date(p.endTime, "yyyy-MM-dd HH:mm:ss"),
                "left_room_id", p.left_room_id, "left_score", p.left_score,
                "left_room_name", a == null ? "" : a.room_name, "left_room_cover", a == null ? "" : a.room_cover,
                "right_room_id", p.right_room_id, "right_score", p.right_score,
                "right_room_name", b == null ? "" : b.room_name, "right_room_cover", b == null ? "" : b.room_cover,
                "countdown", left);
    }

    /** Finished PKs grouped by the day they ended, the latest first. */
    static Object pkHistory(Req r) {
        List<Store.Pk> done = new ArrayList<>();
        for (Store.Pk p : r.s.pks) {
            if (p.endTime <= System.currentTimeMillis()) done.add(p);
        }
        done.sort(Comparator.comparingLong(p -> -p.endTime));
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Store.Pk p : done) days.computeIfAbsent(Store.date(p.endTime, "yyyy-MM-dd"), d -> new ArrayList<>()).add(pk(r.s, p));
        List<Object> list = new ArrayList<>();
        days.forEach((day, pks) -> list.add(m("day", day, "list", pks)));
        return ok(list);
    }

    /**
     * Sums since a time (in a room when roomId is not 0) by key: 0 the gifts' worth by sender,
     * 1 by receiver, 2 by room; 3 the diamonds spent by user.
     */
    static Map<Integer, Long> sums(Store s, long since, int roomId, int key) {
        Map<Integer, Long> sums = new HashMap<>();
        for (Store.Spend p : s.spends) {
            if (p.time >= since && (roomId == 0 || p.room_id == roomId) && (key == 3) == (p.to == 0)) {
                int k = key == 1 ? p.to : key == 2 ? p.room_id : p.user_id;
                if (k != 0) sums.merge(k, (long) p.amount, Long::sum);
            }
        }
        return sums;
    }

    /** A ranking, the most first: top the first three (with vacant places when asked), other the rest. */
    static Object ranking(Store s, Map<Integer, Long> sums, boolean rooms, boolean vacant) {
        List<Object> top = new ArrayList<>(), other = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : sorted(sums)) {
            Store.Room room = rooms ? s.room(e.getKey()) : null;
            Store.User u = rooms ? null : s.user(e.getKey());
            if (room == null && u == null) continue;
            (top.size() < 3 ? top : other).add(m("id", String.valueOf(e.getKey()), "name", rooms ? room.room_name : u.nickname,
                    "img", rooms ? room.room_cover : u.headimgurl, "mizuan", String.valueOf(e.getValue()),
                    "level_img", "", "icon_img", "", "click_able", 1));
        }
        while (vacant && top.size() < 3) {
            top.add(m("id", "", "name", "", "img", "", "mizuan", "0", "level_img", "", "icon_img", "", "click_able", 0));
        }
        return ok(m("top", top, "other", other));
    }

    private static List<Map.Entry<Integer, Long>> sorted(Map<Integer, Long> sums) {
        List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort(Comparator.comparingLong(e -> -e.getValue()));
        return ranked;
    }

    /** This week's top three spenders, and rooms by the gifts sent in them. */
    static Object top3(Req r) {
        List<Object> lists = new ArrayList<>();
        for (int key : new int[]{3, 2}) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : sorted(sums(r.s, Store.since(2), 0, key))) {
                Store.User u = r.s.user(e.getKey());
                Store.Room room = r.s.room(e.getKey());
                if (u == null || (key == 2 && room == null) || list.size() == 3) continue;
                list.add(m("sort", list.size() + 1, "img", key == 2 ? room.room_cover : u.headimgurl,
                        "name", key == 2 ? room.room_name : u.nickname, "mizuan", e.getValue().intValue(), "sex", u.sex));
            }
            lists.add(list);
        }
        return ok(m("wealthlist", lists.get(0), "homelist", lists.get(1)));
    }
}
