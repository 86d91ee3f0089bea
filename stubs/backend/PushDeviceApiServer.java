// Stand-in for the push registration backend behind api.PushDeviceApi, which can't be had: serves
// /api/v1/push/device on loopback and keeps each uploaded device record in memory, keyed by its account_id header.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushDeviceApiServer {
    private static final Map<String, JsonObject> devices = new LinkedHashMap<>();

    private PushDeviceApiServer() {
    }

    /** Starts serving at baseUrl (a 127.0.0.1 address; the path is absolute, so only its host and port count). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(FeedbackApiServer.root(baseUrl) + "api/v1/push/", PushDeviceApiServer::handle);
    }

    public static synchronized void reset() {
        devices.clear();
    }

    /** The last device record uploaded for this account, or null. */
    public static synchronized JsonObject device(String accountId) {
        return devices.get(accountId);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!exchange.getRequestURI().getPath().equals("/api/v1/push/device")) {
            LoopbackServer.sendJson(exchange, 404, reply);
            return;
        }
        JsonObject body = LoopbackServer.readJson(exchange);
        String account = exchange.getRequestHeaders().getFirst("account_id");
        synchronized (PushDeviceApiServer.class) {
            devices.put(account == null ? "" : account, body);
        }
        reply.put("code", 0);
        reply.put("msg", "success");
        LoopbackServer.sendJson(exchange, 200, reply);
    }
}
