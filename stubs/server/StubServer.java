// Stand-in for the app's backend (the www.*.example hosts, which do not exist here): a small HTTP
// server on the loopback address that answers the app's POST requests from in-memory state (State),
// created from the JSON files in its data directory. Routing: /tools/app_api.ashx by its "ac"
// query parameter, any other path as it stands. Answers {"code","msg","data"}: "0" done, "1"
// refused with a message, "99" a user is needed and the token is missing or unknown.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Turns each request into a Req from its query plus either a form body or multipart parts (files
 * kept apart as Upload), looks up the handler by action name or path, runs it while holding the
 * lock on state, and writes the Reply as JSON with HTTP status 200; a RuntimeException from a
 * handler becomes a code "1" reply carrying its message. The constructor registers its own
 * handlers in the shared map and then passes that map to the other action classes, so a later
 * registration under the same key replaces an earlier one. Registering and resetting a password
 * both need get_code first, because they check the stored code and the "sKey" header against it
 * and then drop it.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String APP_API = "/tools/app_api.ashx";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    private final Map<String, Function<Req, Reply>> actions = new HashMap<>();
    final CourseActions course;
    final RaiseActions raise;
    final MoneyActions money;
    private HttpServer http;

    public StubServer() throws IOException {
        this("stubs/server/data");
    }

    public StubServer(String dataDir) throws IOException {
        state = new State(Paths.get(dataDir));
        actions.put("get_yinsizhengce_info", this::privacy);
        actions.put("get_code", this::sendCode);
        actions.put("user_register", this::register);
        actions.put("user_login", this::login);
        actions.put("user_forget_pwd", this::forgetPwd);
        actions.put("get_version_info", this::version);
        actions.put("get_kecheng_index", this::kechengIndex);
        actions.put("get_news_list", this::newsList);
        actions.put("get_userinfo", this::userInfo);
        actions.put("/api/upload/imageOne", this::uploadOne);
        actions.put("/api/upload/imageMore", this::uploadMore);
        new MineActions(this, state, actions);
        course = new CourseActions(this, state, actions);
        money = new MoneyActions(this, state, actions);
        new LawyerActions(this, state, actions);
        new StoreActions(this, state, actions);
        raise = new RaiseActions(this, state, actions);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public String smsCode(String phone) {
        synchronized (state) {
            State.Sms s = state.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** The published app settings (privacy text, help phone, version); tests may change them. */
    public JsonObject app() {
        return state.app;
    }

    /** Sets the version that get_version_info offers. */
    public void setVersion(int vId, String vCode, String vDec) {
        synchronized (state) {
            JsonObject v = state.app.getAsJsonObject("version");
            v.addProperty("vId", vId);
            v.addProperty("vCode", vCode);
            v.addProperty("vDec", vDec);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 1 ? new StubServer(args[1]) : new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.url());
    }

    // ---- actions ----

    private Reply privacy(Req r) {
        if (!state.app.has("yszc_info")) {
            return refuse("隐私政策暂未发布");
        }
        return ok("", obj("yszc_info", state.app.get("yszc_info")));
    }

    private Reply sendCode(Req r) {
        String phone = r.param("phone");
        String type = r.param("type");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("手机号码格式不正确");
        }
        boolean known = state.users.containsKey(phone);
        if ("1".equals(type)) {
            if (known) {
                return refuse("该手机号已注册");
            }
        } else if ("2".equals(type)) {
            if (!known) {
                return refuse("该手机号未注册");
            }
        } else {
            return refuse("验证码类型错误");
        }
        return ok("验证码已发送", obj("sKey", state.newSms(phone, type, 4).sKey));
    }

    private Reply register(Req r) {
        String phone = r.param("phone");
        String passWord = r.param("passWord");
        if (phone != null && state.users.containsKey(phone)) {
            return refuse("该手机号已注册");
        }
        if (!codeMatches(r, phone, "1")) {
            return refuse("验证码错误");
        }
        if (!validPassword(passWord)) {
            return refuse("请输入6-20位密码");
        }
        state.sms.remove(phone);
        state.addUser(phone, passWord);
        return ok("注册成功", null);
    }

    private Reply login(Req r) {
        String phone = r.param("phone") != null ? r.param("phone") : r.param("txtUserName");
        String passWord = r.param("passWord") != null ? r.param("passWord") : r.param("txtPassword");
        State.User u = phone == null ? null : state.users.get(phone);
        if (u == null) {
            return refuse("该手机号未注册");
        }
        if (!u.passWord.equals(passWord)) {
            return refuse("密码错误");
        }
        return ok("登录成功", obj("token", state.newToken(u), "userId", u.userId, "phone", u.phone,
                "nickName", u.nickName, "amount", u.amount.toPlainString(), "isSetPayPwd", u.isSetPayPwd,
                "isAgency", u.isAgency, "isAuthCarInfo", u.isAuthCarInfo, "vipTy", u.vipTy));
    }

    private Reply forgetPwd(Req r) {
        String phone = r.param("phone");
        String passWord = r.param("passWord");
        State.User u = phone == null ? null : state.users.get(phone);
        if (u == null) {
            return refuse("该手机号未注册");
        }
        if (!codeMatches(r, phone, "2")) {
            return refuse("验证码错误");
        }
        if (!validPassword(passWord)) {
            return refuse("请输入6-20位密码");
        }
        state.sms.remove(phone);
        u.passWord = passWord;
        return ok("密码修改成功", null);
    }

    private Reply version(Req r) {
        return ok("", state.app.get("version"));
    }

    private Reply kechengIndex(Req r) {
        String adcode = r.param("adcode");
        JsonArray types = new JsonArray();
        for (JsonElement e : state.courseTypes) {
            if (e.getAsJsonObject().get("pid").getAsInt() == 0) {
                types.add(pick(e, "stId", "typeName"));
            }
        }
        return ok("", obj(
                "banners", select(state.banners, adcode, false, "adId", "adType", "imgUrl", "link"),
                "types", types,
                "goods", select(state.courses, adcode, true,
                        "goodsId", "goodsTitle", "goodsImgsOne", "goodsPrePrice", "goodsClick"),
                "businesses", select(state.businesses, adcode, true, "businessId", "businessImg")));
    }

    private Reply newsList(Req r) {
        if ("2".equals(r.param("type")) && r.param("adcode") != null) {
            return raise.rescueNews(r);
        }
        String category = r.param("category_id") == null ? "0" : r.param("category_id");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.news) {
            if ("0".equals(category) || category.equals(e.getAsJsonObject().get("category_id").getAsString())) {
                found.add(e);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : page(found, r)) {
            out.add(pick(e, "id", "title", "zhaiyao", "img_url"));
        }
        return ok("", obj("rows", out));
    }

    private Reply userInfo(Req r) {
        State.User u = user(r);
        if (u == null) {
            return relogin();
        }
        return ok("", obj("amount", u.amount.toPlainString(), "attentionCount", u.followedShops.size(),
                "myOrderCount", u.courseOrders.size(), "cllectCrowdCount", u.favoriteCrowds.size(),
                "helpTel", state.app.get("helpTel"), "userIncome", u.userIncome.toPlainString()));
    }

    private Reply uploadOne(Req r) {
        List<String> paths = keep(r);
        return paths.isEmpty() ? refuse("请选择图片") : ok("上传成功", obj("filePath", paths.get(0)));
    }

    private Reply uploadMore(Req r) {
        List<String> paths = keep(r);
        return paths.isEmpty() ? refuse("请选择图片") : ok("上传成功", obj("filePaths", paths));
    }

    // ---- helpers for the actions ----

    /** Keeps the request's uploaded files (any field name) and answers their paths, in order. */
    List<String> keep(Req r) {
        List<String> paths = new ArrayList<>();
        for (List<Upload> list : r.files.values()) {
            for (Upload u : list) {
                String path = "/upload/" + (state.uploads.size() + 1) + "_" + u.fileName;
                state.uploads.put(path, u.bytes);
                paths.add(path);
            }
        }
        return paths;
    }

    State.User user(Req r) {
        String token = r.header("token");
        if (token == null || token.isEmpty()) {
            token = r.param("user_token");
        }
        return token == null ? null : state.tokens.get(token);
    }

    boolean codeMatches(Req r, String phone, String type) {
        State.Sms s = phone == null ? null : state.sms.get(phone);
        return s != null && s.type.equals(type) && s.sKey.equals(r.header("sKey")) && s.code.equals(r.param("code"));
    }

    static boolean validPassword(String p) {
        return p != null && p.length() >= 6 && p.length() <= 20;
    }

    static int num(Req r, String name, int def) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数" + name + "不是数字");
        }
    }

    /** The current time as the app shows times: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The request's page of the list (page from 1, rows 10 when not given). */
    static <T> List<T> page(List<T> all, Req r) {
        int page = num(r, "page", 1);
        int rows = num(r, "rows", 10);
        int from = Math.max(0, (page - 1) * rows);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    /** Entries flagged "recommend" (if asked) whose adcode, where they have one, matches the request's. */
    static JsonArray select(JsonArray from, String adcode, boolean recommendedOnly, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from) {
            JsonObject o = e.getAsJsonObject();
            if (recommendedOnly && !(o.has("recommend") && o.get("recommend").getAsInt() == 1)) {
                continue;
            }
            if (adcode != null && !adcode.isEmpty() && o.has("adcode") && !adcode.equals(o.get("adcode").getAsString())) {
                continue;
            }
            out.add(pick(o, fields));
        }
        return out;
    }

    static JsonObject pick(JsonElement from, String... fields) {
        JsonObject src = from.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                out.add(f, src.get(f));
            }
        }
        return out;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    static Reply ok(String msg, Object data) {
        return new Reply("0", msg, data);
    }

    static Reply refuse(String msg) {
        return new Reply("1", msg, null);
    }

    static Reply relogin() {
        return new Reply("99", "请先登录", null);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            String route = r.path.endsWith(APP_API) ? r.param("ac") : r.path;
            Function<Req, Reply> action = actions.get(route);
            if (action == null) {
                System.out.println("[stub server] no action for " + route);
                reply = refuse("未知接口: " + route);
            } else {
                synchronized (state) {
                    reply = action.apply(r);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = refuse(e.getMessage() == null ? e.toString() : e.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static class Reply {
        final String code;
        final String msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: the path, headers, query and body fields (a key may repeat) and uploaded files. */
    static class Req {
        private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
        private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, List<Upload>> files = new HashMap<>();
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            addEncoded(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                if (type != null && type.startsWith("multipart/")) {
                    readMultipart(in, boundary(type));
                } else {
                    addEncoded(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }

        String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        private void addEncoded(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private static String boundary(String contentType) {
            int i = contentType.indexOf("boundary=");
            String b = contentType.substring(i + "boundary=".length()).split(";")[0].trim();
            return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
        }

        private void readMultipart(InputStream in, String boundary) throws IOException {
            try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(in)), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher name = NAME.matcher(disposition == null ? "" : disposition);
                    if (!name.find()) {
                        continue;
                    }
                    Matcher file = FILE_NAME.matcher(disposition);
                    if (file.find()) {
                        files.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                                .add(new Upload(file.group(1), part.body().readByteArray()));
                    } else {
                        add(name.group(1), part.body().readUtf8());
                    }
                }
            }
        }
    }
}
