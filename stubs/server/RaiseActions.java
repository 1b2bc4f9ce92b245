// Stand-in for the app's backend (see StubServer): the actions of crowdfunding and the car aid plan.
// Requests of both kinds (type 1 mutual help, type 2 rescue) per city and user with their states
// ("0" under review, "1" approved, "2" refused), favourites, reports, a browse log, the aid-plan
// instructions, the car option lists, each user's vehicle info and the platform merchants' map points.
// Catalogue and seed requests come from data/raise.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.pick;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

class RaiseActions {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StubServer server;
    private final State state;
    private final Data data;
    private final Map<Integer, Crowd> crowds = new LinkedHashMap<>();
    /** Per user: the reports made, the requests viewed (latest first) and the vehicle info. */
    private final Map<Integer, List<Report>> reports = new HashMap<>();
    private final Map<Integer, List<Integer>> browsed = new HashMap<>();
    private final Map<Integer, Map<String, String>> carInfo = new HashMap<>();
    private int lastCfId;

    RaiseActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
        try {
            data = new Gson().fromJson(Files.readString(state.dir.resolve("raise.json"), StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Crowd c : data.crowds) {
            crowds.put(c.cfId, c);
            lastCfId = Math.max(lastCfId, c.cfId);
        }
        actions.put("/api/activity/getCrowdFundingList", this::list);
        actions.put("/api/activity/getCrowdFundingById", this::details);
        actions.put("/api/activity/getCFsType1", r -> mine(r, 1));
        actions.put("/api/activity/getCFsType2", r -> mine(r, 2));
        actions.put("/api/activity/addCFsType1", r -> launch(r, 1));
        actions.put("/api/activity/addCFsType2", r -> launch(r, 2));
        actions.put("/api/activity/addFavorite", this::collect);
        actions.put("/api/activity/reportCf", this::report);
        actions.put("/api/pcenter/myReport", this::myReports);
        actions.put("/api/pcenter/myBrowseLog", this::browseLog);
        actions.put("/api/pcenter/delBrowseLog", this::clearBrowseLog);
        actions.put("/api/activity/getInstructions", r -> ok("", obj("instructions", data.instructions)));
        actions.put("/api/activity/getCrowdTypeList", r -> ok("", data.crowdTypes));
        actions.put("/api/activity/getCarTypeList", r -> ok("", data.carTypes));
        actions.put("/api/activity/getCarDisplacementList", r -> ok("", data.displacements));
        actions.put("/api/activity/getCarYearList", r -> ok("", data.years));
        actions.put("/api/activity/getCarBrandList", r -> ok("", data.brands));
        actions.put("/api/activity/insertPerfectInfo", this::perfectInfo);
        actions.put("/api/shop/mapPoint", this::mapPoint);
    }

    /** get_news_list with type 2 and an adcode: the city's approved rescue requests in the news rows' shape. */
    StubServer.Reply rescueNews(StubServer.Req r) {
        JsonArray rows = new JsonArray();
        for (Crowd c : page(approved(2, r.param("adcode")), r)) {
            rows.add(obj("id", c.cfId, "title", c.title, "zhaiyao", excerpt(c.details), "img_url", c.logoOne));
        }
        return ok("", obj("rows", rows));
    }

    /** kecheng_collect with a cfId: takes the request out of the user's favourites. */
    StubServer.Reply uncollect(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Crowd c = crowd(r);
        if (c == null || !u.favoriteCrowds.remove(c.cfId)) {
            return refuse("未收藏该项目");
        }
        return ok("已取消收藏", null);
    }

    private StubServer.Reply list(StubServer.Req r) {
        return rows(page(approved(num(r, "type", 1), r.param("adcode")), r));
    }

    private StubServer.Reply mine(StubServer.Req r, int type) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<Crowd> found = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (c.type == type && c.userId == u.userId) {
                found.add(0, c);
            }
        }
        return rows(page(found, r));
    }

    private StubServer.Reply details(StubServer.Req r) {
        Crowd c = crowd(r);
        if (c == null) {
            return refuse("该项目不存在");
        }
        State.User u = server.user(r);
        int favourite = 0;
        int reported = 0;
        if (u != null) {
            List<Integer> log = browsed.computeIfAbsent(u.userId, k -> new ArrayList<>());
            log.remove((Integer) c.cfId);
            log.add(0, c.cfId);
            favourite = u.favoriteCrowds.contains(c.cfId) ? 1 : 0;
            reported = reportOf(u, c.cfId) != null ? 1 : 0;
        }
        JsonObject fund = row(c);
        fund.addProperty("logo", c.logo);
        fund.addProperty("isreport", reported);
        return ok("", obj("isMyFavorite", favourite, "isReportByYou", reported, "crowdFund", fund));
    }

    private StubServer.Reply launch(StubServer.Req r, int type) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Crowd c = new Crowd();
        c.type = type;
        c.userId = u.userId;
        c.title = r.param("title");
        c.adcode = r.param("adcode");
        c.details = r.param("comment");
        if (blank(c.title)) {
            return refuse("标题不能为空");
        }
        if (blank(c.adcode) || !data.cities.containsKey(c.adcode)) {
            return refuse("请选择城市");
        }
        if (blank(c.details)) {
            return refuse("详情描述不能为空");
        }
        if (type == 1) {
            c.logo = r.param("imgs");
            c.money = "0";
        } else {
            c.money = r.param("money");
            c.typeId = num(r, "type", -1);
            if (blank(c.money) || typeName(c.typeId) == null) {
                return refuse(blank(c.money) ? "请填写筹资目标" : "请选择救助分类");
            }
            c.logoOne = r.param("imgsOne");
            c.logo = r.param("imgsMore");
        }
        if (blank(c.logo)) {
            return refuse("请先上传图片");
        }
        if (blank(c.logoOne)) {
            c.logoOne = c.logo.split("@@")[0];
        }
        c.cfId = ++lastCfId;
        c.status = "0";
        c.surplusDay = 30;
        c.submitTime = LocalDateTime.now().format(TIME);
        crowds.put(c.cfId, c);
        return ok("提交成功，请等待审核", null);
    }

    private StubServer.Reply collect(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Crowd c = crowd(r);
        if (c == null) {
            return refuse("该项目不存在");
        }
        return u.favoriteCrowds.add(c.cfId) ? ok("收藏成功", null) : refuse("已经收藏过了");
    }

    private StubServer.Reply report(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Crowd c = crowd(r);
        String desc = r.param("reportDesc");
        if (c == null) {
            return refuse("该项目不存在");
        }
        if (blank(desc)) {
            return refuse("举报内容不能为空");
        }
        if (reportOf(u, c.cfId) != null) {
            return refuse("已经举报过了");
        }
        Report rep = new Report();
        rep.cfId = c.cfId;
        rep.desc = desc.trim();
        rep.time = LocalDateTime.now().format(TIME);
        reports.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(0, rep);
        return ok("举报成功", null);
    }

    private StubServer.Reply myReports(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray rows = new JsonArray();
        for (Report rep : page(reports.getOrDefault(u.userId, new ArrayList<>()), r)) {
            Crowd c = crowds.get(rep.cfId);
            rows.add(obj("crowdImg", c.logoOne, "crowdTitle", c.title, "crowdSurpDay", c.surplusDay,
                    "reportDesc", rep.desc, "reportTime", rep.time));
        }
        return ok("", obj("rows", rows));
    }

    private StubServer.Reply browseLog(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray rows = new JsonArray();
        for (Integer cfId : page(browsed.getOrDefault(u.userId, new ArrayList<>()), r)) {
            Crowd c = crowds.get(cfId);
            // The browse rows number the kinds the other way round: 1 rescue (自由众筹), 2 mutual help.
            rows.add(obj("cfId", c.cfId, "carcrowdfundType", c.type == 1 ? 2 : 1, "logoOne", c.logoOne, "title", c.title));
        }
        return ok("", obj("rows", rows));
    }

    private StubServer.Reply clearBrowseLog(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<Integer> log = browsed.remove(u.userId);
        return log == null || log.isEmpty() ? refuse("没有浏览记录") : ok("已清空", null);
    }

    private StubServer.Reply perfectInfo(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Map<String, String> info = new LinkedHashMap<>();
        for (String f : new String[]{"numberCity", "carType", "carBrand", "carDisplacement", "carYear",
                "iscompulsory", "iscommercial", "idcard", "licence"}) {
            if (blank(r.param(f))) {
                return refuse("请填写完整的车辆信息");
            }
            info.put(f, r.param(f));
        }
        carInfo.put(u.userId, info);
        u.isAuthCarInfo = 1;
        return ok("信息提交成功", null);
    }

    private StubServer.Reply mapPoint(StubServer.Req r) {
        String adcode = r.param("adcode");
        if (blank(adcode)) {
            return refuse("请选择城市");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : state.businesses) {
            JsonObject b = e.getAsJsonObject();
            JsonObject point = data.point(b.get("businessId").getAsInt());
            if (point != null && b.has("adcode") && sameArea(b.get("adcode").getAsString(), adcode)) {
                JsonObject shop = pick(b, "businessId", "businessName", "businessImg", "adcode");
                shop.add("axisX", point.get("axisX"));
                shop.add("axisY", point.get("axisY"));
                found.add(shop);
            }
        }
        return ok("", obj("businesses", found));
    }

    // ---- helpers ----

    /**
     * A code covers the codes below it and lies in those above it: 110000 is all of Beijing, 110100 its city,
     * 110105 one district (a located fix). Requests and merchants are matched to the asked area this way.
     */
    private static boolean sameArea(String a, String b) {
        String pa = a.replaceAll("(00)+$", "");
        String pb = b == null ? "" : b.replaceAll("(00)+$", "");
        return !pb.isEmpty() && (pa.startsWith(pb) || pb.startsWith(pa));
    }

    private List<Crowd> approved(int type, String adcode) {
        List<Crowd> found = new ArrayList<>();
        for (Crowd c : crowds.values()) {
            if (c.type == type && "1".equals(c.status) && sameArea(c.adcode, adcode)) {
                found.add(c);
            }
        }
        return found;
    }

    private StubServer.Reply rows(List<Crowd> list) {
        JsonArray rows = new JsonArray();
        for (Crowd c : list) {
            rows.add(row(c));
        }
        return ok("", obj("rows", rows));
    }

    private JsonObject row(Crowd c) {
        return obj("cfId", c.cfId, "status", c.status, "logoOne", c.logoOne, "title", c.title, "details", c.details,
                "cityName", data.cities.get(c.adcode), "typeName", c.type == 2 ? typeName(c.typeId) : "互助",
                "submitTime", c.submitTime, "money", c.money, "surplusDay", c.surplusDay);
    }

    private String typeName(int ctId) {
        for (JsonObject t : data.crowdTypes) {
            if (t.get("ctId").getAsInt() == ctId) {
                return t.get("ctName").getAsString();
            }
        }
        return null;
    }

    private Crowd crowd(StubServer.Req r) {
        return crowds.get(num(r, "cfId", 0));
    }

    private Report reportOf(State.User u, int cfId) {
        for (Report rep : reports.getOrDefault(u.userId, new ArrayList<>())) {
            if (rep.cfId == cfId) {
                return rep;
            }
        }
        return null;
    }

    private static String excerpt(String html) {
        String text = html == null ? "" : html.replaceAll("<[^>]*>", "");
        return text.length() > 30 ? text.substring(0, 30) + "…" : text;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static class Crowd {
        int cfId;
        int type;
        int userId;
        String adcode;
        String status;
        String title;
        int typeId;
        String money;
        int surplusDay;
        String submitTime;
        String logoOne;
        String logo;
        String details;
    }

    static class Report {
        int cfId;
        String desc;
        String time;
    }

    static class Data {
        String instructions;
        Map<String, String> cities;
        List<JsonObject> crowdTypes;
        List<JsonObject> carTypes;
        List<JsonObject> displacements;
        List<JsonObject> years;
        List<JsonObject> brands;
        List<JsonObject> shopPoints;
        List<Crowd> crowds;

        JsonObject point(int businessId) {
            for (JsonObject p : shopPoints) {
                if (p.get("businessId").getAsInt() == businessId) {
                    return p;
                }
            }
            return null;
        }
    }
}
