package com.fenrorix.talks.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Stand-in for the app's server: its in-memory store. Gson reads it whole from the seed data file
 * (stubs/server/data.json: the fields below that are not transient; "days_ago" and "ends_in" are
 * times relative to the start); the rest is what the server records while it runs.
 */
public class Store {

    static final long DAY = 24L * 3600 * 1000;

    public static class User {
        public int id, sex, vip_level, is_accept, is_idcard, new_box, cp_slots = 1, points, office_read;
        public long mizuan;
        public String phone = "", pass = "", nickname = "", headimgurl = "", birthday = "", city = "", constellation = "",
                introduction = "", audio_url = "", openid = "", unionid = "", mi_uid = "", ali_name = "", ali_head = "";
        public List<String> imgs = new ArrayList<>();
        /** Gifts received: gift id to number. */
        public Map<Integer, Integer> gifts = new LinkedHashMap<>();
        /** Rooms kept, and users blocked (the latest last). */
        public List<Integer> keeps = new ArrayList<>(), blacks = new ArrayList<>();
        /** Rooms entered, the latest first. */
        public transient List<Integer> recent = new ArrayList<>();
        public transient boolean deleted;
    }

    public static class Room {
        public int uid, room_class, modeltype = 1, gametype, hot, is_top, giftcount = 1;
        public String room_name = "", room_cover = "", room_pass = "", room_intro = "", room_welcome = "",
                room_background = "", open_game_url = "", txk = "", mic_color = "";
        /** Mic seat (0-8) to the user on it. */
        public Map<Integer, Integer> seats = new HashMap<>();
        public Set<Integer> locked = new LinkedHashSet<>(), muted = new LinkedHashSet<>(), admins = new LinkedHashSet<>();
        /** The seat gift counter: user id to score. */
        public Map<Integer, Integer> scores = new HashMap<>();
        public transient Set<Integer> online = new LinkedHashSet<>();
        public transient Round wodi, caici;
    }

    /** A room game's round: the undercover game (word, other, undercover) or guess-the-word (word). */
    public static class Round {
        public int id, status, undercover;
        public long sponsor;
        public String word = "", other = "";
    }

    public static class Category {
        public int id, sort;
        public String name = "", cover = "";
    }

    /** Seed items of a few kinds (emojis, sounds, games, banners, songs, agreements, box prizes, ...). */
    public static class Item {
        public int id, type, num, wares_id, weight;
        public String name = "", img, url, game_url, jump_rules, price, category, size, title, content, time;
    }

    public static class Gift {
        public int id, price, type = 1;
        public String name = "", img = "";
    }

    public static class Box {
        public String remark = "";
        public int one_open_price, ten_open_price, hundred_open_price;
        /** Prizes: wares_id (a gift id) drawn by weight. */
        public List<Item> prizes = new ArrayList<>();
    }

    public static class Service {
        public int id, user_id, category_id, price;
        /** The profile's service list parses tag_color, so every service has one. */
        public String price_des = "", audio_url = "", tag = "", tag_color = "#FF3E6D", s_cover = "";
    }

    public static class Order {
        /** status: 1 waiting, 2 taken, 3 refused, 4 timed out, 5 done. */
        public int id, user_id, servicer_uid, service_id, price, quantity, status = 1, days_ago;
        public String order_no, category_name, created_at;
        public transient boolean seenByUser = true, seenByServicer;
    }

    public static class Pk {
        public int pk_id, left_room_id, right_room_id, left_score, right_score, ends_in;
        public transient long endTime;
    }

    /** Diamonds spent (amount) or gifts' worth sent (to: the receiver), at a time, in a room or 0. */
    public static class Spend {
        public int user_id, room_id, to, amount, days_ago;
        public long time;
    }

    /** Earnings (type 1), withdrawals (2) and exchanges for diamonds (3). */
    public static class Record {
        public int user_id, type, days_ago;
        public double money;
        public String title = "";
        public long time;
    }

    public static class BoxWin {
        public int user_id, box_type, days_ago, cost, price, num;
        public String name = "", img = "", date;
    }

    public static class Cp {
        public int id, a, b, level, days, wares_id;
    }

    /** Backpack items: category "1" gifts (gift_id), "7" chat apertures, ... */
    public static class Pack {
        public int user_id, num, gift_id;
        public String category = "", name = "", img = "";
    }

    public static class RedPacket {
        public int id, room_id, uid, type, status, amount, counter, send_type;
        public String remark, to_uids, created_time;
        /** Grabs: {uid, amount, time}. */
        public List<long[]> grabs = new ArrayList<>();
    }

    public static class Dynamic {
        public int id, user_id, voice_time, days_ago;
        public String content = "", voice = "";
        public List<String> images = new ArrayList<>();
        public List<Integer> topics = new ArrayList<>();
        /** Likes: user id to the time of the like. */
        public Map<Integer, Long> likes = new LinkedHashMap<>();
        public List<Comment> comments = new ArrayList<>();
        public long time;
    }

    public static class Comment {
        public int id, user_id, reply_to;
        public String content = "";
        public long time;
    }

    public static class Topic {
        public int id, read_num;
        public String name = "", img = "";
    }

    // The seed (data.json).
    public List<User> users = new ArrayList<>();
    public List<int[]> follows = new ArrayList<>();
    public List<Cp> cps = new ArrayList<>();
    public List<Category> room_categories = new ArrayList<>(), order_categories = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    public int default_room, cp_card_price;
    public double income_rate;
    public List<Pk> pks = new ArrayList<>();
    public List<Spend> spends = new ArrayList<>();
    public List<Record> records = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Item> emojis = new ArrayList<>(), sounds = new ArrayList<>(), games = new ArrayList<>(), banners = new ArrayList<>(),
            new_user_box = new ArrayList<>(), songs = new ArrayList<>(), agreements = new ArrayList<>(),
            report_types = new ArrayList<>(), office_messages = new ArrayList<>();
    public Map<String, Box> boxes = new HashMap<>();
    public List<Service> services = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Pack> packs = new ArrayList<>();
    public List<BoxWin> box_log = new ArrayList<>();
    public List<Dynamic> dynamics = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<Long> levels = new ArrayList<>();
    public List<Map<String, Object>> star_auth = new ArrayList<>(), wealth_auth = new ArrayList<>();
    public Map<String, Item> rules = new HashMap<>();
    public Map<String, Integer> searches = new HashMap<>();
    public Map<String, String> pages = new HashMap<>();
    public List<String[]> wodi_words = new ArrayList<>();
    public List<String> caici_words = new ArrayList<>(), banned_words = new ArrayList<>(), backgrounds = new ArrayList<>();

    // What the server records.
    public final transient Map<String, Integer> tokens = new HashMap<>();
    public final transient Map<String, String> smsCodes = new HashMap<>();
    /** Registration tokens (c_token) to the phone of a sign-in that has no account yet. */
    public final transient Map<String, String> registrations = new HashMap<>();
    /** One-tap sign-in tokens that the carrier gave for a phone number. */
    public final transient Map<String, String> carrierTokens = new HashMap<>();
    public final transient List<RedPacket> redPackets = new ArrayList<>();
    /** Feedback, reports and recharge orders, each a map of what was sent. */
    public final transient List<Map<String, Object>> feedback = new ArrayList<>(), reports = new ArrayList<>(),
            recharges = new ArrayList<>();
    /** Notices that the server sends to a user through the IM: {to, type, from, ...}. */
    public final transient List<Map<String, Object>> notices = new ArrayList<>();
    transient Consumer<Map<String, Object>> noticeListener;
    /** Files that the server keeps (uploads, pages), by path. */
    public final transient Map<String, byte[]> files = new HashMap<>();
    final transient Random random = new Random();

    static Store load(String path) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.init();
            return s;
        }
    }

    private void init() {
        long now = System.currentTimeMillis();
        for (Spend p : spends) p.time = now - p.days_ago * DAY;
        for (Record p : records) p.time = now - p.days_ago * DAY;
        for (Dynamic d : dynamics) {
            d.id = dynamics.indexOf(d) + 1;
            d.time = now - d.days_ago * DAY;
            for (Comment c : d.comments) {
                c.id = nextCommentId();
                c.time = d.time;
            }
            d.likes.replaceAll((id, time) -> d.time);
        }
        for (Pk p : pks) p.endTime = now + p.ends_in * 1000L;
        for (Room r : rooms) r.online.addAll(r.seats.values());
        for (BoxWin w : box_log) w.date = date(now - w.days_ago * DAY, "yyyy-MM-dd");
        for (Order o : orders) {
            Service sv = service(o.service_id);
            o.id = orders.indexOf(o) + 1;
            o.servicer_uid = sv.user_id;
            o.price = sv.price;
            o.category_name = category(sv.category_id).name;
            o.created_at = date(now - o.days_ago * DAY, "yyyy-MM-dd HH:mm");
            o.order_no = "PP" + o.id;
            o.seenByServicer = true;
        }
        pages.forEach((p, html) -> files.put(p, html.getBytes(StandardCharsets.UTF_8)));
    }

    void notice(Map<String, Object> notice) {
        notices.add(notice);
        if (noticeListener != null) noticeListener.accept(notice);
    }

    int nextCommentId() {
        int id = 0;
        for (Dynamic d : dynamics) for (Comment c : d.comments) id = Math.max(id, c.id);
        return id + 1;
    }

    public synchronized User user(int id) {
        return users.stream().filter(u -> u.id == id && !u.deleted).findFirst().orElse(null);
    }

    public synchronized User userByPhone(String phone) {
        return users.stream().filter(u -> !u.deleted && u.phone.equals(phone)).findFirst().orElse(null);
    }

    User newUser(String nickname, int sex, String headimgurl) {
        User u = new User();
        for (User o : users) u.id = Math.max(u.id, o.id);
        u.id++;
        u.nickname = nickname;
        u.sex = sex;
        u.headimgurl = headimgurl;
        u.new_box = 1;
        users.add(u);
        return u;
    }

    /** A fresh login token for the user; the app sends it back in the "token" header. */
    public synchronized String newToken(int userId) {
        String token = hex() + hex();
        tokens.put(token, userId);
        return token;
    }

    String hex() {
        return Long.toHexString(random.nextLong());
    }

    public synchronized Room room(int uid) {
        return rooms.stream().filter(r -> r.uid == uid && user(uid) != null).findFirst().orElse(null);
    }

    /** The room that the user is in now, or null. */
    Room roomOf(int userId) {
        return rooms.stream().filter(r -> r.online.contains(userId)).findFirst().orElse(null);
    }

    Category category(int id) {
        return order_categories.stream().filter(c -> c.id == id).findFirst().orElse(new Category());
    }

    Service service(int id) {
        return services.stream().filter(s -> s.id == id && user(s.user_id) != null).findFirst().orElse(null);
    }

    Gift gift(int id) {
        return gifts.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    public synchronized boolean follows(int userId, int toUid) {
        return follows.stream().anyMatch(f -> f[0] == userId && f[1] == toUid);
    }

    /** Users that the user follows (side 0) or who follow the user (side 1), the latest first. */
    List<User> followList(int userId, int side) {
        List<User> list = new ArrayList<>();
        for (int[] f : follows) {
            User u = user(f[1 - side]);
            if (f[side] == userId && u != null) list.add(0, u);
        }
        return list;
    }

    /** The user's CPs. */
    List<Cp> cpsOf(int userId) {
        List<Cp> list = new ArrayList<>();
        for (Cp c : cps) {
            if ((c.a == userId && user(c.b) != null) || (c.b == userId && user(c.a) != null)) list.add(c);
        }
        return list;
    }

    /** Takes diamonds from the user and books them as spent in a room (or 0); false when too few. */
    boolean spend(User u, int amount, int roomId) {
        if (amount < 0 || u.mizuan < amount) return false;
        u.mizuan -= amount;
        Spend p = new Spend();
        p.user_id = u.id;
        p.room_id = roomId;
        p.amount = amount;
        p.time = System.currentTimeMillis();
        spends.add(p);
        return true;
    }

    /** Diamonds that the user spent since a time, all told. */
    long spent(int userId, long since) {
        return spends.stream().filter(p -> p.user_id == userId && p.time >= since && p.to == 0).mapToLong(p -> p.amount).sum();
    }

    /** Books earnings (type 1), a withdrawal (2) or an exchange (3). */
    void record(int userId, int type, double money, String title) {
        Record r = new Record();
        r.user_id = userId;
        r.type = type;
        r.money = money;
        r.title = title;
        r.time = System.currentTimeMillis();
        records.add(r);
    }

    /** The user's earnings of a type since a time. */
    double money(int userId, int type, long since) {
        return records.stream().filter(r -> r.user_id == userId && r.type == type && r.time >= since).mapToDouble(r -> r.money).sum();
    }

    /** Charm: the worth of the gifts received. */
    long charm(User u) {
        long sum = 0;
        for (Map.Entry<Integer, Integer> e : u.gifts.entrySet()) {
            Gift g = gift(e.getKey());
            if (g != null) sum += (long) g.price * e.getValue();
        }
        return sum;
    }

    /** The level that a value (charm, wealth) reaches on the thresholds of "levels". */
    int level(long value) {
        int level = 0;
        for (int i = 1; i < levels.size(); i++) {
            if (value >= levels.get(i)) level = i;
        }
        return level;
    }

    int hot(Room r) {
        return r.hot + r.online.size();
    }

    /** The PK that the room is in now, or null. */
    Pk runningPk(int roomId) {
        return pks.stream().filter(p -> (p.left_room_id == roomId || p.right_room_id == roomId)
                && p.endTime > System.currentTimeMillis()).findFirst().orElse(null);
    }

    /** Keeps an uploaded file; returns its path on this server. */
    String keep(byte[] data) {
        String path = "/files/" + (files.size() + 1);
        files.put(path, data);
        return path;
    }

    static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** Start of today (1), of this week (2) or of this month (3). */
    static long since(int dateType) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (dateType == 2) {
            c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        } else if (dateType == 3) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    static int age(String birthday) {
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
