// Stand-in for the account backend behind app.auth.AccountApi, which can't be had: serves that interface's
// endpoints on loopback with accounts, verify codes and tokens in memory. It accepts only codes it issued. An uploaded
// avatar is kept and served back (GET avatar/...) at the address the user info then gives.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountApiServer {
    public static final long TOKEN_LIFETIME_SECONDS = 7200;
    static final int MAX_CODE_ERRORS = 5;
    static final int PHONE_BIND_TYPE = 3;

    static final class Account {
        long accountId;
        String phone;
        String areaCode;
        String password;
        boolean needCompleteUserInfo = true;
        Map<String, Object> userInfo = new LinkedHashMap<>();
        Set<String> devices = new LinkedHashSet<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, Integer> codeErrors = new HashMap<>();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Account> tokens = new HashMap<>();
    private static final Map<String, Account> refreshTokens = new HashMap<>();
    private static final Map<String, Account> stsTickets = new HashMap<>();
    private static final Map<String, byte[]> avatars = new HashMap<>();
    private static String baseUrl = "";
    private static long nextAccountId = 10001;
    private static String basePath = "/";

    private AccountApiServer() {
    }

    /** Starts serving at baseUrl (ProductionEnvironment.accountBaseUrl, a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        basePath = LoopbackServer.serve(baseUrl, AccountApiServer::handle);
        AccountApiServer.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** Forgets every account, code and token. */
    public static synchronized void reset() {
        codes.clear();
        codeErrors.clear();
        accounts.clear();
        tokens.clear();
        refreshTokens.clear();
        stsTickets.clear();
        avatars.clear();
    }

    /** The code last issued for a phone number (what the SMS would carry); null if none is pending. */
    public static synchronized String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** Whether the account of a phone number still asks its next login to complete the profile; null if no account. */
    public static synchronized Boolean needsProfile(String phone) {
        Account account = accounts.get(phone);
        return account == null ? null : account.needCompleteUserInfo;
    }

    /** The picture last uploaded as the avatar of a phone number's account; null if none. */
    public static synchronized byte[] avatar(String phone) {
        Account account = accounts.get(phone);
        Object url = account == null ? null : account.userInfo.get("avatar");
        return url == null ? null : avatars.get(url.toString().substring(baseUrl.length()));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
        if (method.startsWith("avatar/")) {
            byte[] picture;
            synchronized (AccountApiServer.class) {
                picture = avatars.get(method);
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(picture == null ? 404 : 200, picture == null ? -1 : picture.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                if (picture != null) {
                    out.write(picture);
                }
            }
            return;
        }
        Object body;
        try {
            synchronized (AccountApiServer.class) {
                body = dispatch(method, exchange);
            }
        } catch (RuntimeException e) {
            LoopbackServer.sendJson(exchange, 500, reply("ServerError", String.valueOf(e), null));
            return;
        }
        if (body == null) {
            LoopbackServer.sendJson(exchange, 404, reply("NotFound", method, null));
            return;
        }
        LoopbackServer.sendJson(exchange, 200, body);
    }

    private static Object dispatch(String method, HttpExchange exchange) throws IOException {
        JsonObject in = "uploadAvatar".equals(method) ? new JsonObject() : LoopbackServer.readJson(exchange);
        Account me = tokens.get(bearer(exchange));
        switch (method) {
        case "sendVerifyCode":
            return sendVerifyCode(in);
        case "checkVerifyCode":
            return reply(checkCode(str(in, "bindName"), str(in, "code"), false), null, null);
        case "quickLogin":
            return quickLogin(in);
        case "passwordLogin":
            return passwordLogin(in);
        case "checkToken": {
            Account account = tokens.get(str(in, "token"));
            if (account == null) {
                return reply("TokenExpire", null, null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("expiresIn", TOKEN_LIFETIME_SECONDS);
            return reply(null, null, data);
        }
        case "refresh": {
            Account account = refreshTokens.remove(str(in, "refreshToken"));
            if (account == null || !accounts.containsValue(account)) {
                return reply("RefreshTokenExpire", null, null);
            }
            // The refresh token is spent; the access tokens already given out stay good, as tokens here do not run out.
            return reply(null, null, issueTokens(account));
        }
        case "findPassword": {
            Account account = accounts.get(str(in, "bindName"));
            if (account == null) {
                return reply("AccountNotExist", null, null);
            }
            String error = checkCode(account.phone, str(in, "code"), true);
            if (error == null) {
                account.password = str(in, "password");
            }
            return reply(error, null, null);
        }
        case "createServiceToken": {
            Account account = stsTickets.remove(LoopbackServer.query(exchange, "ticket"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (account == null) {
                out.put("error_code", 401);
                out.put("error_msg", "invalid ticket");
                out.put("data", null);
                return out;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("st", "st_" + UUID.randomUUID().toString().replace("-", ""));
            data.put("expiresIn", TOKEN_LIFETIME_SECONDS);
            out.put("error_code", 1000);
            out.put("error_msg", "");
            out.put("data", data);
            return out;
        }
        default:
            break;
        }
        if (me == null || !accounts.containsValue(me)) {
            return knownAuthorized(method) ? reply("TokenExpire", "token invalid", null) : null;
        }
        return authorized(method, in, me, exchange);
    }

    private static boolean knownAuthorized(String method) {
        switch (method) {
        case "bindNew": case "checkOriginBindName": case "bindDevice": case "verifyDevice": case "deleteAccount":
        case "cancelAccount": case "updateUserInfo": case "skipUserInfo": case "modifyPassword": case "uploadAvatar":
        case "getBindInfoList": case "getUserInfo": case "getBoundDevices": case "getStsLocation": case "logout":
        case "getAccountStatus":
            return true;
        default:
            return false;
        }
    }

    private static Object authorized(String method, JsonObject in, Account me, HttpExchange exchange)
            throws IOException {
        switch (method) {
        case "bindNew": {
            String phone = str(in, "bindName");
            Account other = accounts.get(phone);
            if (other != null && other != me) {
                return reply("BindOtherAccount", null, null);
            }
            String error = checkCode(phone, str(in, "code"), true);
            if (error != null) {
                return reply(error, null, null);
            }
            accounts.remove(me.phone);
            me.phone = phone;
            me.areaCode = areaCode(str(in, "areaCode"), me.areaCode);
            accounts.put(phone, me);
            return reply(null, null, bindInfoList(me));
        }
        case "checkOriginBindName": {
            if (!me.phone.equals(str(in, "bindName"))) {
                return reply("InvalidParameter", "bind name mismatch", null);
            }
            // The verify cards send the code the bound phone got under password (ValidatePhoneTask,
            // CheckOriginBindNameJob), the other callers under code.
            String code = str(in, "code") != null ? str(in, "code") : str(in, "password");
            return reply(checkCode(me.phone, code, false), null, null);
        }
        case "bindDevice": {
            String sn = str(in, "sn");
            if (sn == null || ownerOf(sn) != null && ownerOf(sn) != me) {
                return reply(null, null, false);
            }
            me.devices.add(sn);
            return reply(null, null, true);
        }
        case "verifyDevice": {
            Account owner = ownerOf(LoopbackServer.query(exchange, "sn"));
            return reply(null, null, owner == null || owner == me);
        }
        case "deleteAccount": {
            String password = str(in, "password");
            String error = password != null
                    ? (password.equals(me.password) ? null : "AccountPasswordError")
                    : checkCode(me.phone, str(in, "code"), true);
            if (error == null) {
                remove(me);
            }
            return reply(error, null, null);
        }
        case "cancelAccount":
            remove(me);
            return reply(null, null, null);
        case "updateUserInfo":
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (!e.getKey().equals("accountId") && !e.getValue().isJsonNull()) {
                    me.userInfo.put(e.getKey(), e.getValue());
                }
            }
            me.needCompleteUserInfo = false;
            return reply(null, null, me.userInfo);
        case "skipUserInfo":
            me.needCompleteUserInfo = false;
            return reply(null, null, null);
        case "modifyPassword": {
            String old = str(in, "oldPassword");
            String error = old != null && old.equals(me.password) ? null : checkCode(me.phone, str(in, "code"), true);
            if (error == null) {
                me.password = str(in, "password");
            }
            return reply(error, null, null);
        }
        case "uploadAvatar": {
            UploadApiServer.Part part = UploadApiServer.parse(exchange).get("avatar");
            if (part == null || part.body.length == 0) {
                return reply("InvalidParameter", "avatar", null);
            }
            String stored = "avatar/" + me.accountId + "/" + UUID.randomUUID() + ".jpg";
            avatars.put(stored, part.body);
            me.userInfo.put("avatar", baseUrl + stored);
            return reply(null, null, me.userInfo);
        }
        case "getBindInfoList":
            return reply(null, null, bindInfoList(me));
        case "getUserInfo":
            return reply(null, null, me.userInfo);
        case "getAccountStatus":
            // An account that exists here is a normal one (0); deleted accounts are gone at once.
            return reply(null, null, 0);
        case "getBoundDevices": {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String sn : me.devices) {
                Map<String, Object> device = new LinkedHashMap<>();
                device.put("sn", sn);
                list.add(device);
            }
            return reply(null, null, list);
        }
        case "getStsLocation": {
            if (refreshTokens.get(str(in, "refreshToken")) != me) {
                return reply("RefreshTokenExpire", null, null);
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            stsTickets.put(ticket, me);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("location", "createServiceToken?ticket=" + ticket);
            return reply(null, null, data);
        }
        case "logout":
            tokens.values().removeIf(a -> a == me);
            refreshTokens.values().removeIf(a -> a == me);
            return reply(null, null, null);
        default:
            return null;
        }
    }

    private static Object sendVerifyCode(JsonObject in) {
        String phone = str(in, "bindName");
        if (phone == null || phone.isBlank()) {
            return reply("InvalidParameter", "bindName", null);
        }
        int scene = in.has("sceneType") ? in.get("sceneType").getAsInt() : 0;
        // Finding or resetting a password and checking the bound phone need an existing account, under its area code.
        Account account = accounts.get(phone);
        if ((scene == 4 || scene == 6 || scene == 7)
                && (account == null || !account.areaCode.equals(areaCode(str(in, "areaCode"), account.areaCode)))) {
            return reply("AccountNotExist", null, null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, code);
        codeErrors.remove(phone);
        System.out.println("[account backend] verify code for " + phone + ": " + code);
        return reply(null, null, null);
    }

    private static Object quickLogin(JsonObject in) {
        String phone = str(in, "bindName");
        String error = checkCode(phone, str(in, "code"), true);
        if (error != null) {
            return reply(error, null, null);
        }
        Account account = accounts.get(phone);
        if (account == null) {
            account = new Account();
            account.accountId = nextAccountId++;
            account.phone = phone;
            account.areaCode = areaCode(str(in, "areaCode"), "86");
            account.userInfo.put("accountId", account.accountId);
            accounts.put(phone, account);
        }
        return reply(null, null, login(account));
    }

    private static Object passwordLogin(JsonObject in) {
        Account account = accounts.get(str(in, "loginName"));
        if (account == null) {
            return reply("AccountNotExist", null, null);
        }
        if (account.password == null || !account.password.equals(str(in, "password"))) {
            return reply("AccountPasswordError", "password incorrect", null);
        }
        return reply(null, null, login(account));
    }

    private static Map<String, Object> login(Account account) {
        Map<String, Object> data = issueTokens(account);
        data.remove("expiresIn");
        data.put("userInfo", account.userInfo);
        data.put("needCompleteUserInfo", account.needCompleteUserInfo);
        data.put("existPwd", account.password != null);
        data.put("loginId", String.valueOf(account.accountId));
        return data;
    }

    private static Map<String, Object> issueTokens(Account account) {
        String token = "at_" + UUID.randomUUID().toString().replace("-", "");
        String refreshToken = "rt_" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        refreshTokens.put(refreshToken, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("refreshToken", refreshToken);
        data.put("expiresIn", TOKEN_LIFETIME_SECONDS);
        return data;
    }

    /** Null when code is the one issued for phone; consume ends the code's use. */
    private static String checkCode(String phone, String code, boolean consume) {
        String issued = phone == null ? null : codes.get(phone);
        if (issued == null) {
            return "VerifyCodeWrong";
        }
        if (!issued.equals(code)) {
            int errors = codeErrors.merge(phone, 1, Integer::sum);
            if (errors >= MAX_CODE_ERRORS) {
                codes.remove(phone);
                return "MaxErrorReached";
            }
            return "VerifyCodeWrong";
        }
        if (consume) {
            codes.remove(phone);
        }
        codeErrors.remove(phone);
        return null;
    }

    private static List<Map<String, Object>> bindInfoList(Account account) {
        Map<String, Object> phone = new LinkedHashMap<>();
        phone.put("bindName", "+" + account.areaCode + "-" + account.phone);
        phone.put("type", PHONE_BIND_TYPE);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(phone);
        return list;
    }

    private static Account ownerOf(String sn) {
        for (Account account : accounts.values()) {
            if (account.devices.contains(sn)) {
                return account;
            }
        }
        return null;
    }

    private static void remove(Account account) {
        accounts.values().removeIf(a -> a == account);
        tokens.values().removeIf(a -> a == account);
        refreshTokens.values().removeIf(a -> a == account);
        codes.remove(account.phone);
    }

    private static String areaCode(String given, String fallback) {
        if (given == null || given.isBlank()) {
            return fallback;
        }
        return given.startsWith("+") ? given.substring(1) : given;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, Object> reply(String errorCode, String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errorCode", errorCode);
        out.put("message", message);
        out.put("data", data);
        return out;
    }
}
