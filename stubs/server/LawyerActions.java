// Stand-in for the app's backend (see StubServer): the actions of lawyer consultation. The lawyers,
// their offices, services and reviews, the banners, hotline and consultation types come from
// data/lawyers.json, with the seeded bookings and consultations; what users write is added to them.
package server;

import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.pick;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class LawyerActions {
    private static final String[] LAWYER_FIELDS = {"lawyerId", "lawyerName", "lawerLogo", "lawerTel", "lawerSynopsis",
            "lawerYear", "lawerOfficeId", "lawerOfficeName", "evalTotal", "recomTag", "creatTime"};

    private final StubServer server;
    private final State state;
    private final JsonObject data;
    /** Reviews, newest first. */
    private final List<JsonElement> comments = new ArrayList<>();
    /** Bookings (lawyer orders) of all users, oldest first. */
    private final JsonArray orders;
    /** Consultation questions of all users, oldest first. */
    private final JsonArray consults;

    LawyerActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions)
            throws IOException {
        this.server = server;
        this.state = state;
        data = State.read(state.dir, "lawyers.json", JsonObject.class);
        data.getAsJsonArray("comments").forEach(comments::add);
        orders = data.getAsJsonArray("orders");
        consults = data.getAsJsonArray("consults");
        actions.put("/api/lawyer/indexData", this::indexData);
        actions.put("/api/lawyer/queryLawers", this::queryLawers);
        actions.put("/api/lawyer/queryLawerById", this::queryLawerById);
        actions.put("/api/lawyer/queryCommentByLawyer", this::queryCommentByLawyer);
        actions.put("/api/lawyer/createOrder", this::createOrder);
        actions.put("/api/alipay/payLawyerOrder", this::alipayOrder);
        actions.put("/api/lawyer/queryMyLawers", this::queryMyLawers);
        actions.put("/api/lawyer/queryMyLawerById", this::queryMyLawerById);
        actions.put("/api/lawyer/commitComment", this::commitComment);
        actions.put("/api/lawyer/myEvaluates", this::myEvaluates);
        actions.put("/api/lawyer/queryConsultTypes", this::queryConsultTypes);
        actions.put("/api/lawyer/commitEvaluate", this::commitEvaluate);
    }

    private StubServer.Reply indexData(StubServer.Req r) {
        JsonArray banners = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("banners")) {
            banners.add(pick(b, "imgUrl", "link"));
        }
        JsonArray lawyers = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("lawyers")) {
            if (e.getAsJsonObject().get("recommend").getAsInt() == 1) {
                lawyers.add(lawyerRow(e.getAsJsonObject()));
            }
        }
        return ok("", obj("consoltTel", data.get("consoltTel"), "banners", banners, "lawyers", lawyers));
    }

    private StubServer.Reply queryLawers(StubServer.Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lawyers")) {
            all.add(lawyerRow(e.getAsJsonObject()));
        }
        return ok("", page(all, r));
    }

    private StubServer.Reply queryLawerById(StubServer.Req r) {
        JsonObject lawyer = lawyer(num(r, "lawerId", 0));
        if (lawyer == null) {
            return refuse("律师不存在");
        }
        JsonArray services = new JsonArray();
        for (JsonElement s : lawyer.getAsJsonArray("services")) {
            JsonObject serv = pick(s, "servId", "servName", "servPrice", "createTime");
            serv.add("lawyerId", lawyer.get("lawyerId"));
            services.add(serv);
        }
        return ok("", obj("lawyerInfo", lawyerRow(lawyer), "lawyerServ", services));
    }

    private StubServer.Reply queryCommentByLawyer(StubServer.Req r) {
        int lawyerId = num(r, "lawyerId", 0);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : comments) {
            if (e.getAsJsonObject().get("lawyerId").getAsInt() == lawyerId) {
                found.add(pick(e, "userPic", "userName", "comment", "crtTime", "showPic"));
            }
        }
        return ok("", page(found, r));
    }

    private StubServer.Reply createOrder(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject lawyer = lawyer(num(r, "lawyerId", 0));
        if (lawyer == null) {
            return refuse("律师不存在");
        }
        if (service(lawyer, num(r, "servId", -1)) == null) {
            return refuse("请选择咨询服务");
        }
        int loId = orders.size() + 1;
        String now = now();
        JsonObject order = obj("loId", loId,
                "oederNumber", "LO" + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", loId),
                "userId", u.userId, "lawerId", lawyer.get("lawyerId"), "servId", num(r, "servId", -1),
                "isPay", 0, "creatTime", now);
        orders.add(order);
        return ok("下单成功", obj("orderId", loId));
    }

    /** The order string the Alipay SDK is handed for one of the user's unpaid bookings. */
    private StubServer.Reply alipayOrder(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject order = order(u, num(r, "orderId", 0));
        if (order == null) {
            return refuse("订单不存在");
        }
        if (order.get("isPay").getAsInt() == 1) {
            return refuse("订单已支付");
        }
        JsonObject serv = service(lawyer(order.get("lawerId").getAsInt()), order.get("servId").getAsInt());
        String orderStr = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                + "&biz_content={\"out_trade_no\":\"" + order.get("oederNumber").getAsString()
                + "\",\"total_amount\":\"" + serv.get("servPrice").getAsString()
                + "\",\"subject\":\"" + serv.get("servName").getAsString() + "\"}";
        return ok("", obj("orderStr", orderStr));
    }

    private StubServer.Reply queryMyLawers(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray mine = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("userId").getAsInt() == u.userId) {
                mine.add(booking(o));
            }
        }
        return ok("", mine);
    }

    private StubServer.Reply queryMyLawerById(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject order = order(u, num(r, "loId", 0));
        return order == null ? refuse("订单不存在") : ok("", booking(order));
    }

    private StubServer.Reply commitComment(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject lawyer = lawyer(num(r, "lawyerId", 0));
        String context = r.param("context");
        if (lawyer == null) {
            return refuse("律师不存在");
        }
        if (context == null || context.trim().isEmpty()) {
            return refuse("请输入评论内容");
        }
        comments.add(0, obj("lawyerId", lawyer.get("lawyerId"), "userName", u.nickName, "userPic", "",
                "comment", context.trim(), "crtTime", now(), "showPic", ""));
        return ok("评论成功", null);
    }

    private StubServer.Reply myEvaluates(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray mine = new JsonArray();
        for (int i = consults.size() - 1; i >= 0; i--) {
            JsonObject c = consults.get(i).getAsJsonObject();
            if (c.get("userId").getAsInt() != u.userId) {
                continue;
            }
            JsonObject out = pick(c, "evalId", "userId", "evalTypeCode", "evaluateDetail", "createTime", "isBack",
                    "backDetail", "backTime", "lawyerId");
            out.addProperty("evalTypeName", typeName(c.get("evalTypeCode").getAsInt()));
            JsonObject lawyer = c.has("lawyerId") ? lawyer(c.get("lawyerId").getAsInt()) : null;
            if (lawyer != null) {
                out.add("lawyerName", lawyer.get("lawyerName"));
                out.add("lawyerImg", lawyer.get("lawerLogo"));
                out.addProperty("lawyerYears", lawyer.get("lawerYear").getAsString());
                out.addProperty("lawyerOffice", officeName(lawyer));
            }
            mine.add(out);
        }
        return ok("", mine);
    }

    private StubServer.Reply queryConsultTypes(StubServer.Req r) {
        return ok("", data.getAsJsonArray("types"));
    }

    private StubServer.Reply commitEvaluate(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        int typeId = num(r, "typeId", -1);
        String context = r.param("context");
        if (typeName(typeId) == null) {
            return refuse("请选择咨询类型");
        }
        if (context == null || context.trim().isEmpty()) {
            return refuse("请输入咨询内容");
        }
        consults.add(obj("evalId", consults.size() + 1, "userId", u.userId, "evalTypeCode", typeId,
                "evaluateDetail", context, "createTime", now(), "isBack", 0));
        return ok("提交成功", null);
    }

    // ---- helpers ----

    private JsonObject lawyer(int lawyerId) {
        for (JsonElement e : data.getAsJsonArray("lawyers")) {
            if (e.getAsJsonObject().get("lawyerId").getAsInt() == lawyerId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject service(JsonObject lawyer, int servId) {
        for (JsonElement s : lawyer.getAsJsonArray("services")) {
            if (s.getAsJsonObject().get("servId").getAsInt() == servId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject order(State.User u, int loId) {
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("loId").getAsInt() == loId && o.get("userId").getAsInt() == u.userId) {
                return o;
            }
        }
        return null;
    }

    private String officeName(JsonObject lawyer) {
        for (JsonElement e : data.getAsJsonArray("offices")) {
            if (e.getAsJsonObject().get("lawerOfficeId").getAsInt() == lawyer.get("lawerOfficeId").getAsInt()) {
                return e.getAsJsonObject().get("lawerOfficeName").getAsString();
            }
        }
        return "";
    }

    private String typeName(int ccId) {
        for (JsonElement e : data.getAsJsonArray("types")) {
            if (e.getAsJsonObject().get("ccId").getAsInt() == ccId) {
                return e.getAsJsonObject().get("typeName").getAsString();
            }
        }
        return null;
    }

    /** A lawyer as the lists show it: the lawyer's fields with the office's name. */
    private JsonObject lawyerRow(JsonObject lawyer) {
        JsonObject row = pick(lawyer, LAWYER_FIELDS);
        row.addProperty("lawerOfficeName", officeName(lawyer));
        return row;
    }

    /** A booking with its lawyer and service, as queryMyLawers and queryMyLawerById answer it. */
    private JsonObject booking(JsonObject order) {
        JsonObject lawyer = lawyer(order.get("lawerId").getAsInt());
        JsonObject serv = service(lawyer, order.get("servId").getAsInt());
        JsonObject out = pick(order, "loId", "oederNumber", "userId", "lawerId", "servId", "isPay", "creatTime");
        out.add("lawerName", lawyer.get("lawyerName"));
        out.add("lawerImg", lawyer.get("lawerLogo"));
        out.add("lawerTel", lawyer.get("lawerTel"));
        out.add("lawerYear", lawyer.get("lawerYear"));
        out.add("lawerSynopsis", lawyer.get("lawerSynopsis"));
        out.addProperty("lawerOffice", officeName(lawyer));
        out.add("servName", serv.get("servName"));
        out.add("servPrice", serv.get("servPrice"));
        return out;
    }

    /** One page of a list, by the request's page and rows, with the list's total. */
    private static JsonObject page(List<JsonElement> all, StubServer.Req r) {
        return obj("total", all.size(), "rows", StubServer.page(all, r));
    }
}
