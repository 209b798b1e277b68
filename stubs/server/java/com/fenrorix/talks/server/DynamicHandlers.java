package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.fenrorix.talks.server.Req.brief;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.list;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.page;

/**
 * Stand-in for the app's server: dynamics (posts) with their pictures, voice, topics, likes and
 * comments, the notices about them, topics, and the search.
 */
final class DynamicHandlers {

    private DynamicHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("dynamic_list", r -> {
            Store.User me = r.user("user_id");
            return ok(dynamics(r, me, d -> (r.num("type") != 2 || r.s.follows(me.id, d.user_id))
                    && (r.num("topic_id") == 0 || d.topics.contains(r.num("topic_id"))), 10));
        });
        h.put("user_dynamic_list", r -> {
            Store.User u = r.user("to_uid");
            return ok(dynamics(r, r.user("user_id"), d -> d.user_id == u.id, 10));
        });
        h.put("dynamic_detail", r -> {
            Store.Dynamic d = dynamic(r);
            Map<String, Object> map = dynamic(r, d, r.user("user_id"));
            map.put("comments", comments(r.s, d, 0));
            return ok(map);
        });
        h.put("dynamic_comment", r -> {
            Store.User u = r.user("user_id");
            Store.Dynamic d = dynamic(r);
            if (r.str("content").isEmpty()) return fail("请输入评论内容");
            boolean found = r.num("comment_id") == 0;
            for (Store.Comment c : d.comments) found |= c.id == r.num("comment_id") && c.reply_to == 0;
            if (!found) return fail("评论不存在");
            Store.Comment c = new Store.Comment();
            c.id = r.s.nextCommentId();
            c.user_id = u.id;
            c.reply_to = r.num("comment_id");
            c.content = r.str("content");
            c.time = System.currentTimeMillis();
            d.comments.add(c);
            return done("评论成功");
        });
        h.put("dynamic_like", r -> {
            Store.User u = r.user("user_id");
            Store.Dynamic d = dynamic(r);
            if (d.likes.remove(u.id) == null) d.likes.put(u.id, System.currentTimeMillis());
            return ok(m("id", d.id, "is_like", d.likes.containsKey(u.id) ? 1 : 0, "like_num", d.likes.size()));
        });
        h.put("dynamic_release", DynamicHandlers::release);
        h.put("dynamic_news", DynamicHandlers::news);
        h.put("topic_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Topic t : r.s.topics) list.add(0, topic(r, t));
            if (r.num("type") == 1) list.sort(Comparator.comparingInt(t -> -(Integer) t.get("discuss_num")));
            return ok(list);
        });
        h.put("topic_info", r -> {
            for (Store.Topic t : r.s.topics) {
                if (t.id == r.num("topic_id")) {
                    t.read_num++;
                    return ok(topic(r, t));
                }
            }
            return fail("话题不存在");
        });
        h.put("search", DynamicHandlers::search);
        h.put("search_hot", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(r.s.searches.entrySet());
            words.sort(Comparator.comparingInt(e -> -e.getValue()));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : words.subList(0, Math.min(10, words.size()))) list.add(e.getKey());
            return ok(list);
        });
    }

    private static Store.Dynamic dynamic(Req r) {
        for (Store.Dynamic d : r.s.dynamics) {
            if (d.id == r.num("dynamic_id") && r.s.user(d.user_id) != null) return d;
        }
        throw Req.stop("动态不存在");
    }

    private static String time(long time) {
        return Store.date(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** A dynamic as the viewer sees it. */
    static Map<String, Object> dynamic(Req r, Store.Dynamic d, Store.User viewer) {
        Store.User u = r.s.user(d.user_id);
        StringBuilder labels = new StringBuilder();
        for (Store.Topic t : r.s.topics) {
            if (d.topics.contains(t.id)) labels.append(labels.length() == 0 ? "#" : " #").append(t.name);
        }
        List<String> images = new ArrayList<>();
        for (String img : d.images) images.add(r.url(img));
        return m("id", d.id, "user_id", (long) u.id, "nickname", u.nickname, "headimgurl", u.headimgurl, "content", d.content,
                "images", images, "voice", r.url(d.voice), "voice_time", d.voice_time, "labels", labels.toString(),
                "like_num", d.likes.size(), "comment_num", d.comments.size(),
                "is_like", viewer != null && d.likes.containsKey(viewer.id) ? 1 : 0, "addtime", time(d.time));
    }

    /** One page of the dynamics that pass the filter, the newest first. */
    private static List<Object> dynamics(Req r, Store.User viewer, Predicate<Store.Dynamic> filter, int size) {
        List<Store.Dynamic> found = new ArrayList<>();
        for (Store.Dynamic d : r.s.dynamics) {
            if (r.s.user(d.user_id) != null && filter.test(d)) found.add(0, d);
        }
        found.sort(Comparator.comparingLong(d -> -d.time));
        List<Object> list = new ArrayList<>();
        for (Object d : list(page(found, r.num("page"), size))) list.add(dynamic(r, (Store.Dynamic) d, viewer));
        return list;
    }

    /** The comments that answer a comment (0: the dynamic's top-level ones), oldest first, each with its replies. */
    private static List<Object> comments(Store s, Store.Dynamic d, int replyTo) {
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : d.comments) {
            Store.User u = s.user(c.user_id);
            if (c.reply_to != replyTo || u == null) continue;
            list.add(m("id", c.id, "dynamic_id", d.id, "user_id", (long) u.id, "nickname", u.nickname, "headimgurl", u.headimgurl,
                    "content", c.content, "addtime", time(c.time), "replies", replyTo == 0 ? comments(s, d, c.id) : new ArrayList<>()));
        }
        return list;
    }

    /** Posts a dynamic: text, pictures (kept and served), a voice and topics. */
    static Object release(Req r) {
        Store.User u = r.user("user_id");
        String voice = r.upload("voice");
        if (r.str("content").isEmpty() && r.files("images").isEmpty() && voice == null) return fail("请输入内容或添加图片、语音");
        Store.Dynamic d = new Store.Dynamic();
        for (Store.Dynamic other : r.s.dynamics) d.id = Math.max(d.id, other.id);
        d.id++;
        d.user_id = u.id;
        d.content = r.str("content");
        for (byte[] image : r.files("images")) d.images.add(r.url(r.s.keep(image)));
        d.voice = voice == null ? "" : voice;
        d.voice_time = voice == null ? 0 : r.num("voice_time");
        for (String id : r.str("topic_ids").split(",")) {
            for (Store.Topic t : r.s.topics) {
                if (String.valueOf(t.id).equals(id.trim())) d.topics.add(t.id);
            }
        }
        d.time = System.currentTimeMillis();
        r.s.dynamics.add(d);
        return done("发布成功");
    }

    /** Likes (type 1) or comments (2) by others on the user's dynamics, the newest first. */
    static Object news(Req r) {
        Store.User me = r.user("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Dynamic d : r.s.dynamics) {
            if (d.user_id != me.id) continue;
            if (r.num("type") == 1) {
                d.likes.forEach((id, time) -> {
                    if (id != me.id && r.s.user(id) != null) list.add(news(r.s.user(id), d, "", time));
                });
            } else {
                for (Store.Comment c : d.comments) {
                    if (c.user_id != me.id && r.s.user(c.user_id) != null) list.add(news(r.s.user(c.user_id), d, c.content, c.time));
                }
            }
        }
        list.sort(Comparator.comparing(n -> (String) n.get("addtime"), Comparator.reverseOrder()));
        return ok(list(page(list, r.num("page"))));
    }

    private static Map<String, Object> news(Store.User u, Store.Dynamic d, String content, long time) {
        return m("dynamic_id", d.id, "user_id", (long) u.id, "nickname", u.nickname, "headimgurl", u.headimgurl,
                "content", content, "addtime", time(time));
    }

    private static Map<String, Object> topic(Req r, Store.Topic t) {
        int discussed = 0;
        for (Store.Dynamic d : r.s.dynamics) {
            if (d.topics.contains(t.id)) discussed++;
        }
        return m("id", t.id, "name", t.name, "img", r.url(t.img), "read_num", t.read_num, "discuss_num", discussed);
    }

    /** Users, rooms and dynamics that match the keyword (by name, id or content); the keyword is counted. */
    static Object search(Req r) {
        String word = r.str("keyword"), type = r.str("type");
        if (!word.isEmpty()) r.s.searches.merge(word, 1, Integer::sum);
        List<Object> users = new ArrayList<>(), rooms = new ArrayList<>(), dynamics = new ArrayList<>();
        if (type.isEmpty() || type.equals("user")) {
            List<Object> found = new ArrayList<>();
            for (Store.User u : r.s.users) {
                if (!u.deleted && (u.nickname.contains(word) || String.valueOf(u.id).equals(word))) found.add(brief(u));
            }
            users = list(page(found, r.num("page"), 20));
        }
        if (type.isEmpty() || type.equals("room")) {
            List<Store.Room> found = new ArrayList<>();
            for (Store.Room room : RoomHandlers.rooms(r.s, 0, false)) {
                if (room.room_name.contains(word) || String.valueOf(room.uid).equals(word)) found.add(room);
            }
            rooms = list(page(RoomHandlers.items(r.s, found), r.num("page"), 20));
        }
        if (type.isEmpty() || type.equals("dynamic")) dynamics = dynamics(r, r.me(), d -> d.content.contains(word), 20);
        return ok(m("users", users, "rooms", rooms, "dynamics", dynamics));
    }
}
