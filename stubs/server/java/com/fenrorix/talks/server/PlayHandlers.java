package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.fenrorix.talks.server.Req.answer;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.refusedAsError;

/**
 * Stand-in for the app's server: the room games (web games, who-is-the-undercover,
 * guess-the-word), gifts, treasure boxes and the new-user box, and red packets.
 */
final class PlayHandlers {

    private PlayHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("game_list", refusedAsError(r -> {
            Store.Room room = r.room();
            List<Object> list = new ArrayList<>();
            for (Store.Item g : r.s.games) {
                list.add(m("id", String.valueOf(g.id), "headurl", r.url(g.img), "name", g.name, "game_url", r.url(g.game_url) + "?room_id=" + room.uid, "type", g.type));
            }
            return ok(list);
        }));
        h.put("closeGamePage", r -> {
            r.login();
            return ok(null);
        });
        h.put("getGameWodiInfo", r -> game(r, true));
        h.put("getGameCaiciInfo", r -> game(r, false));
        h.put("openGame", r -> nextRound(r, true));
        h.put("openCaiciGame", r -> nextRound(r, false));
        h.put("publishGameWodiPlayInfo", r -> publish(r, true));
        h.put("publishGameCaiciPlayInfo", r -> publish(r, false));
        h.put("getGameWodiPlayGuize", PlayHandlers::rule);
        h.put("getGameCaiciPlayGuize", PlayHandlers::rule);
        h.put("gift_list", refusedAsError(r -> {
            Store.User me = r.login();
            List<Object> gifts = new ArrayList<>(), gems = new ArrayList<>(), wares = new ArrayList<>();
            for (Store.Gift g : r.s.gifts) {
                (g.type == 2 ? gems : gifts).add(m("id", String.valueOf(g.id), "name", g.name, "price", String.valueOf(g.price), "img", r.url(g.img)));
            }
            for (Store.Pack p : r.s.packs) {
                if (p.user_id == me.id && p.gift_id > 0 && p.num > 0) {
                    wares.add(m("id", String.valueOf(p.gift_id), "name", p.name, "price", p.num, "img", r.url(p.img)));
                }
            }
            return ok(m("mizuan", String.valueOf(me.mizuan), "gifts", gifts, "baoshi", gems, "my_wares", wares));
        }));
        h.put("send_gift", PlayHandlers::sendGift);
        h.put("box_list", refusedAsError(r -> {
            Store.User me = r.login();
            return ok(m("gold", box(r, "1"), "silver", box(r, "2"), "mizuan", (float) me.mizuan, "points", String.valueOf(me.points)));
        }));
        h.put("open_box", PlayHandlers::openBox);
        h.put("openUserBoxWithParameters", refusedAsError(PlayHandlers::openNewUserBox));
        h.put("ignoreUserBoxWithParameters", refusedAsError(r -> {
            r.login().new_box = 0;
            return ok(null);
        }));
        h.put("lucklist", PlayHandlers::luckList);
        h.put("mygetgiftslist", PlayHandlers::myBoxPrizes);
        h.put("sendRedPacket", PlayHandlers::sendRedPacket);
        h.put("open_red_packet", PlayHandlers::openRedPacket);
        h.put("red_packet_log", r -> {
            Store.RedPacket packet = redPacket(r);
            List<Object> list = new ArrayList<>();
            for (long[] g : packet.grabs) {
                Store.User u = r.s.user((int) g[0]);
                boolean other = false;
                for (Store.RedPacket p : r.s.redPackets) {
                    for (long[] x : p.grabs) other |= x[0] == g[0] && p != packet;
                }
                list.add(m("uid", g[0], "nickname", u == null ? "" : u.nickname, "headimgurl", u == null ? "" : u.headimgurl,
                        "amount", String.valueOf(g[1]), "created_time", Store.date(g[2], "yyyy-MM-dd HH:mm:ss"), "bset", other ? 1 : 0));
            }
            return ok(list);
        });
    }

    /**
     * A room game's round as the signed-in user sees it. The undercover game: the sponsor sees both
     * words and the undercover, a player on a seat only its own word, until the sponsor publishes
     * them. Guess-the-word: only the sponsor sees the word (the others its length) until published.
     * A room without a round starts one, sponsored by its owner.
     */
    static Object game(Req r, boolean wodi) {
        Store.Room room = r.room();
        Store.User me = r.login();
        if ((wodi ? room.wodi : room.caici) == null) newRound(r.s, room, room.uid, wodi);
        return ok(roundFor(r.s, room, wodi, me));
    }

    private static Map<String, Object> roundFor(Store s, Store.Room room, boolean wodi, Store.User me) {
        Store.Round g = wodi ? room.wodi : room.caici;
        boolean all = g.status == 1 || g.sponsor == me.id;
        if (!wodi) return m("id", g.id, "word", all ? g.word : "", "size", g.word.length(), "status", g.status, "sponsor", g.sponsor);
        Store.User undercover = s.user(g.undercover);
        String mine = !all && room.seats.containsValue(me.id) ? (me.id == g.undercover ? g.other : g.word) : "";
        return m("id", g.id, "whole_word", all ? g.word : "", "dinting_word", all ? g.other : "",
                "undercover", all && undercover != null ? undercover.nickname : "", "my_word", mine,
                "sponsor", g.sponsor, "status", g.status);
    }

    private static void newRound(Store s, Store.Room room, int sponsor, boolean wodi) {
        Store.Round old = wodi ? room.wodi : room.caici, g = new Store.Round();
        g.id = old == null ? 1 : old.id + 1;
        g.sponsor = sponsor;
        if (wodi) {
            String[] words = s.wodi_words.get((g.id - 1) % s.wodi_words.size());
            g.word = words[0];
            g.other = words[1];
            List<Integer> players = new ArrayList<>(new TreeMap<>(room.seats).values());
            players.remove((Integer) sponsor);
            g.undercover = players.isEmpty() ? 0 : players.get(s.random.nextInt(players.size()));
            room.wodi = g;
        } else {
            g.word = s.caici_words.get((g.id - 1) % s.caici_words.size());
            room.caici = g;
        }
    }

    /** The next round, by the sponsor of the last one or the room's owner, who sponsors it. */
    static Object nextRound(Req r, boolean wodi) {
        Store.Room room = r.room();
        Store.User me = r.login();
        Store.Round g = wodi ? room.wodi : room.caici;
        if (g != null && g.sponsor != me.id && room.uid != me.id) return fail("只有主持人可以开始下一局");
        newRound(r.s, room, me.id, wodi);
        return ok(roundFor(r.s, room, wodi, me));
    }

    static Object publish(Req r, boolean wodi) {
        Store.Room room = r.room();
        Store.Round g = wodi ? room.wodi : room.caici;
        if (g == null) return fail("游戏还没有开始");
        if (g.sponsor != r.login().id) return fail("只有主持人可以公布");
        g.status = 1;
        return done("已公布");
    }

    static Object rule(Req r) {
        Store.Item rule = r.s.rules.get(String.valueOf(r.num("rule_type")));
        return rule == null ? fail("暂无规则") : ok(m("title", rule.title, "content", rule.content));
    }

    /** Gifts to each receiver: paid in diamonds, or from the backpack (type 3); they raise its charm, counter and earnings. */
    static Object sendGift(Req r) {
        Store s = r.s;
        Store.User me = r.login();
        Store.Room room = r.room();
        Store.Gift g = s.gift(r.num("gift_id"));
        int num = r.num("num");
        Set<Store.User> to = new LinkedHashSet<>();
        for (String id : r.str("to_uids").split(",")) {
            if (!id.trim().isEmpty() && s.user(Integer.parseInt(id.trim())) != null) to.add(s.user(Integer.parseInt(id.trim())));
        }
        if (g == null) return fail("礼物不存在");
        if (num < 1 || to.isEmpty()) return fail("请选择送礼对象和数量");
        if (r.num("type") == 3) {
            Store.Pack p = pack(s, me, "1", g.name);
            if (p == null || p.num < num * to.size()) return fail("背包里的礼物不够了");
            p.num -= num * to.size();
        } else if (!s.spend(me, g.price * num * to.size(), room.uid)) {
            return fail("钻石不足，请先充值");
        }
        List<Object> list = new ArrayList<>();
        for (Store.User u : to) {
            boolean first = true;
            for (Store.Spend p : s.spends) first &= !(p.user_id == me.id && p.to == u.id);
            Store.Spend p = new Store.Spend();
            p.user_id = me.id;
            p.to = u.id;
            p.room_id = room.uid;
            p.amount = g.price * num;
            p.time = System.currentTimeMillis();
            s.spends.add(p);
            u.gifts.merge(g.id, num, Integer::sum);
            if (room.giftcount == 1) room.scores.merge(u.id, p.amount, Integer::sum);
            s.record(u.id, 1, p.amount * s.income_rate, "收到" + me.nickname + "的" + g.name);
            list.add(m("userId", String.valueOf(u.id), "nickname", u.nickname, "headimgurl", u.headimgurl, "nick_color", "",
                    "score", String.valueOf(room.scores.getOrDefault(u.id, 0)), "is_first", first ? 1 : 0,
                    "msg", me.nickname + " 送给 " + u.nickname + " " + g.name + "x" + num));
        }
        return ok(m("mizuan", String.valueOf(me.mizuan), "isopengiftcount", room.giftcount, "list", list));
    }

    private static Store.Pack pack(Store s, Store.User u, String category, String name) {
        for (Store.Pack p : s.packs) {
            if (p.user_id == u.id && p.category.equals(category) && p.name.equals(name)) return p;
        }
        return null;
    }

    /** Puts items into the user's backpack. */
    private static void give(Store s, Store.User u, String category, int giftId, String name, String img, int num) {
        Store.Pack p = pack(s, u, category, name);
        if (p == null) {
            p = new Store.Pack();
            p.user_id = u.id;
            p.category = category;
            p.gift_id = giftId;
            p.name = name;
            p.img = img == null ? "" : img;
            s.packs.add(p);
        }
        p.num += num;
    }

    private static Map<String, Object> box(Req r, String type) {
        Store.Box b = r.s.boxes.get(type);
        List<Object> shown = new ArrayList<>();
        for (Store.Item prize : b.prizes) {
            Store.Gift g = r.s.gift(prize.wares_id);
            shown.add(m("img", r.url(g.img), "name", g.name, "price", g.price));
        }
        return m("show_gifts", shown, "remark", b.remark, "one_open_price", b.one_open_price,
                "ten_open_price", b.ten_open_price, "hundred_open_price", b.hundred_open_price);
    }

    /** Opens a treasure box 1, 10 or 100 times for its price: prizes drawn by weight go to the backpack and the box log. */
    static Object openBox(Req r) {
        Store s = r.s;
        Store.User me = r.login();
        int type = r.num("box_type"), num = r.num("num");
        Store.Box b = s.boxes.get(String.valueOf(type));
        if (b == null) return fail("宝箱不存在");
        int price = num == 1 ? b.one_open_price : num == 10 ? b.ten_open_price : num == 100 ? b.hundred_open_price : -1;
        if (price < 0) return fail("请选择开启次数");
        Store.Room in = s.roomOf(me.id);
        if (!s.spend(me, price, in == null ? 0 : in.uid)) return fail("钻石不足，请先充值");
        int weights = 0;
        for (Store.Item p : b.prizes) weights += p.weight;
        Map<Integer, Integer> won = new TreeMap<>();
        for (int i = 0; i < num; i++) {
            int pick = s.random.nextInt(weights);
            for (Store.Item p : b.prizes) {
                if ((pick -= p.weight) < 0) {
                    won.merge(p.wares_id, 1, Integer::sum);
                    break;
                }
            }
        }
        List<Object> awards = new ArrayList<>();
        StringBuilder tips = new StringBuilder();
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            Store.Gift g = s.gift(e.getKey());
            give(s, me, "1", g.id, g.name, g.img, e.getValue());
            Store.BoxWin w = new Store.BoxWin();
            w.user_id = me.id;
            w.box_type = type;
            w.date = Store.date(System.currentTimeMillis(), "yyyy-MM-dd");
            w.cost = awards.isEmpty() ? price : 0;
            w.name = g.name;
            w.img = g.img;
            w.price = g.price;
            w.num = e.getValue();
            s.box_log.add(w);
            awards.add(m("id", g.id, "type", 1, "wares_id", g.id, "num", e.getValue(), "name", g.name, "show_img", r.url(g.img),
                    "price", String.valueOf(g.price)));
            tips.append(tips.length() == 0 ? "" : "、").append(g.name).append("x").append(e.getValue());
        }
        int first = type == 1 && me.points == 0 ? 1 : 0;
        if (type == 1) me.points += num;
        return ok(m("ispointsfirst", first, "box_class", type, "user_name", me.nickname, "user_id", String.valueOf(me.id),
                "award_tips", tips.toString(), "awardList", awards));
    }

    /** The new-user box, once: its items go into the backpack. */
    static Object openNewUserBox(Req r) {
        Store.User me = r.login();
        if (me.new_box != 1) return fail("新人礼盒已领取");
        me.new_box = 0;
        List<Object> awards = new ArrayList<>();
        StringBuilder tips = new StringBuilder();
        for (Store.Item a : r.s.new_user_box) {
            give(r.s, me, a.category, "1".equals(a.category) ? a.wares_id : 0, a.name, a.img, a.num);
            awards.add(m("id", a.id, "type", a.type, "wares_id", a.wares_id, "num", a.num, "name", a.name,
                    "show_img", r.url(a.img), "price", a.price));
            tips.append(tips.length() == 0 ? "" : "、").append(a.name).append("x").append(a.num);
        }
        return ok(m("ispointsfirst", 0, "box_class", 0, "user_name", me.nickname, "user_id", String.valueOf(me.id),
                "award_tips", tips.toString(), "awardList", awards));
    }

    /** Box prizes of a box type, grouped by day (three days a page, before last_date) and by user. */
    static Object luckList(Req r) {
        String last = r.str("last_date");
        TreeMap<String, Map<Integer, long[]>> days = new TreeMap<>(Collections.reverseOrder());
        for (Store.BoxWin w : r.s.box_log) {
            if (w.box_type == r.num("box_type") && (last.isEmpty() || w.date.compareTo(last) < 0) && r.s.user(w.user_id) != null) {
                long[] sums = days.computeIfAbsent(w.date, d -> new LinkedHashMap<>()).computeIfAbsent(w.user_id, u -> new long[2]);
                sums[0] += w.cost;
                sums[1] += (long) w.price * w.num;
            }
        }
        List<Object> groups = new ArrayList<>();
        String d = last;
        for (Map.Entry<String, Map<Integer, long[]>> day : days.entrySet()) {
            if (groups.size() == 3) break;
            List<Map.Entry<Integer, long[]>> users = new ArrayList<>(day.getValue().entrySet());
            users.sort(Comparator.comparingLong(e -> -e.getValue()[1]));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, long[]> e : users) {
                Store.User u = r.s.user(e.getKey());
                long cost = e.getValue()[0], worth = e.getValue()[1];
                list.add(m("user_id", (long) u.id, "nickname", u.nickname, "y_price", cost, "all_price", worth,
                        "rate", cost > 0 ? (float) worth / cost : 0, "desc", u.nickname + " 花费" + cost + "钻石，开出价值" + worth + "钻石"));
            }
            d = day.getKey();
            groups.add(m("d", d, "list", list, "desc", d + " 共" + list.size() + "人开奖"));
        }
        return ok(m("d", d, "list", groups, "ismore", days.size() > 3));
    }

    /** What user to_uid won from a box type on a day, by prize. */
    static Object myBoxPrizes(Req r) {
        Map<String, Map<String, Object>> prizes = new LinkedHashMap<>();
        for (Store.BoxWin w : r.s.box_log) {
            if (w.user_id == r.num("to_uid") && w.box_type == r.num("box_type") && w.date.equals(r.str("date"))) {
                Map<String, Object> p = prizes.computeIfAbsent(w.name, n -> m("num", 0, "all_amount", 0, "name", n, "img", r.url(w.img)));
                p.put("num", (Integer) p.get("num") + w.num);
                p.put("all_amount", (Integer) p.get("all_amount") + w.price * w.num);
            }
        }
        return ok(new ArrayList<>(prizes.values()));
    }

    /** The sender pays the packet's diamonds; too few answer code 0. */
    static Object sendRedPacket(Req r) {
        Store.User me = r.login();
        Store.Room room = r.room();
        int amount = r.num("amount"), counter = r.num("counter"), sendType = r.num("send_type");
        if (amount <= 0 || counter <= 0) return fail("请输入钻石和红包个数");
        if (amount < counter) return fail("每个红包至少1钻石");
        if (sendType == 1 && r.str("to_uids").isEmpty()) return fail("请选择麦上用户");
        if (!r.s.spend(me, amount, room.uid)) return fail("钻石不足，请先充值");
        Store.RedPacket p = new Store.RedPacket();
        p.id = r.s.redPackets.size() + 1;
        p.room_id = room.uid;
        p.uid = me.id;
        p.type = r.num("type");
        p.status = r.num("status");
        p.amount = amount;
        p.counter = counter;
        p.send_type = sendType;
        p.remark = r.str("remark");
        p.to_uids = r.str("to_uids");
        p.created_time = Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        r.s.redPackets.add(p);
        return answer(1, "红包已发出", m("id", (long) p.id, "type", p.type, "status", p.status, "counter", counter,
                "to_type", sendType, "uid", String.valueOf(me.id), "amount", String.valueOf(amount), "remark", p.remark,
                "to_id", String.valueOf(room.uid), "to_uids", p.to_uids, "created_time", p.created_time,
                "nickname", me.nickname, "headimgurl", me.headimgurl, "ismy", true, "is_pop", false, "collect_type", 0));
    }

    private static Store.RedPacket redPacket(Req r) {
        for (Store.RedPacket p : r.s.redPackets) {
            if (String.valueOf(p.id).equals(r.str("red_packet_id"))) return p;
        }
        throw Req.stop("红包不存在");
    }

    /** Grabs a random part (the last one takes the rest) of a packet meant for the user, once. */
    static Object openRedPacket(Req r) {
        Store.User me = r.login();
        Store.RedPacket p = redPacket(r);
        Store.User from = r.s.user(p.uid);
        long mine = -1, got = 0;
        for (long[] g : p.grabs) {
            got += g[1];
            if (g[0] == me.id) mine = g[1];
        }
        int before = mine >= 0 ? 1 : 0;
        boolean forMe = p.send_type == 0 || Arrays.asList(p.to_uids.split(",")).contains(String.valueOf(me.id));
        if (mine < 0 && forMe && p.grabs.size() < p.counter) {
            long left = p.counter - p.grabs.size(), rest = p.amount - got;
            mine = left == 1 ? rest : 1 + r.s.random.nextInt((int) Math.max(1, Math.min(rest - left + 1, 2 * rest / left)));
            me.mizuan += mine;
            got += mine;
            p.grabs.add(new long[]{me.id, mine, System.currentTimeMillis()});
        }
        return ok(m("headimgurl", from == null ? "" : from.headimgurl, "nickname", from == null ? "" : from.nickname,
                "remark", p.remark, "alreadyAmount", String.valueOf(Math.max(mine, 0)), "amount", String.valueOf(p.amount),
                "led_amount", String.valueOf(got), "counter", before, "total", p.counter));
    }
}
