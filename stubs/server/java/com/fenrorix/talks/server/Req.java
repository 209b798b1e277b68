package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: one request (its form fields and uploaded files, the caller known
 * from the "token" header, the host it was sent to) and the helpers that build the answers. An
 * answer is a map that Gson writes as JSON: {code, message, data}, code 1 success and 0 failure
 * with a message for the user.
 */
class Req {

    /** One endpoint: computes the answer to a request. */
    interface Handler {
        Object handle(Req r);
    }

    /** Ends a request early with an answer (a failure). */
    static class Fail extends RuntimeException {
        final Object answer;

        Fail(Object answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    final Store s;
    final Map<String, String> fields;
    final Map<String, List<byte[]>> files;
    final String token, host;

    Req(Store s, Map<String, String> fields, Map<String, List<byte[]>> files, String token, String host) {
        this.s = s;
        this.fields = fields;
        this.files = files;
        this.token = token == null ? "" : token;
        this.host = host;
    }

    String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    int num(String name) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    List<byte[]> files(String name) {
        return files.getOrDefault(name, Collections.emptyList());
    }

    /** Keeps the first uploaded file of a part; its address, or null when there is none. */
    String upload(String name) {
        return files(name).isEmpty() ? null : url(s.keep(files(name).get(0)));
    }

    /** The signed-in user (from the token), or null. */
    Store.User me() {
        Integer id = s.tokens.get(token);
        return id == null ? null : s.user(id);
    }

    /** The signed-in user; the request ends with "please log in" when there is none. */
    Store.User login() {
        Store.User u = me();
        if (u == null) throw new Fail(fail("请先登录"));
        return u;
    }

    /** The user named by a field (the signed-in user when the field is empty); ends the request when unknown. */
    Store.User user(String name) {
        Store.User u = str(name).isEmpty() ? login() : s.user(num(name));
        if (u == null) throw stop("用户不存在");
        return u;
    }

    /** The room of the "room_id" field; ends the request when unknown. */
    Store.Room room() {
        Store.Room room = s.room(num("room_id"));
        if (room == null) throw stop("房间不存在");
        return room;
    }

    /**
     * For the calls whose callers read the data of every answer that reaches their onNext: a
     * refusal (code 0) is sent as an error, code 3, which the app shows with its message.
     */
    @SuppressWarnings("unchecked")
    static Handler refusedAsError(Handler handler) {
        return r -> {
            Map<String, Object> answer;
            try {
                answer = (Map<String, Object>) handler.handle(r);
            } catch (Fail f) {
                answer = (Map<String, Object>) f.answer;
            }
            if (Integer.valueOf(0).equals(answer.get("code"))) answer.put("code", 3);
            return answer;
        };
    }

    /** An address on this server, for links that the answers carry. */
    String url(String path) {
        return path == null || path.isEmpty() || path.contains("://") ? path : "http://" + host + path;
    }

    static Fail stop(String message) {
        return new Fail(fail(message));
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> a = m("code", code, "message", message);
        if (data != null) a.put("data", data);
        return a;
    }

    static Map<String, Object> ok(Object data) {
        return answer(1, "success", data);
    }

    static Map<String, Object> done(String message) {
        return answer(1, message, null);
    }

    static Map<String, Object> fail(String message) {
        return answer(0, message, null);
    }

    static Map<String, Object> brief(Store.User u) {
        return m("id", u.id, "nickname", u.nickname, "headimgurl", u.headimgurl);
    }

    /** Page {@code page} (from 1) of {@code size}: {list, ismore}. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(page, 1) * size - size), to = Math.min(all.size(), from + size);
        return m("list", new ArrayList<>(all.subList(from, to)), "ismore", to < all.size());
    }

    static Map<String, Object> page(List<?> all, int page) {
        return page(all, page, 10);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> page) {
        return (List<Object>) page.get("list");
    }
}
