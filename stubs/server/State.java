// Stand-in for the app's backend (see StubServer): its state, in memory, created from the JSON data
// files and changed by the actions.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class State {
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();

    /** The data directory, where each part's action class may read its own data files. */
    final Path dir;
    final JsonObject app;
    final JsonArray banners;
    final JsonArray courseTypes;
    final JsonArray courses;
    final JsonArray businesses;
    final JsonArray news;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    /** Uploaded files by the path that the upload answered. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int lastUserId;

    State(Path dir) throws IOException {
        this.dir = dir;
        app = read(dir, "app.json", JsonObject.class);
        banners = read(dir, "banners.json", JsonArray.class);
        courseTypes = read(dir, "course_types.json", JsonArray.class);
        courses = read(dir, "courses.json", JsonArray.class);
        businesses = read(dir, "businesses.json", JsonArray.class);
        news = read(dir, "news.json", JsonArray.class);
        for (User u : read(dir, "users.json", User[].class)) {
            u.amount = u.amount.setScale(2, RoundingMode.HALF_UP);
            users.put(u.phone, u);
            lastUserId = Math.max(lastUserId, u.userId);
        }
    }

    private static <T> T read(Path dir, String name, Class<T> type) throws IOException {
        return GSON.fromJson(Files.readString(dir.resolve(name), StandardCharsets.UTF_8), type);
    }

    User addUser(String phone, String passWord) {
        User u = new User();
        u.userId = ++lastUserId;
        u.phone = phone;
        u.passWord = passWord;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        users.put(phone, u);
        return u;
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    Sms newSms(String phone, String type) {
        Sms s = new Sms();
        s.code = String.format("%04d", random.nextInt(10000));
        s.sKey = UUID.randomUUID().toString();
        s.type = type;
        sms.put(phone, s);
        System.out.println("[stub server] SMS code for " + phone + ": " + s.code);
        return s;
    }

    static class User {
        int userId;
        String phone;
        String passWord;
        /** The pay password, null until the user sets one. */
        String payPassword;
        String nickName;
        BigDecimal amount = new BigDecimal("0.00");
        int isSetPayPwd;
        int isAgency;
        int isAuthCarInfo;
        int vipTy;
        final Set<Integer> followedShops = new LinkedHashSet<>();
        final Set<Integer> favoriteCrowds = new LinkedHashSet<>();
        final List<Integer> courseOrders = new ArrayList<>();
    }

    static class Sms {
        String code;
        String sKey;
        String type;
    }
}
