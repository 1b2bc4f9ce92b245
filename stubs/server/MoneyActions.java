// Stand-in for the app's backend (see StubServer): the actions of money: balance and bill, recharge
// orders (created unpaid: no payment reaches this host), VIP, bank cards with their SMS check, Alipay
// account, referral link and referrals, income and withdrawal. The seeds are in data/money.json.
package server;

import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.refuse;
import static server.StubServer.relogin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

class MoneyActions {

    private final StubServer server;
    private final State state;
    private final JsonObject data;
    /** Per user id, oldest first: bill rows (operateTypeName, operateTime, operateBalance). */
    private final Map<Integer, List<JsonObject>> bills = new HashMap<>();
    /** Per user id, oldest first: profits (type 1, profitb, orderTime) and withdrawals (type 2, deposit, depositTime). */
    private final Map<Integer, List<JsonObject>> earnings = new HashMap<>();
    private final Map<Integer, JsonObject> vip = new HashMap<>();
    /** Per user id: the Alipay account (aliAccount, realName). */
    private final Map<Integer, JsonObject> alipay = new HashMap<>();
    /** Every bank card by its id; a card is bound once its reserved phone has passed the SMS check. */
    private final Map<Integer, Card> cards = new LinkedHashMap<>();
    /** Recharge orders by order number; nothing here marks them paid. */
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    private int lastCardId;

    MoneyActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
        try {
            data = new Gson().fromJson(Files.readString(state.dir.resolve("money.json"),
                    StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : data.getAsJsonArray("bills")) {
            rows(bills, e.getAsJsonObject().get("userId").getAsInt()).add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("vip")) {
            vip.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("earnings")) {
            int userId = e.getAsJsonObject().get("userId").getAsInt();
            rows(earnings, userId).add(e.getAsJsonObject());
            for (State.User u : state.users.values()) {
                if (u.userId == userId) {
                    u.userIncome = u.userIncome.add(new BigDecimal(e.getAsJsonObject().get("profitb").getAsString()));
                }
            }
        }
        actions.put("get_myaccount_bill", this::bill);
        actions.put("alipay_create_recharge_order", this::alipayRecharge);
        actions.put("wxpay_create_recharge_order", this::wxpayRecharge);
        actions.put("/api/user/getvipinfo", this::vipInfo);
        actions.put("/api/pcenter/verifyPayPwd", this::verifyPayPwd);
        actions.put("/api/pcenter/myBanks", this::myBanks);
        actions.put("/api/pcenter/bankCardInfo", this::bankCardInfo);
        actions.put("/api/pcenter/getBandCode", this::bankCode);
        actions.put("/api/pcenter/verifyCode", this::verifyBankCode);
        actions.put("/api/pcenter/delMyBanks", this::deleteBank);
        actions.put("/api/pcenter/myALiAcct", this::myAlipay);
        actions.put("/api/pcenter/operaALiAcct", this::saveAlipay);
        actions.put("/api/referrer/referrerUrl", this::referrerUrl);
        actions.put("/api/referrer/myRefPersion", this::referredUsers);
        actions.put("/api/referrer/myRefShop", this::referredShops);
        actions.put("/api/referrer/myEarnings", this::myEarnings);
        actions.put("/api/pcenter/wantDeposit", this::withdraw);
    }

    // ---- balance and recharge ----

    private StubServer.Reply bill(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        return ok("", obj("balance", u.amount.toPlainString(), "rows", page(rows(bills, u.userId), r)));
    }

    /** Adds a row to the user's bill for a change of the balance made elsewhere (a payment from the balance). */
    void billRow(State.User u, String type, BigDecimal change) {
        rows(bills, u.userId).add(obj("operateTypeName", type, "operateTime", now(),
                "operateBalance", (change.signum() > 0 ? "+" : "") + change.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    private StubServer.Reply alipayRecharge(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Recharge order = newRecharge(u, r);
        if (order == null) {
            return refuse("请输入正确的充值金额");
        }
        // The order string differs from the one Alipay's app payment takes: Alipay expects sorted,
        // URL-encoded key=value pairs with a sign_type and an RSA or RSA2 signature made with the
        // merchant's private key, while this stub joins the fields unencoded and signs them with
        // the MD5 hex from digest, so the Alipay SDK cannot verify it.
        String biz = "{\"out_trade_no\":\"" + order.orderNo + "\",\"total_amount\":\"" + order.money.toPlainString()
                + "\",\"subject\":\"余额充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String orderStr = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                + now() + "&biz_content=" + biz;
        return ok("", obj("orderId", order.id, "orderStr", orderStr + "&sign=" + digest(orderStr)));
    }

    private StubServer.Reply wxpayRecharge(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Recharge order = newRecharge(u, r);
        if (order == null) {
            return refuse("请输入正确的充值金额");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + order.orderNo;
        // The sign differs from WeChat Pay's app payment sign: WeChat computes it over the sorted
        // key=value pairs (appid, noncestr, package, partnerid, prepayid, timestamp) joined with
        // the merchant key, while this stub takes the uppercase MD5 of prepayId, nonce and
        // timestamp run together, and sends no package field.
        return ok("", obj("appId", "YOUR_WX_APP_ID", "partnerId", "stub", "prepayId", prepayId, "nonceStr", nonce,
                "timeStamp", timeStamp, "sign", digest(prepayId + nonce + timeStamp).toUpperCase()));
    }

    /** A new unpaid recharge order for the request's money, or null when the amount is not a positive sum. */
    private Recharge newRecharge(State.User u, StubServer.Req r) {
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
        if (money.signum() <= 0) {
            return null;
        }
        Recharge order = new Recharge();
        order.id = recharges.size() + 1;
        order.orderNo = "CZ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.id;
        order.userId = u.userId;
        order.money = money;
        recharges.put(order.orderNo, order);
        return order;
    }

    // ---- VIP ----

    private StubServer.Reply vipInfo(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject v = vip.get(u.userId);
        if (v == null || u.vipTy == 0) {
            return refuse("您还不是VIP会员");
        }
        return ok("", obj("vipDateStart", v.get("vipDateStart"), "vipDateEnd", v.get("vipDateEnd"),
                "vipMsg", v.get("vipMsg"), "vipTy", u.vipTy));
    }

    // ---- bank cards ----

    private StubServer.Reply verifyPayPwd(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        if (u.payPassword == null) {
            return refuse("请先设置支付密码");
        }
        return u.payPassword.equals(r.param("passWord")) ? ok("验证成功", null) : refuse("支付密码错误");
    }

    private StubServer.Reply myBanks(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonArray out = new JsonArray();
        for (Card c : cards.values()) {
            if (c.userId == u.userId && c.bound) {
                out.add(obj("bId", c.id, "cardName", c.bankName, "cardNum", c.cardNum));
            }
        }
        return ok("", out);
    }

    private StubServer.Reply bankCardInfo(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String cardNum = r.param("cardNum") == null ? "" : r.param("cardNum").replace(" ", "");
        if (!cardNum.matches("\\d{12,19}")) {
            return refuse("银行卡号格式不正确");
        }
        if (r.param("phone") == null || !r.param("phone").matches("1\\d{10}")) {
            return refuse("手机号码格式不正确");
        }
        Card c = new Card();
        c.id = ++lastCardId;
        c.userId = u.userId;
        c.holder = r.param("name");
        c.cardNum = cardNum;
        c.bankName = r.param("bankName");
        c.addr = r.param("addr");
        c.phone = r.param("phone");
        cards.put(c.id, c);
        return ok("", obj("bankCardId", c.id));
    }

    /** Sends (prints) a 6-digit code to the card's reserved phone, kept with the phone's SMS codes. */
    private StubServer.Reply bankCode(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Card c = cards.get(num(r, "bankCardId", 0));
        if (c == null || c.userId != u.userId) {
            return refuse("银行卡信息不存在，请重新填写");
        }
        state.newSms(c.phone, "bankcard" + c.id, 6);
        return ok("验证码已发送", null);
    }

    private StubServer.Reply verifyBankCode(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Card c = cards.get(num(r, "bankCardId", 0));
        if (c == null || c.userId != u.userId) {
            return refuse("银行卡信息不存在，请重新填写");
        }
        State.Sms s = state.sms.get(c.phone);
        if (s == null || !s.type.equals("bankcard" + c.id) || !s.code.equals(r.param("code"))) {
            return refuse("验证码错误");
        }
        state.sms.remove(c.phone);
        c.bound = true;
        return ok("绑定成功", null);
    }

    private StubServer.Reply deleteBank(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        Card c = cards.get(num(r, "bankCardId", 0));
        if (c == null || c.userId != u.userId) {
            return refuse("银行卡不存在");
        }
        cards.remove(c.id);
        return ok("删除成功", null);
    }

    // ---- Alipay account ----

    private StubServer.Reply myAlipay(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        JsonObject a = alipay.get(u.userId);
        return ok("", a == null ? obj("aliAccount", "", "realName", "") : a);
    }

    private StubServer.Reply saveAlipay(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        String account = r.param("aliAcct");
        String name = r.param("realName");
        if (account == null || account.trim().isEmpty()) {
            return refuse("账号不能为空");
        }
        if (name == null || name.trim().isEmpty()) {
            return refuse("姓名不能为空");
        }
        alipay.put(u.userId, obj("aliAccount", account.trim(), "realName", name.trim()));
        return ok("绑定成功", null);
    }

    // ---- referral, income and withdrawal ----

    private StubServer.Reply referrerUrl(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        return ok("", obj("url", data.get("shareUrl").getAsString() + u.userId,
                "context", data.get("shareContext"), "logo", data.get("shareLogo")));
    }

    private StubServer.Reply referredUsers(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("referredUsers")) {
            if (e.getAsJsonObject().get("referrerId").getAsInt() == u.userId) {
                found.add(StubServer.pick(e, "nickName", "imageUrl"));
            }
        }
        return ok("", obj("rows", page(found, r)));
    }

    private StubServer.Reply referredShops(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement ref : data.getAsJsonArray("referredShops")) {
            if (ref.getAsJsonObject().get("referrerId").getAsInt() != u.userId) {
                continue;
            }
            for (JsonElement b : state.businesses) {
                if (b.getAsJsonObject().get("businessId").equals(ref.getAsJsonObject().get("businessId"))) {
                    found.add(obj("nickName", b.getAsJsonObject().get("businessName"),
                            "imageUrl", b.getAsJsonObject().get("businessImg")));
                }
            }
        }
        return ok("", obj("rows", page(found, r)));
    }

    private StubServer.Reply myEarnings(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        return ok("", obj("rows", page(rows(earnings, u.userId), r)));
    }

    private StubServer.Reply withdraw(StubServer.Req r) {
        State.User u = server.user(r);
        if (u == null) {
            return relogin();
        }
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return refuse("请先输入提现金额");
        }
        if (money.signum() <= 0) {
            return refuse("提现金额不能为0");
        }
        if (money.compareTo(u.userIncome) > 0) {
            return refuse("提现金额超过可提现余额");
        }
        u.userIncome = u.userIncome.subtract(money);
        rows(earnings, u.userId).add(obj("type", 2, "deposit", money.toPlainString(),
                "depositTime", now()));
        return ok("申请提交成功，等待审核", null);
    }

    // ---- helpers ----

    private static List<JsonObject> rows(Map<Integer, List<JsonObject>> byUser, int userId) {
        return byUser.computeIfAbsent(userId, x -> new ArrayList<>());
    }

    /** The request's page (page, rows) of the list, newest (last added) first. */
    private static List<JsonObject> page(List<JsonObject> oldestFirst, StubServer.Req r) {
        List<JsonObject> newestFirst = new ArrayList<>(oldestFirst);
        Collections.reverse(newestFirst);
        return StubServer.page(newestFirst, r);
    }

    private static String digest(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static class Card {
        int id;
        int userId;
        String holder;
        String cardNum;
        String bankName;
        String addr;
        String phone;
        boolean bound;
    }

    static class Recharge {
        int id;
        String orderNo;
        int userId;
        BigDecimal money;
    }
}
