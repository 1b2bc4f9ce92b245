// Stand-in for the app's backend (see StubServer): the actions of the store module: shops, goods, orders, addresses.
// Shop types, shop details, shop goods categories and the link of each goods (a course of courses.json) to its shop
// category come from data/store.json, with the seed orders, addresses, favourites and browse logs of each user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.pick;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

class StoreActions {
    /** Order states: unpaid, paid (unused / to ship), used (to receive), done (to evaluate), cancelled, after-sale. */
    static final int UNPAID = 0, PAID = 1, USED = 2, DONE = 3, CANCELLED = 4, AFTER_SALE = 5;
    /** Order list type that asks for every state. */
    private static final int ALL = 4;

    private final StubServer server;
    private final State state;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, List<JsonObject>> orders = new HashMap<>();
    private final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    private final Map<Integer, List<Integer>> favorites = new HashMap<>();
    private final Map<Integer, List<Integer>> browseLog = new HashMap<>();
    /** Applications to open a shop, as sent. */
    private final List<JsonObject> applications = new ArrayList<>();
    private int lastOrderId;
    private int lastAddId;

    StoreActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
        try {
            data = State.read(state.dir, "store.json", JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("orders").entrySet()) {
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                userList(orders, Integer.parseInt(e.getKey())).add(o.getAsJsonObject());
                lastOrderId = Math.max(lastOrderId, o.getAsJsonObject().get("orderId").getAsInt());
            }
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("addresses").entrySet()) {
            for (JsonElement a : e.getValue().getAsJsonArray()) {
                userList(addresses, Integer.parseInt(e.getKey())).add(a.getAsJsonObject());
                lastAddId = Math.max(lastAddId, a.getAsJsonObject().get("addId").getAsInt());
            }
        }
        readIds(data.getAsJsonObject("favorites"), favorites);
        readIds(data.getAsJsonObject("browseLog"), browseLog);

        actions.put("/api/shop/indexData", this::index);
        actions.put("/api/shop/queryTypesByPid", this::typesByPid);
        actions.put("/api/shop/querybusiByType", this::shopsByType);
        actions.put("/api/shop/searchProduct", this::search);
        actions.put("/api/shop/queryBusiDetail", this::shopDetail);
        actions.put("/api/shop/queryTypesByShop", this::shopCategories);
        actions.put("/api/shop/queryProductsByType", this::shopGoods);
        actions.put("/api/shop/addAttention", r -> follow(r, true));
        actions.put("/api/shop/resetAttention", r -> follow(r, false));
        actions.put("/api/shop/myAttention", this::myFollows);
        actions.put("/api/shop/jionStore", this::joinStore);
        actions.put("/api/shop/myFavorite", r -> goodsList(r, favorites));
        actions.put("/api/shop/resetFavorite", this::resetFavorite);
        actions.put("/api/shop/myBrowseLog", r -> goodsList(r, browseLog));
        actions.put("/api/shop/delBrowseLog", this::clearBrowseLog);
        actions.put("/api/orderStatus/queryOrderByType", this::ordersByType);
        actions.put("/api/orderStatus/queryOrder", this::orderInfo);
        actions.put("/api/orderStatus/cancelOrder", r -> changeOrder(r, UNPAID, CANCELLED, "订单已取消"));
        actions.put("/api/orderStatus/confirmOrder", r -> changeOrder(r, USED, DONE, "已确认收货"));
        actions.put("/api/orderStatus/applyBack", r -> changeOrder(r, USED, AFTER_SALE, "售后申请已提交"));
        actions.put("/api/shop/buyProduct", this::buy);
        actions.put("/api/shop/modiAddrForOrder", this::setOrderAddress);
        actions.put("/api/alipay/createProductOrder", this::alipay);
        actions.put("/api/wxPay/getWeXinOrderString", this::wxpay);
        // The balance pay of course orders may be answered by another part; store orders are paid here.
        Function<StubServer.Req, StubServer.Reply> otherYuepay = actions.get("yuepay_create_product_order");
        actions.put("yuepay_create_product_order", r -> payByBalance(r, otherYuepay));
        actions.put("/api/user/queryShippingAdress", this::addressList);
        actions.put("/api/user/addShippingAddress", r -> saveAddress(r, false));
        actions.put("/api/user/mergeShippingAddress", r -> saveAddress(r, true));
        actions.put("/api/user/delShippingAddress", this::deleteAddress);
        actions.put("/api/user/setDefaultAddress", this::setDefaultAddress);
        // A review of a store order goes with the course part's reviews of that goods and marks the order evaluated,
        // moving a done order (to evaluate) to used, where the list shows it as evaluated;
        // a goods page that a user fetches goes to the top of the user's browse log.
        Function<StubServer.Req, StubServer.Reply> evaluate = actions.get("kecheng_evaluate");
        actions.put("kecheng_evaluate", r -> {
            State.User u = server.user(r);
            JsonObject o = u == null ? null : order(u, r);
            if (o == null) {
                return evaluate.apply(r);
            }
            if (o.get("isEval").getAsInt() == 1) {
                return refuse("该订单已评价");
            }
            StubServer.Reply reply = server.course.addReview(u, o.get("goodsId").getAsInt(), r);
            if ("0".equals(reply.code)) {
                o.addProperty("isEval", 1);
                o.addProperty("status", USED);
            }
            return reply;
        });
        Function<StubServer.Req, StubServer.Reply> goodsPage = actions.get("get_kecheng_info");
        if (goodsPage != null) {
            actions.put("get_kecheng_info", r -> {
                State.User u = server.user(r);
                Integer goodsId = num(r, "goodsId", 0);
                if (u != null && goods(goodsId) != null) {
                    userList(browseLog, u.userId).remove(goodsId);
                    userList(browseLog, u.userId).add(0, goodsId);
                }
                return goodsPage.apply(r);
            });
        }
    }

    private static <T> List<T> userList(Map<Integer, List<T>> map, int userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static void readIds(JsonObject from, Map<Integer, List<Integer>> to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                userList(to, Integer.parseInt(e.getKey())).add(id.getAsInt());
            }
        }
    }

    private static JsonObject find(JsonArray in, String key, int id) {
        for (JsonElement e : in) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> in, String key, int id) {
        for (JsonObject o : in) {
            if (o.get(key).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** One page of rows, with the total count. */
    private static JsonObject paged(List<JsonObject> all, StubServer.Req r) {
        return obj("rows", StubServer.page(all, r), "total", all.size());
    }

    private static boolean sameCity(JsonObject o, String adcode) {
        return adcode == null || adcode.isEmpty() || !o.has("adcode") || adcode.equals(o.get("adcode").getAsString());
    }

    // ---- shops and goods ----

    /** A shop: businesses.json joined with its details in store.json, where it has some. */
    private JsonObject shop(int businessId) {
        JsonObject base = find(state.businesses, "businessId", businessId);
        if (base == null) {
            return null;
        }
        JsonObject shop = base.deepCopy();
        JsonObject details = find(data.getAsJsonArray("shops"), "businessId", businessId);
        if (details != null) {
            for (Map.Entry<String, JsonElement> e : details.entrySet()) {
                shop.add(e.getKey(), e.getValue());
            }
        }
        JsonObject type = shop.has("operateTypeId") ? find(data.getAsJsonArray("types"), "stId", shop.get("operateTypeId").getAsInt()) : null;
        shop.addProperty("operateTypeName", type == null ? "" : type.get("typeName").getAsString());
        return shop;
    }

    private List<JsonObject> shops() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.businesses) {
            out.add(shop(e.getAsJsonObject().get("businessId").getAsInt()));
        }
        return out;
    }

    /** A goods: its course joined with its shop link (shop category, sales, donation per unit), or null. */
    private JsonObject goods(int goodsId) {
        JsonObject course = find(state.courses, "goodsId", goodsId);
        JsonObject link = find(data.getAsJsonArray("goods"), "goodsId", goodsId);
        if (course == null || link == null) {
            return null;
        }
        JsonObject g = course.deepCopy();
        g.addProperty("goodsPrice", g.get("goodsPrePrice").getAsDouble());
        g.add("goodSale", link.get("goodSale"));
        g.add("cfMoney", link.get("cfMoney"));
        g.add("stId", link.get("stId"));
        g.add("businessId", find(data.getAsJsonArray("shopTypes"), "stId", link.get("stId").getAsInt()).get("businessId"));
        return g;
    }

    private StubServer.Reply index(StubServer.Req r) {
        String adcode = r.param("adcode");
        JsonArray types = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("pid").getAsInt() == 0) {
                types.add(pick(t, "stId", "typeName"));
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonElement link : data.getAsJsonArray("goods")) {
            JsonObject g = goods(link.getAsJsonObject().get("goodsId").getAsInt());
            if (sameCity(shop(g.get("businessId").getAsInt()), adcode)) {
                goods.add(pick(g, "goodsId", "goodsTitle", "goodsImgsOne", "goodsPrePrice", "goodsClick"));
            }
        }
        return ok("", obj(
                "banners", StubServer.select(data.getAsJsonArray("banners"), adcode, false, "adId", "adType", "imgUrl", "link"),
                "types", types,
                "goods", goods,
                "businesses", StubServer.select(state.businesses, adcode, true, "businessId", "businessImg")));
    }

    /** pid 0: the top categories; a category id: its sub categories; -1: every category a shop can run as. */
    private StubServer.Reply typesByPid(StubServer.Req r) {
        int pid = num(r, "pid", 0);
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("types")) {
            int tp = t.getAsJsonObject().get("pid").getAsInt();
            if (pid == -1 ? tp != 0 : tp == pid) {
                out.add(pick(t, "stId", "typeName", "typeImage"));
            }
        }
        return ok("", out);
    }

    private StubServer.Reply shopsByType(StubServer.Req r) {
        int stId = num(r, "stId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : shops()) {
            if (s.has("operateTypeId") && s.get("operateTypeId").getAsInt() == stId && sameCity(s, r.param("adcode"))) {
                found.add(pick(s, "businessId", "businessImg", "businessName", "businessServer", "operateTypeName"));
            }
        }
        return ok("", paged(found, r));
    }

    private StubServer.Reply search(StubServer.Req r) {
        String name = r.param("name") == null ? "" : r.param("name").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement c : state.courses) {
            if (!name.isEmpty() && server.course.matches(c.getAsJsonObject(), name)) {
                found.add(pick(c, "goodsId", "goodsImgsOne", "goodsTitle", "goodsPrePrice", "goodsClick"));
            }
        }
        return ok("", paged(found, r));
    }

    private StubServer.Reply shopDetail(StubServer.Req r) {
        int busiId = num(r, "busiId", 0);
        JsonObject shop = shop(busiId);
        if (shop == null) {
            return refuse("店铺不存在");
        }
        State.User u = server.user(r);
        int followers = 0;
        for (State.User other : state.users.values()) {
            followers += other.followedShops.contains(busiId) ? 1 : 0;
        }
        return ok("", obj("isMyAttention", u != null && u.followedShops.contains(busiId) ? 1 : 0,
                "attentionNums", followers, "business", shop));
    }

    private StubServer.Reply shopCategories(StubServer.Req r) {
        int busiId = num(r, "busiId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("shopTypes")) {
            if (t.getAsJsonObject().get("businessId").getAsInt() == busiId) {
                out.add(pick(t, "stId", "typeName"));
            }
        }
        return ok("", out);
    }

    private StubServer.Reply shopGoods(StubServer.Req r) {
        int stId = num(r, "stId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement link : data.getAsJsonArray("goods")) {
            if (link.getAsJsonObject().get("stId").getAsInt() == stId) {
                JsonObject g = goods(link.getAsJsonObject().get("goodsId").getAsInt());
                found.add(pick(g, "goodsId", "goodsImgsOne", "goodsTitle", "goodsPrice", "goodSale"));
            }
        }
        return ok("", paged(found, r));
    }

    private StubServer.Reply follow(StubServer.Req r, boolean add) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        int busiId = num(r, "busiId", 0);
        if (shop(busiId) == null) {
            return refuse("店铺不存在");
        }
        if (add) {
            u.followedShops.add(busiId);
            return ok("关注成功", null);
        }
        u.followedShops.remove(busiId);
        return ok("已取消关注", null);
    }

    private StubServer.Reply myFollows(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray out = new JsonArray();
        for (int id : u.followedShops) {
            out.add(pick(shop(id), "businessId", "businessImg", "businessName", "businessServer", "operateTypeName"));
        }
        return ok("", out);
    }

    private StubServer.Reply joinStore(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject type = find(data.getAsJsonArray("types"), "stId", num(r, "typeId", -1));
        if (type == null || type.get("pid").getAsInt() == 0) {
            return refuse("请先选择经营类型");
        }
        for (String f : new String[]{"busiName", "custName", "address", "qualification"}) {
            if (r.param(f) == null || r.param(f).trim().isEmpty()) {
                return refuse("请填写完整的入驻信息");
            }
        }
        if (r.param("phone") == null || !r.param("phone").matches("1\\d{10}")) {
            return refuse("手机号码格式不正确");
        }
        JsonObject application = new JsonObject();
        application.addProperty("userId", u.userId);
        for (String f : new String[]{"typeId", "busiName", "custName", "phone", "agentAccount", "address", "qualification"}) {
            application.addProperty(f, r.param(f));
        }
        applications.add(application);
        return ok("入驻申请已提交，请等待审核", null);
    }

    /** The user's goods of a favourite list or browse log, newest first. */
    private StubServer.Reply goodsList(StubServer.Req r, Map<Integer, List<Integer>> lists) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int id : userList(lists, u.userId)) {
            rows.add(pick(find(state.courses, "goodsId", id), "goodsId", "goodsImgsOne", "goodsTitle", "goodsPrePrice", "goodsClick"));
        }
        return ok("", paged(rows, r));
    }

    private StubServer.Reply resetFavorite(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        if (!userList(favorites, u.userId).remove(Integer.valueOf(num(r, "goodsId", 0)))) {
            return refuse("该商品未收藏");
        }
        return ok("已取消收藏", null);
    }

    private StubServer.Reply clearBrowseLog(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        userList(browseLog, u.userId).clear();
        return ok("已清空", null);
    }

    // ---- orders ----

    private JsonObject order(State.User u, StubServer.Req r) {
        return find(userList(orders, u.userId), "orderId", num(r, "orderId", 0));
    }

    /** The order as the app reads it: goods, shop, address and totals. */
    private JsonObject orderView(State.User u, JsonObject o) {
        JsonObject g = goods(o.get("goodsId").getAsInt());
        JsonObject shop = shop(g.get("businessId").getAsInt());
        JsonObject v = o.deepCopy();
        int n = o.get("goodsNum").getAsInt();
        v.addProperty("orderNumber", "SC" + o.get("crtTime").getAsString().replaceAll("\\D", "").substring(0, 8) + o.get("orderId").getAsInt());
        v.addProperty("goodsPic", g.get("goodsImgsOne").getAsString());
        v.addProperty("goodsTitle", g.get("goodsTitle").getAsString());
        v.add("goodsPrice", g.get("goodsPrice"));
        v.addProperty("totalPrice", total(o));
        v.add("cfMoney", g.get("cfMoney"));
        v.addProperty("hasNum", o.get("status").getAsInt() == PAID ? n : 0);
        v.add("bisPic", shop.get("businessImg"));
        v.add("bisTitle", shop.get("businessName"));
        v.add("bisType", shop.get("operateTypeName"));
        JsonObject addr = o.has("addrId") ? find(userList(addresses, u.userId), "addId", o.get("addrId").getAsInt()) : null;
        if (addr != null) {
            v.add("addrName", addr.get("linkman"));
            v.addProperty("addrAddr", addr.get("shippingAddress").getAsString() + " " + addr.get("houseNumber").getAsString());
        }
        return v;
    }

    private BigDecimal total(JsonObject o) {
        return goods(o.get("goodsId").getAsInt()).get("goodsPrice").getAsBigDecimal()
                .multiply(BigDecimal.valueOf(o.get("goodsNum").getAsInt())).setScale(2, RoundingMode.HALF_UP);
    }

    private StubServer.Reply ordersByType(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        int type = num(r, "type", ALL);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : userList(orders, u.userId)) {
            if (type == ALL || o.get("status").getAsInt() == type) {
                found.add(pick(orderView(u, o), "orderId", "goodsId", "status", "isEval", "goodsPic", "goodsTitle",
                        "goodsPrice", "totalPrice", "goodsNum"));
            }
        }
        return ok("", paged(found, r));
    }

    private StubServer.Reply orderInfo(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject o = order(u, r);
        return o == null ? refuse("订单不存在") : ok("", orderView(u, o));
    }

    private StubServer.Reply changeOrder(StubServer.Req r, int from, int to, String msg) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject o = order(u, r);
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.get("status").getAsInt() != from) {
            return refuse("订单当前状态不能进行此操作");
        }
        o.addProperty("status", to);
        return ok(msg, null);
    }

    private StubServer.Reply buy(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        int goodsId = num(r, "goodsId", 0);
        if (goods(goodsId) == null) {
            return refuse("商品不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", ++lastOrderId);
        o.addProperty("goodsId", goodsId);
        o.addProperty("goodsNum", 1);
        o.addProperty("status", UNPAID);
        o.addProperty("isEval", 0);
        o.addProperty("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        userList(orders, u.userId).add(o);
        return ok("", orderView(u, o));
    }

    private StubServer.Reply setOrderAddress(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject o = order(u, r);
        JsonObject addr = find(userList(addresses, u.userId), "addId", num(r, "addrId", 0));
        if (o == null || addr == null) {
            return refuse(o == null ? "订单不存在" : "地址不存在");
        }
        o.addProperty("addrId", addr.get("addId").getAsInt());
        return ok("修改地址成功", null);
    }

    /** An unpaid order of the user, or the refusal to answer. */
    private Object unpaid(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject o = order(u, r);
        if (o == null) {
            return refuse("订单不存在");
        }
        return o.get("status").getAsInt() == UNPAID ? o : refuse("订单不是待付款状态");
    }

    private StubServer.Reply alipay(StubServer.Req r) {
        Object o = unpaid(r);
        if (o instanceof StubServer.Reply) {
            return (StubServer.Reply) o;
        }
        JsonObject order = (JsonObject) o;
        // The order string carries fixed app_id and sign values and lacks the signature fields
        // Alipay requires. The Alipay SDK would therefore reject it, unlike an order string signed
        // with the merchant's key. The order stays unpaid here.
        return ok("", obj("orderStr", "app_id=stub&biz_content={\"out_trade_no\":\"" + order.get("orderId").getAsInt()
                + "\",\"total_amount\":\"" + total(order) + "\"}&method=alipay.trade.app.pay&sign=stub"));
    }

    private StubServer.Reply wxpay(StubServer.Req r) {
        Object o = unpaid(r);
        if (o instanceof StubServer.Reply) {
            return (StubServer.Reply) o;
        }
        // The appId, prepayId and sign are made up locally: the prepayId is the order id prefixed
        // with wx. WeChat Pay would refuse them, since a real prepayId comes from its unified
        // order call and the sign must be computed with the merchant key.
        return ok("", obj("appId", "wxstub", "partnerId", "1900000109", "prepayId", "wx" + ((JsonObject) o).get("orderId").getAsInt(),
                "nonceStr", Long.toHexString(random.nextLong()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "stub"));
    }

    private StubServer.Reply payByBalance(StubServer.Req r, Function<StubServer.Req, StubServer.Reply> other) {
        State.User u = server.user(r);
        if (u != null && order(u, r) == null && other != null) {
            return other.apply(r);
        }
        Object o = unpaid(r);
        if (o instanceof StubServer.Reply) {
            return (StubServer.Reply) o;
        }
        JsonObject order = (JsonObject) o;
        BigDecimal total = total(order);
        if (u.amount.compareTo(total) < 0) {
            return refuse("余额不足");
        }
        u.amount = u.amount.subtract(total);
        server.money.billRow(u, "购买商品", total.negate());
        order.addProperty("status", PAID);
        order.addProperty("validCode", String.format("%08d", random.nextInt(100000000)));
        return ok("支付成功", obj("link_kecheng_id", order.get("goodsId").getAsInt()));
    }

    // ---- addresses ----

    private StubServer.Reply addressList(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        return ok("", userList(addresses, u.userId));
    }

    private StubServer.Reply saveAddress(StubServer.Req r, boolean edit) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> list = userList(addresses, u.userId);
        JsonObject a = edit ? find(list, "addId", num(r, "addrId", 0)) : new JsonObject();
        if (a == null) {
            return refuse("地址不存在");
        }
        String[] fields = {"linkman", "phone", "shippingAddress", "houseNumber"};
        for (String f : fields) {
            if (r.param(f) == null || r.param(f).trim().isEmpty()) {
                return refuse("请填写完整的收货信息");
            }
        }
        if (!r.param("phone").matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        for (String f : fields) {
            a.addProperty(f, r.param(f).trim());
        }
        if (edit) {
            return ok("修改成功", null);
        }
        a.addProperty("addId", ++lastAddId);
        a.addProperty("isDefault", list.isEmpty() ? 1 : 0);
        list.add(a);
        return ok("添加成功", null);
    }

    private StubServer.Reply deleteAddress(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> list = userList(addresses, u.userId);
        JsonObject a = find(list, "addId", num(r, "addrId", 0));
        if (a == null) {
            return refuse("地址不存在");
        }
        list.remove(a);
        if (a.get("isDefault").getAsInt() == 1 && !list.isEmpty()) {
            list.get(0).addProperty("isDefault", 1);
        }
        return ok("删除成功", null);
    }

    private StubServer.Reply setDefaultAddress(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> list = userList(addresses, u.userId);
        JsonObject a = find(list, "addId", num(r, "addrId", 0));
        if (a == null) {
            return refuse("地址不存在");
        }
        for (JsonObject other : list) {
            other.addProperty("isDefault", other == a ? 1 : 0);
        }
        return ok("设置成功", null);
    }
}
