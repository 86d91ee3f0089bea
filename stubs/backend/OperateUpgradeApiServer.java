// Stand-in for the app's own update server behind api.OperateUpgradeApi, which can't be had: serves
// f-operate/v3/getOperateUpgradeList on loopback from the offered updates kept in memory, and each update's APK
// (its ossUrl, under f-operate/apk/ of the same server), counting the APK requests.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OperateUpgradeApiServer {
    private static final List<Map<String, Object>> updates = new ArrayList<>();
    private static final Map<String, byte[]> apks = new LinkedHashMap<>();
    private static String root = "";
    public static int apkRequests;

    private OperateUpgradeApiServer() {
    }

    /** Starts serving under baseUrl (the app's mercuryBaseUrl, a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        root = baseUrl;
        LoopbackServer.serve(baseUrl + "f-operate/", OperateUpgradeApiServer::handle);
    }

    /** Offers nothing. */
    public static synchronized void reset() {
        updates.clear();
        apks.clear();
        apkRequests = 0;
    }

    /** Offers an update of the app to versionCode (upgradeMode 1 optional, 2 forced) whose APK is the given bytes; the offer's fields. */
    public static synchronized Map<String, Object> offer(String packageName, int versionCode, String versionName, int upgradeMode, byte[] apk) {
        String name = packageName + "-" + versionCode + ".apk";
        apks.put(name, apk);
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("id", updates.size() + 1);
        update.put("packageName", packageName);
        update.put("appName", packageName);
        update.put("versionCode", versionCode);
        update.put("versionName", versionName);
        update.put("instrodution", "Version " + versionName);
        update.put("appSize", apk.length);
        update.put("ossUrl", root + "f-operate/apk/" + name);
        update.put("md5", UploadApiServer.md5(apk));
        update.put("upgradeMode", upgradeMode);
        update.put("installMode", "1");
        update.put("relationList", new ArrayList<>());
        updates.add(update);
        return update;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        LoopbackServer.readBytes(exchange);
        synchronized (OperateUpgradeApiServer.class) {
            if (path.endsWith("/f-operate/v3/getOperateUpgradeList")) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 100000);
                reply.put("msg", "success");
                reply.put("data", new ArrayList<>(updates));
                reply.put("timestamp", String.valueOf(System.currentTimeMillis()));
                LoopbackServer.sendJson(exchange, 200, reply);
                return;
            }
            int apk = path.indexOf("/f-operate/apk/");
            byte[] bytes = apk < 0 ? null : apks.get(path.substring(apk + "/f-operate/apk/".length()));
            apkRequests += apk < 0 ? 0 : 1;
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
