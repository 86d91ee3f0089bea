// Stand-in for the KuGou open platform's quick-login authorize endpoint, which can't be had: answers the SDK's
// authorize POST (app.misc2.SecurityScreen.postAuthorize) on loopback with the account granted by setAccount,
// or error_code 1 when none is set; keeps the last request body it was sent.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KuGouOpenApiServer {
    private static Map<String, Object> account;
    private static JsonObject lastRequest;

    private KuGouOpenApiServer() {
    }

    /** Starts serving under baseUrl (EnvironmentConfig.backend()): POST kugou/authorize. */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(baseUrl + "kugou/", KuGouOpenApiServer::handle);
    }

    public static synchronized void reset() {
        account = null;
        lastRequest = null;
    }

    /** The account the next authorize grants (the fields of its data: openid, token, userid). */
    public static synchronized void setAccount(String openId, String token, long userId) {
        account = new LinkedHashMap<>();
        account.put("openid", openId);
        account.put("token", token);
        account.put("userid", userId);
    }

    public static synchronized JsonObject lastRequest() {
        return lastRequest;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject body = LoopbackServer.readJson(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (KuGouOpenApiServer.class) {
            if (!exchange.getRequestURI().getPath().endsWith("/kugou/authorize")) {
                LoopbackServer.sendJson(exchange, 404, reply);
                return;
            }
            lastRequest = body;
            reply.put("error_code", account == null ? 1 : 0);
            reply.put("data", account);
        }
        LoopbackServer.sendJson(exchange, 200, reply);
    }
}
