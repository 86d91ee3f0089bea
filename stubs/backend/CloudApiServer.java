// Stand-in for the memo cloud behind app.countdown.CloudApi, which can't be had: serves upload_resource,
// paged_search and delta on loopback with the memos in memory. Uploads arrive AES/CBC encrypted under "data"
// with the key and IV of assets/keyStore.bks (BKS, read with BouncyCastle); it decrypts them with the same store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CloudApiServer {
    public static final String KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD";

    /** Memos by user id, then by memo id, in upload order. */
    private static final Map<String, Map<String, JsonObject>> memos = new LinkedHashMap<>();
    private static long version;
    private static SecretKey key;
    private static IvParameterSpec iv;
    /** Set by a test: while set, the list requests (paged_search and delta) are answered with HTTP 500. */
    public static volatile boolean failLists;

    private CloudApiServer() {
    }

    /**
     * Starts serving at the root of host (the paths are absolute: /user/v1/...), decrypting with the key store at
     * keyStorePath (src/main/assets/keyStore.bks).
     */
    public static synchronized void start(String host, String keyStorePath) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("BKS", new BouncyCastleProvider());
        try (InputStream in = new FileInputStream(keyStorePath)) {
            store.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        key = (SecretKey) store.getKey("key", KEYSTORE_PASSWORD.toCharArray());
        iv = new IvParameterSpec(((SecretKey) store.getKey("iv", KEYSTORE_PASSWORD.toCharArray())).getEncoded());
        LoopbackServer.serve((host.endsWith("/") ? host : host + "/") + "user/v1/", CloudApiServer::handle);
    }

    /** Forgets every memo. */
    public static synchronized void reset() {
        memos.clear();
        version = 0;
        failLists = false;
    }

    /** The memos stored for a user (each RememberData as JSON). */
    public static synchronized List<JsonObject> memosOf(String userId) {
        return new ArrayList<>(memos.getOrDefault(userId, new LinkedHashMap<>()).values());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        if (failLists && (method.equals("paged_search") || method.equals("delta"))) {
            LoopbackServer.sendJson(exchange, 500, reply(500, method, null, null));
            return;
        }
        Object body;
        try {
            synchronized (CloudApiServer.class) {
                body = dispatch(method, exchange);
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            body = reply(500, String.valueOf(e), null, null);
        }
        LoopbackServer.sendJson(exchange, 200, body == null ? reply(404, method, null, null) : body);
    }

    private static Object dispatch(String method, HttpExchange exchange) throws IOException, GeneralSecurityException {
        JsonObject in = LoopbackServer.readJson(exchange);
        String userId = str(in, "userId") == null ? "" : str(in, "userId");
        Map<String, JsonObject> mine = memos.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        switch (method) {
        case "upload_resource": {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(str(in, "data"))), StandardCharsets.UTF_8);
            JsonObject memo = LoopbackServer.GSON.fromJson(json, JsonObject.class);
            String id = str(memo, "id");
            if (id == null || id.isEmpty()) {
                id = java.util.UUID.randomUUID().toString().replace("-", "");
                memo.addProperty("id", id);
            }
            long now = System.currentTimeMillis();
            version++;
            if ("delete".equals(str(memo, "operation"))) {
                mine.remove(id);
            } else {
                JsonObject old = mine.get(id);
                memo.addProperty("createAt", old != null && old.has("createAt") ? old.get("createAt").getAsLong() : now);
                memo.addProperty("updateAt", now);
                mine.put(id, memo);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("vocabularyId", id);
            result.put("resType", str(in, "resType"));
            result.put("lastUpdateTime", String.valueOf(now));
            return reply(1000, "", result, etag());
        }
        case "paged_search":
        case "delta": {
            int page = in.has("page") ? in.get("page").getAsInt() : 1;
            int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 100;
            List<JsonObject> all = new ArrayList<>(mine.values());
            int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
            int to = Math.min(all.size(), from + size);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("items", all.subList(from, to));
            list.put("page", page);
            list.put("pageSize", size);
            list.put("total", all.size());
            return reply(1000, "", list, etag());
        }
        default:
            return null;
        }
    }

    private static String etag() {
        return "v" + version;
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, Object> reply(int code, String message, Object data, String etag) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("errorMessage", message);
        out.put("etag", etag);
        out.put("data", data);
        return out;
    }
}
