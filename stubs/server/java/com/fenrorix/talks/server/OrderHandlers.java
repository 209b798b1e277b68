package com.fenrorix.talks.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.fenrorix.talks.server.Req.answer;
import static com.fenrorix.talks.server.Req.done;
import static com.fenrorix.talks.server.Req.fail;
import static com.fenrorix.talks.server.Req.m;
import static com.fenrorix.talks.server.Req.ok;
import static com.fenrorix.talks.server.Req.page;
import static com.fenrorix.talks.server.Req.refusedAsError;

/**
 * Stand-in for the app's server: the play-with page (banners, play-mates), order categories and
 * services, placing, paying and moving orders on, the order lists of buyers and providers, and
 * recharge orders.
 */
final class OrderHandlers {

    private OrderHandlers() {
    }

    static void register(Map<String, Req.Handler> h) {
        h.put("carousel", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Item b : r.s.banners) {
                String rule = b.jump_rules == null ? "" : b.jump_rules;
                if (b.type == 2 && r.s.room(Integer.parseInt(rule.substring(rule.indexOf(':') + 1))) == null) continue;
                list.add(m("img", r.url(b.img), "type", b.type, "jump_rules", rule, "url", r.url(b.url)));
            }
            return ok(list);
        });
        h.put("ordersheet_categorys", r -> {
            List<Store.Category> sorted = new ArrayList<>(r.s.order_categories);
            sorted.sort(Comparator.comparingInt(c -> c.sort));
            List<Object> list = new ArrayList<>();
            for (Store.Category c : sorted) list.add(m("id", (long) c.id, "cover", r.url(c.cover), "name", c.name, "sort", c.sort));
            return ok(m("list", list));
        });
        h.put("getDiandanListCatage", r -> ok(page(services(r.s, r.num("category_id")), r.num("page"))));
        h.put("recommend_list", r -> {
            Map<String, Object> page = page(services(r.s, 0), r.num("page"));
            Store.Room guide = r.s.room(r.s.default_room);
            if (guide != null) {
                page.put("guide_id", (long) guide.uid);
                page.put("guide_text", "进入" + guide.room_name + "一起玩");
            }
            return ok(page);
        });
        h.put("recommend_listv1", r -> ok(page(playMates(r), r.num("page"))));
        h.put("getRecommentData", r -> {
            for (Map<String, Object> p : playMates(r)) {
                if ((Long) p.get("user_id") > r.num("last_user_id")) return ok(p);
            }
            return answer(1, "暂时没有更多推荐了", m("user_id", 0));
        });
        h.put("order_place", refusedAsError(r -> {
            Store.User me = r.login();
            Store.Service sv = service(r);
            Store.User u = r.s.user(sv.user_id);
            return ok(m("userId", u.id, "nickname", u.nickname, "categoryName", r.s.category(sv.category_id).name,
                    "sex", u.sex, "headimgurl", u.headimgurl, "price", String.valueOf(sv.price), "mizuan", (float) me.mizuan,
                    "price_des", sv.price_des));
        }));
        h.put("order_place_pay", refusedAsError(OrderHandlers::pay));
        h.put("getHolderOrderList", refusedAsError(r -> orders(r, true)));
        h.put("getservicersOrderList", refusedAsError(r -> orders(r, false)));
        h.put("getordernewcorner", refusedAsError(r -> {
            Store.User me = r.login();
            return ok(m("newcorner", unseen(r.s, me.id, true) + unseen(r.s, me.id, false)));
        }));
        h.put("order_detail", r -> {
            Store.User me = r.login();
            return ok(order(r.s, order(r, me), me.id));
        });
        h.put("order_status", OrderHandlers::moveOn);
        h.put("recharge", r -> {
            Store.User me = r.login();
            int payType = r.num("pay_type");
            if (r.num("money") < 1 || (payType != 1 && payType != 2)) return fail("请选择充值金额和支付方式");
            String orderNo = "R" + Store.date(System.currentTimeMillis(), "yyyyMMddHHmmss") + (r.s.recharges.size() + 1);
            r.s.recharges.add(m("order_no", orderNo, "user_id", me.id, "money", r.num("money"), "pay_type", payType, "paid", false));
            return answer(1, "请在" + (payType == 1 ? "微信" : "支付宝") + "中完成支付", m("order_no", orderNo));
        });
    }

    /** A service as the lists and the profile show it; counts is how often it was ordered. */
    static Map<String, Object> service(Store s, Store.Service sv) {
        Store.User u = s.user(sv.user_id);
        Store.Category c = s.category(sv.category_id);
        int counts = 0;
        for (Store.Order o : s.orders) {
            if (o.service_id == sv.id) counts++;
        }
        return m("id", (long) sv.id, "user_id", (long) u.id, "nickname", u.nickname, "headimgurl", u.headimgurl,
                "category_name", c.name, "category_cover", c.cover, "price", sv.price, "counts", counts,
                "audio_url", sv.audio_url, "price_des", sv.price_des, "tag", sv.tag, "tag_color", sv.tag_color, "s_cover", sv.s_cover);
    }

    private static Store.Service service(Req r) {
        Store.Service sv = r.s.service(r.num("servicer_id"));
        if (sv == null) throw new Req.Fail(refuse("服务不存在"));
        return sv;
    }

    /** Services of a category (0: all), the most ordered first. */
    private static List<Object> services(Store s, int category) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Service sv : s.services) {
            if (s.user(sv.user_id) != null && (category == 0 || sv.category_id == category)) list.add(service(s, sv));
        }
        list.sort(Comparator.comparingInt(sv -> -(Integer) sv.get("counts")));
        return new ArrayList<>(list);
    }

    /** Providers who offer a service, other than the signed-in user, by id. */
    private static List<Map<String, Object>> playMates(Req r) {
        Store.User me = r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User u : r.s.users) {
            Store.Service first = null;
            for (Store.Service sv : r.s.services) {
                if (sv.user_id == u.id && first == null) first = sv;
            }
            if (u.deleted || u.is_accept != 1 || first == null || u == me) continue;
            list.add(m("user_id", (long) u.id, "nickname", u.nickname, "headimgurl", u.headimgurl, "audio_url", u.audio_url,
                    "constellation", u.constellation, "sex", u.sex, "age", Store.age(u.birthday), "imgs", u.imgs,
                    "name", r.s.category(first.category_id).name));
        }
        list.sort(Comparator.comparingLong(p -> (Long) p.get("user_id")));
        return list;
    }

    /** The order screen reads every answer as success, so a refusal goes to its error path (code -1). */
    private static Map<String, Object> refuse(String message) {
        return answer(-1, message, null);
    }

    /** The buyer pays price x quantity in diamonds; the order waits for the provider, who gets a notice. */
    static Object pay(Req r) {
        Store.User me = r.login();
        Store.Service sv = service(r);
        int quantity = r.num("quantity");
        if (quantity < 1) return refuse("请选择数量");
        if (sv.user_id == me.id) return refuse("不能给自己下单");
        if (!r.s.spend(me, sv.price * quantity, 0)) return refuse("钻石不足，请先充值");
        Store.Order o = new Store.Order();
        for (Store.Order other : r.s.orders) o.id = Math.max(o.id, other.id);
        o.id++;
        o.user_id = me.id;
        o.servicer_uid = sv.user_id;
        o.service_id = sv.id;
        o.price = sv.price;
        o.quantity = quantity;
        o.category_name = r.s.category(sv.category_id).name;
        o.created_at = Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        o.order_no = "PP" + Store.date(System.currentTimeMillis(), "yyyyMMddHHmmss") + o.id;
        r.s.orders.add(o);
        r.s.notice(m("to", sv.user_id, "type", "PP:sheetorder", "from", me.id, "orderid", o.id,
                "content", me.nickname + "向你下了订单：" + o.category_name + "x" + quantity));
        return ok(m("orderid", (long) o.id));
    }

    /** The order of the "orderid" field that the user placed or serves; else the request ends. */
    private static Store.Order order(Req r, Store.User me) {
        for (Store.Order o : r.s.orders) {
            if (String.valueOf(o.id).equals(r.str("orderid")) && (o.user_id == me.id || o.servicer_uid == me.id)) return o;
        }
        throw Req.stop("订单不存在");
    }

    /** An order as the user sees it: nickname and headimgurl of the other of the two. */
    private static Map<String, Object> order(Store s, Store.Order o, int userId) {
        Store.User other = s.user(o.user_id == userId ? o.servicer_uid : o.user_id);
        return m("id", (long) o.id, "order_no", o.order_no, "user_id", String.valueOf(o.user_id),
                "servicer_uid", String.valueOf(o.servicer_uid), "category_name", o.category_name, "price", o.price,
                "quantity", o.quantity, "status", o.status, "created_at", o.created_at,
                "headimgurl", other == null ? "" : other.headimgurl, "nickname", other == null ? "" : other.nickname, "s_cover", "");
    }

    /**
     * The servicer takes (2) or refuses (3, the diamonds go back) a waiting order; its buyer marks a
     * taken order done (5, the servicer earns it). The other of the two gets a notice.
     */
    static Object moveOn(Req r) {
        Store.User me = r.login();
        Store.Order o = order(r, me);
        int to = r.num("status");
        boolean servicer = o.servicer_uid == me.id;
        if (!(servicer && o.status == 1 && (to == 2 || to == 3)) && !(!servicer && o.status == 2 && to == 5)) {
            return fail("订单当前状态不能这样操作");
        }
        o.status = to;
        int total = o.price * o.quantity;
        Store.User buyer = r.s.user(o.user_id);
        if (to == 3 && buyer != null) {
            buyer.mizuan += total;
            Store.Spend back = new Store.Spend();
            back.user_id = buyer.id;
            back.amount = -total;
            back.time = System.currentTimeMillis();
            r.s.spends.add(back);
        }
        if (to == 5) r.s.record(o.servicer_uid, 1, total * r.s.income_rate, "订单收入：" + o.category_name);
        if (servicer) o.seenByUser = false;
        else o.seenByServicer = false;
        String text = to == 2 ? "已接单" : to == 3 ? "已拒绝，钻石已退回" : "订单已完成";
        r.s.notice(m("to", servicer ? o.user_id : o.servicer_uid, "type", "PP:sheetorder", "from", me.id, "orderid", o.id,
                "content", o.category_name + "订单" + text));
        return done(text);
    }

    /** Orders not yet seen by the user as buyer (holder) or as provider. */
    static int unseen(Store s, int userId, boolean holder) {
        int n = 0;
        for (Store.Order o : s.orders) {
            if (holder ? o.user_id == userId && !o.seenByUser : o.servicer_uid == userId && !o.seenByServicer) n++;
        }
        return n;
    }

    /**
     * The signed-in user's orders as buyer (holder) or provider with list status 1 waiting, 2 taken,
     * 3 finished (refused, timed out or done), the newest first, one page; newcorner counts those not
     * yet seen, and the page is seen from now on.
     */
    static Object orders(Req r, boolean holder) {
        Store.User me = r.login();
        int status = r.num("status"), newcorner = 0;
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : r.s.orders) {
            if ((holder ? o.user_id : o.servicer_uid) == me.id && (status == 3 ? o.status >= 3 : o.status == status)) {
                mine.add(0, o);
                if (!(holder ? o.seenByUser : o.seenByServicer)) newcorner++;
            }
        }
        Map<String, Object> page = page(mine, r.num("page"));
        List<Object> list = new ArrayList<>();
        for (Object x : Req.list(page)) {
            Store.Order o = (Store.Order) x;
            if (holder) o.seenByUser = true;
            else o.seenByServicer = true;
            list.add(order(r.s, o, me.id));
        }
        page.put("list", list);
        page.put("newcorner", newcorner);
        return ok(page);
    }
}
