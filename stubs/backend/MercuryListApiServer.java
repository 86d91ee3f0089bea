// Stand-in for the glasses app list backend behind api.MercuryListApi, which can't be had: serves
// drive/getRelByDriveName and game/v2/mercury/list on loopback from a client type and an app list kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MercuryListApiServer {
    private static final List<Map<String, Object>> apps = new ArrayList<>();
    private static String clientType = "FFALCON-XR-MERCURY-X3PRO";

    private MercuryListApiServer() {
    }

    /** Starts serving under baseUrl (a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(baseUrl + "drive/", MercuryListApiServer::handle);
        LoopbackServer.serve(baseUrl + "game/", MercuryListApiServer::handle);
    }

    public static synchronized void reset() {
        apps.clear();
        clientType = "FFALCON-XR-MERCURY-X3PRO";
    }

    public static synchronized void setClientType(String type) {
        clientType = type;
    }

    /** Adds one app to the list (the fields of AppListModel's items). */
    public static synchronized void add(String packageName, String appName) {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("appId", apps.size() + 1);
        app.put("appName", appName);
        app.put("packageName", packageName);
        app.put("iconImg", "");
        app.put("appDetail", appName);
        app.put("upStatus", 1);
        app.put("twoD", false);
        apps.add(app);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        LoopbackServer.readBytes(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (MercuryListApiServer.class) {
            if (path.endsWith("/drive/getRelByDriveName")) {
                String driveName = LoopbackServer.query(exchange, "driveName");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", 1);
                item.put("terminalId", clientType);
                item.put("terminalName", clientType);
                item.put("driveName", driveName);
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", item);
            } else if (path.endsWith("/game/v2/mercury/list")) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("total", apps.size());
                page.put("pageNum", 1);
                page.put("pageSize", 50);
                page.put("data", new ArrayList<>(apps));
                page.put("hasPreviousPage", false);
                page.put("hasNextPage", false);
                reply.put("error_code", 1000);
                reply.put("error_msg", "success");
                reply.put("data", page);
            } else {
                LoopbackServer.sendJson(exchange, 404, reply);
                return;
            }
        }
        LoopbackServer.sendJson(exchange, 200, reply);
    }
}
