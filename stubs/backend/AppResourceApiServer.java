// Stand-in for the glasses app store's resource backend behind api.AppResourceApi, which can't be had: serves
// resource/v2/getResourceByPackageName and resource/v3/resourcePage on loopback from app resources kept in memory.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppResourceApiServer {
    private static final Map<String, Map<String, Object>> apps = new LinkedHashMap<>();

    private AppResourceApiServer() {
    }

    /** Starts serving under baseUrl (a 127.0.0.1 address, e.g. ProductionEnvironment.mercuryBaseUrl). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(baseUrl + "resource/", AppResourceApiServer::handle);
    }

    public static synchronized void reset() {
        apps.clear();
    }

    /** Adds or replaces the resource of one package (the fields of AppRes: appName, versionCode, ossUrl ...). */
    public static synchronized void put(String packageName, String appName, int versionCode, String versionName) {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("id", apps.size() + 1);
        app.put("appName", appName);
        app.put("packageName", packageName);
        app.put("versionCode", versionCode);
        app.put("versionName", versionName);
        app.put("ossUrl", "http://127.0.0.1/apk/" + packageName + "-" + versionCode + ".apk");
        app.put("instrodution", appName);
        apps.put(packageName, app);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = LoopbackServer.readJson(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (AppResourceApiServer.class) {
            if (path.endsWith("/resource/v2/getResourceByPackageName")) {
                String pkg = body.has("packageName") ? body.get("packageName").getAsString() : null;
                Map<String, Object> app = pkg == null ? null : apps.get(pkg);
                reply.put("code", app == null ? 100404 : 100000);
                reply.put("msg", app == null ? "not found" : "success");
                reply.put("data", app);
            } else if (path.endsWith("/resource/v3/resourcePage")) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("records", new ArrayList<>(apps.values()));
                reply.put("code", 100000);
                reply.put("msg", "success");
                reply.put("data", page);
            } else {
                LoopbackServer.sendJson(exchange, 404, reply);
                return;
            }
        }
        LoopbackServer.sendJson(exchange, 200, reply);
    }
}
