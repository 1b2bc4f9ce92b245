// Stand-in for the app's backend (see StubServer): the actions of courses and news. The catalogue
// (categories, courses with their lessons, news and news classes) comes from the data files; the
// orders, reviews, play records and favourite courses start from course_state.json and change with
// the actions.
package server;

import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.pick;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

import server.StubServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

class CourseActions {
    private final StubServer server;
    private final State state;
    private final JsonArray newsClasses;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Review> reviews = new ArrayList<>();
    private final List<PlayRecord> playRecords = new ArrayList<>();
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private int lastOrderId;

    CourseActions(StubServer server, State state, Map<String, Function<StubServer.Req, Reply>> actions) {
        this.server = server;
        this.state = state;
        try {
            newsClasses = State.read(state.dir, "news_classes.json", JsonArray.class);
            Seed seed = State.read(state.dir, "course_state.json", Seed.class);
            for (Order o : seed.orders) {
                orders.put(o.id, o);
                lastOrderId = Math.max(lastOrderId, o.id);
            }
            reviews.addAll(seed.reviews);
            playRecords.addAll(seed.playRecords);
            for (Favorite f : seed.favorites) {
                favorites.computeIfAbsent(f.userId, k -> new LinkedHashSet<>()).add(f.goodsId);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        actions.put("get_allclass", this::allClass);
        actions.put("get_allclass_kecheng", this::classCourses);
        actions.put("/api/shop/searchHotTag", this::hotTags);
        actions.put("get_kecheng_searchres", this::search);
        actions.put("get_kecheng_info", this::courseInfo);
        actions.put("kecheng_evaluate_list", this::reviewList);
        actions.put("kecheng_collect", this::collect);
        actions.put("get_kecheng_kslist_info", this::lessons);
        actions.put("get_order_info", this::createOrder);
        actions.put("yuepay_create_product_order", this::balancePay);
        actions.put("get_mykecheng_order_info", this::myOrders);
        actions.put("kecheng_evaluate", this::evaluate);
        actions.put("get_my_course_collection_list", this::myFavorites);
        actions.put("get_myplay_record_list", this::myPlayRecords);
        actions.put("get_news_info", this::newsInfo);
        actions.put("get_news_class_list", this::newsClassList);
    }

    // ---- catalogue ----

    private Reply allClass(StubServer.Req r) {
        int pid = num(r, "pid", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.courseTypes) {
            if (e.getAsJsonObject().get("pid").getAsInt() == pid) {
                out.add(pick(e, "stId", "typeName", "typeImage"));
            }
        }
        return ok("", out);
    }

    private Reply classCourses(StubServer.Req r) {
        return page(r, coursesOfType(num(r, "class_id", 0)), "goodsId", "goodsImgs", "goodsImgsOne", "goodsTitle", "goodsDetail", "goodsPrice",
                "goodsPrePrice", "goodSale");
    }

    /** Hot tags: the names of the sub-categories that have courses. */
    private Reply hotTags(StubServer.Req r) {
        List<String> tags = new ArrayList<>();
        for (JsonElement e : state.courseTypes) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("pid").getAsInt() != 0 && !coursesOfType(t.get("stId").getAsInt()).isEmpty()) {
                tags.add(t.get("typeName").getAsString());
            }
        }
        return ok("", tags);
    }

    /** Courses whose title or category name holds the keyword. */
    private Reply search(StubServer.Req r) {
        String keyword = r.param("keyword") == null ? "" : r.param("keyword").trim();
        if (keyword.isEmpty()) {
            return refuse("搜索关键字不能为空");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.courses) {
            JsonObject c = e.getAsJsonObject();
            if (matches(c, keyword)) {
                found.add(c);
            }
        }
        return page(r, found, "goodsId", "goodsImgsOne", "goodsTitle", "goodsPrePrice", "goodSale");
    }

    /** Whether the course's title or its category's name holds the keyword; the store's goods search uses it too. */
    boolean matches(JsonObject c, String keyword) {
        return c.get("goodsTitle").getAsString().contains(keyword) || typeName(c.get("typeId").getAsInt()).contains(keyword);
    }

    private Reply courseInfo(StubServer.Req r) {
        JsonObject c = course(num(r, "goodsId", 0));
        if (c == null) {
            return refuse("课程不存在");
        }
        State.User u = server.user(r);
        JsonObject goods = pick(c, "goodsId", "goodsImgs", "goodsTitle", "goodsDetail", "goodsPrice", "goodsPrePrice",
                "goodSale", "goodsClick");
        goods.addProperty("is_play", isPlay(u, c));
        boolean favorite = u != null && favoritesOf(u).contains(c.get("goodsId").getAsInt());
        return ok("", obj("isMyFavorite", favorite ? 1 : 0, "goods", goods));
    }

    private Reply reviewList(StubServer.Req r) {
        int id = num(r, "kecheng_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            Review v = reviews.get(i);
            if (v.kechengId == id) {
                found.add(obj("userPic", v.userPic, "userName", v.userName, "comment", v.comment,
                        "crtTime", v.crtTime, "showPic", v.showPic));
            }
        }
        return page(r, found);
    }

    /** type 0 collects the course goodsId, type 1 uncollects it; cfId is a crowdfunding item instead. */
    private Reply collect(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        if (r.param("cfId") != null) {
            return server.raise.uncollect(r);
        }
        int id = num(r, "goodsId", 0);
        if (course(id) == null) {
            return refuse("课程不存在");
        }
        if (num(r, "type", 0) == 1) {
            return favoritesOf(u).remove(id) ? ok("取消收藏成功", null) : refuse("未收藏该课程");
        }
        favoritesOf(u).add(id);
        return ok("收藏成功", null);
    }

    /** The lessons, each playable (1 free, 2 bought) or not (3 purchase expired, 0 not bought) for the user. */
    private Reply lessons(StubServer.Req r) {
        JsonObject c = course(num(r, "KeChengId", 0));
        if (c == null) {
            return refuse("课程不存在");
        }
        int isPlay = isPlay(server.user(r), c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("is_play", isPlay);
            found.add(l);
        }
        return ok("", StubServer.page(found, r));
    }

    // ---- orders ----

    /** The user's unpaid order of the course, made now if there is none. */
    private Reply createOrder(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject c = course(num(r, "goodsId", 0));
        if (c == null) {
            return refuse("课程不存在");
        }
        if (c.get("goodsPrePrice").getAsDouble() <= 0) {
            return refuse("免费课程无需购买");
        }
        int goodsId = c.get("goodsId").getAsInt();
        Order o = null;
        for (Order each : orders.values()) {
            if (each.userId == u.userId && each.goodsId == goodsId && each.payTime == null) {
                o = each;
            }
        }
        if (o == null) {
            o = new Order();
            o.id = ++lastOrderId;
            o.userId = u.userId;
            o.goodsId = goodsId;
            o.crtTime = now();
            o.orderNumber = "KC" + o.crtTime.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", o.id);
            o.amount = c.get("goodsPrePrice").getAsBigDecimal();
            orders.put(o.id, o);
            u.courseOrders.add(o.id);
        }
        return ok("", obj("orderId", o.id, "orderNumber", o.orderNumber, "crtTime", o.crtTime, "goodsId", goodsId,
                "goodsPic", c.get("goodsImgsOne"), "goodsTitle", c.get("goodsTitle"), "goodsPrice", o.amount,
                "goodsNum", 1, "totalPrice", o.amount));
    }

    /** Pays the order from the balance; the app sends no pay password for it. */
    private Reply balancePay(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Order o = orders.get(num(r, "orderId", 0));
        if (o == null || o.userId != u.userId) {
            return refuse("订单不存在");
        }
        if (o.payTime != null) {
            return refuse("订单已支付");
        }
        if (u.amount.compareTo(o.amount) < 0) {
            return refuse("余额不足，请先充值");
        }
        u.amount = u.amount.subtract(o.amount);
        server.money.billRow(u, "购买课程", o.amount.negate());
        o.payTime = now();
        JsonObject c = course(o.goodsId);
        c.addProperty("goodSale", c.get("goodSale").getAsInt() + 1);
        return ok("支付成功", obj("link_kecheng_id", o.goodsId));
    }

    private Reply myOrders(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (int id : u.courseOrders) {
            Order o = orders.get(id);
            JsonObject c = o == null ? null : course(o.goodsId);
            if (c != null) {
                found.add(0, obj("id", o.id, "kc_id", o.goodsId, "kc_title", c.get("goodsTitle"),
                        "order_img", c.get("goodsImgsOne"), "order_amount", o.amount.toPlainString(),
                        "add_time", o.crtTime, "status", o.payTime == null ? "待付款" : "订单完成",
                        "is_evaluation", o.evaluated ? 1 : 0));
            }
        }
        return page(r, found);
    }

    /** A review of a paid order's course: stars (grate), text (context) and "@@"-joined pictures (showPic). */
    private Reply evaluate(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Order o = orders.get(num(r, "orderId", 0));
        if (o == null || o.userId != u.userId || o.goodsId != num(r, "kechengId", 0)) {
            return refuse("订单不存在");
        }
        if (o.payTime == null) {
            return refuse("订单未支付，不能评价");
        }
        if (o.evaluated) {
            return refuse("该订单已评价");
        }
        Reply reply = addReview(u, o.goodsId, r);
        o.evaluated = "0".equals(reply.code);
        return reply;
    }

    /** Adds the user's review of a course (or store goods) from the request; an empty text is refused. */
    Reply addReview(State.User u, int goodsId, StubServer.Req r) {
        String text = r.param("context") == null ? "" : r.param("context").trim();
        if (text.isEmpty()) {
            return refuse("评价内容不能为空");
        }
        Review v = new Review();
        v.kechengId = goodsId;
        v.userName = u.nickName;
        v.userPic = "";
        v.grate = Math.max(1, Math.min(5, num(r, "grate", 5)));
        v.comment = text;
        v.crtTime = now();
        v.showPic = r.param("showPic") == null ? "" : r.param("showPic");
        reviews.add(v);
        return ok("评价成功", null);
    }

    private Reply myFavorites(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (int id : favoritesOf(u)) {
            JsonObject c = course(id);
            double price = c.get("goodsPrePrice").getAsDouble();
            found.add(obj("kc_id", id, "kc_img", c.get("goodsImgsOne"), "kc_title", c.get("goodsTitle"),
                    "kc_price", price > 0 ? "¥" + c.get("goodsPrePrice").getAsString() : "免费"));
        }
        return page(r, found);
    }

    private Reply myPlayRecords(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (PlayRecord p : playRecords) {
            JsonObject c = p.userId == u.userId ? courseOfLesson(p.lessonId) : null;
            if (c != null) {
                found.add(obj("course_ks_id", String.valueOf(p.lessonId), "course_img", c.get("goodsImgsOne"),
                        "course_tit", c.get("goodsTitle"), "play_record_bl", String.valueOf(p.percent),
                        "up_date", p.upDate));
            }
        }
        return page(r, found);
    }

    // ---- news ----

    private Reply newsInfo(StubServer.Req r) {
        int id = num(r, "news_id", 0);
        for (JsonElement e : state.news) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return ok("", pick(e, "title", "content"));
            }
        }
        return refuse("该资讯不存在或已删除");
    }

    private Reply newsClassList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newsClasses) {
            out.add(pick(e, "id", "title"));
        }
        return ok("", obj("rows", out));
    }

    // ---- helpers ----

    /** 1 free, 2 bought and valid, 3 bought but expired, 0 not bought (or no user). */
    private int isPlay(State.User u, JsonObject c) {
        if (c.get("goodsPrePrice").getAsDouble() <= 0) {
            return 1;
        }
        if (u == null) {
            return 0;
        }
        int result = 0;
        long validMs = c.get("validDays").getAsLong() * 24 * 3600 * 1000;
        for (Order o : orders.values()) {
            if (o.userId == u.userId && o.goodsId == c.get("goodsId").getAsInt() && o.payTime != null) {
                if (parse(o.payTime) + validMs > System.currentTimeMillis()) {
                    return 2;
                }
                result = 3;
            }
        }
        return result;
    }

    private Set<Integer> favoritesOf(State.User u) {
        return favorites.computeIfAbsent(u.userId, k -> new LinkedHashSet<>());
    }

    private JsonObject course(int id) {
        for (JsonElement e : state.courses) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject courseOfLesson(int lessonId) {
        for (JsonElement e : state.courses) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("lessons")) {
                if (l.getAsJsonObject().get("id").getAsInt() == lessonId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private List<JsonObject> coursesOfType(int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.courses) {
            if (e.getAsJsonObject().get("typeId").getAsInt() == typeId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject type(int stId) {
        for (JsonElement e : state.courseTypes) {
            if (e.getAsJsonObject().get("stId").getAsInt() == stId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String typeName(int stId) {
        JsonObject t = type(stId);
        return t == null ? "" : t.get("typeName").getAsString();
    }

    /** A page of the list as {total, rows}, each row narrowed to the fields if any are named. */
    private static Reply page(StubServer.Req r, List<JsonObject> all, String... fields) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject o : all) {
            picked.add(fields.length == 0 ? o : pick(o, fields));
        }
        return ok("", obj("total", all.size(), "rows", StubServer.page(picked, r)));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Order {
        int id;
        int userId;
        int goodsId;
        String orderNumber;
        String crtTime;
        /** null while unpaid. */
        String payTime;
        BigDecimal amount;
        boolean evaluated;
    }

    private static class Review {
        int kechengId;
        String userName;
        String userPic;
        int grate;
        String comment;
        String crtTime;
        String showPic;
    }

    private static class PlayRecord {
        int userId;
        int lessonId;
        int percent;
        String upDate;
    }

    private static class Favorite {
        int userId;
        int goodsId;
    }

    private static class Seed {
        List<Order> orders;
        List<Review> reviews;
        List<PlayRecord> playRecords;
        List<Favorite> favorites;
    }
}
