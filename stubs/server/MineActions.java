// Stand-in for the app's backend (see StubServer): the actions of the mine tab: settings, account, profile, help and feedback.
package server;

import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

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
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class MineActions {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StubServer server;
    private final State state;
    /** Help-centre articles (help.json). */
    private final JsonArray help;
    /** Each user's feedback by userId, oldest first; seeded from feedback.json. */
    private final Map<Integer, List<JsonObject>> suggestions = new HashMap<>();
    private int lastSuggestId;

    MineActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions)
            throws IOException {
        this.server = server;
        this.state = state;
        help = read("help.json");
        for (JsonElement e : read("feedback.json")) {
            JsonObject o = e.getAsJsonObject();
            lastSuggestId = Math.max(lastSuggestId, o.get("sId").getAsInt());
            suggestions.computeIfAbsent(o.get("userId").getAsInt(), k -> new ArrayList<>()).add(o);
        }
        // get_code type 3 (pay password) is this part's; the other types stay with StubServer.
        Function<StubServer.Req, StubServer.Reply> sendCode = actions.get("get_code");
        actions.put("get_code", r -> "3".equals(r.param("type")) ? payPswCode(r) : sendCode.apply(r));
        actions.put("/api/user/updatePassword", this::updatePassword);
        actions.put("/api/pcenter/getCode", this::phoneCode);
        actions.put("/api/pcenter/resetPhone", this::resetPhone);
        actions.put("/api/user/newPayPassword", this::newPayPassword);
        actions.put("/api/user/uploadImage", this::uploadHead);
        actions.put("/api/user/revise", this::revise);
        actions.put("get_myhelp_list", r -> ok("", help));
        actions.put("/api/pcenter/commitSuggest", this::commitSuggest);
        actions.put("/api/pcenter/mySuggest", this::mySuggest);
    }

    private JsonArray read(String name) throws IOException {
        return GSON.fromJson(Files.readString(state.dir.resolve(name), StandardCharsets.UTF_8), JsonArray.class);
    }

    /** A pay password is six digits. */
    private static boolean validPayPassword(String p) {
        return p != null && p.matches("\\d{6}");
    }

    private StubServer.Reply updatePassword(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        if (!u.passWord.equals(r.param("oldPassword"))) {
            return refuse("原密码错误");
        }
        if (!StubServer.validPassword(r.param("newPassword"))) {
            return refuse("请输入6-20位新密码");
        }
        u.passWord = r.param("newPassword");
        return ok("密码修改成功", null);
    }

    /** The code for a new phone number, which no account may use yet. */
    private StubServer.Reply phoneCode(StubServer.Req r) {
        if (server.user(r) == null) {
            return relogin();
        }
        String phone = r.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("手机号码格式不正确");
        }
        if (state.users.containsKey(phone)) {
            return refuse("该手机号已注册");
        }
        state.newSms(phone, "phone", 6);
        return ok("验证码已发送", null);
    }

    private StubServer.Reply resetPhone(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String phone = r.param("phone");
        State.Sms s = phone == null ? null : state.sms.get(phone);
        if (s == null || !s.type.equals("phone") || !s.code.equals(r.param("code"))) {
            return refuse("验证码错误");
        }
        if (state.users.containsKey(phone)) {
            return refuse("该手机号已注册");
        }
        state.sms.remove(phone);
        state.users.remove(u.phone);
        u.phone = phone;
        state.users.put(phone, u);
        return ok("手机号修改成功", null);
    }

    /** The code for setting the pay password, sent to the account's own phone. */
    private StubServer.Reply payPswCode(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        if (!u.phone.equals(r.param("phone"))) {
            return refuse("手机号与当前账号不符");
        }
        return ok("验证码已发送", obj("sKey", state.newSms(u.phone, "3", 6).sKey));
    }

    /** Type 1 sets the pay password with a code; type 2 changes it, newPwd being the current one. */
    private StubServer.Reply newPayPassword(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String newPwd = r.param("newPwd");
        String again = r.param("againNewPwd");
        if ("1".equals(r.param("type"))) {
            if (!server.codeMatches(r, u.phone, "3")) {
                return refuse("验证码错误");
            }
            if (!validPayPassword(newPwd)) {
                return refuse("请输入6位整数支付密码");
            }
            if (!newPwd.equals(again)) {
                return refuse("支付密码不一致");
            }
            state.sms.remove(u.phone);
        } else if ("2".equals(r.param("type"))) {
            if (u.payPassword == null) {
                return refuse("请先设置支付密码");
            }
            if (!u.payPassword.equals(newPwd)) {
                return refuse("原支付密码错误");
            }
            if (!validPayPassword(again)) {
                return refuse("请输入6位整数支付密码");
            }
        } else {
            return refuse("类型错误");
        }
        u.payPassword = again;
        u.isSetPayPwd = 1;
        return ok("1".equals(r.param("type")) ? "支付密码设置成功" : "支付密码修改成功", null);
    }

    private StubServer.Reply uploadHead(StubServer.Req r) {
        if (server.user(r) == null) {
            return relogin();
        }
        List<String> paths = server.keep(r);
        return paths.isEmpty() ? refuse("请选择图片") : ok("头像修改成功", obj("filePath", paths.get(0)));
    }

    private StubServer.Reply revise(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String name = r.param("userName");
        if (name == null || name.trim().isEmpty()) {
            return refuse("请输入昵称");
        }
        u.nickName = name.trim();
        return ok("昵称修改成功", null);
    }

    private StubServer.Reply commitSuggest(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String text = r.param("context");
        if (text == null || text.trim().isEmpty()) {
            return refuse("反馈内容不能为空");
        }
        suggestions.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(obj("sId", ++lastSuggestId,
                "userId", u.userId, "suggestContext", text, "suggestTime", LocalDateTime.now().format(TIME),
                "isEval", 0));
        return ok("提交成功", null);
    }

    /** The user's feedback, newest first. */
    private StubServer.Reply mySuggest(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray out = new JsonArray();
        List<JsonObject> mine = suggestions.getOrDefault(u.userId, List.of());
        for (int i = mine.size() - 1; i >= 0; i--) {
            out.add(mine.get(i));
        }
        return ok("", out);
    }
}
