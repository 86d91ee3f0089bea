// Stand-in for the support backend behind app.feedback.FeedbackApi, which can't be had: serves its /rmapi
// endpoints on loopback (the paths are absolute, so they sit at the host root), with orders in memory.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FeedbackApiServer {
    /** What the temporary storage credentials name as endpoint and bucket (the OSS stand-in stores locally). */
    public static final String OSS_ENDPOINT = "http://127.0.0.1/oss";
    public static final String OSS_BUCKET = "feedback-logs";

    private static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private static final Map<String, JsonObject> userInfo = new LinkedHashMap<>();
    /** The log paths sent for each order number. */
    private static final Map<String, JsonObject> logPaths = new LinkedHashMap<>();
    private static int nextOrder = 1;

    private FeedbackApiServer() {
    }

    /** Starts serving at baseUrl (a 127.0.0.1 address; only its host and port count). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(root(baseUrl) + "rmapi/", FeedbackApiServer::handle);
    }

    public static synchronized void reset() {
        orders.clear();
        userInfo.clear();
        logPaths.clear();
        nextOrder = 1;
    }

    /** The order created under orderNo (its request body with the log paths added), or null. */
    public static synchronized JsonObject order(String orderNo) {
        return orders.get(orderNo);
    }

    /** The reported user info of userId, or null. */
    public static synchronized JsonObject userInfo(String userId) {
        return userInfo.get(userId);
    }

    /** Whether getOrderNo handed out orderNo. */
    private static boolean issued(String orderNo) {
        for (int n = 1; n < nextOrder; n++) {
            if (String.format("FB%08d", n).equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    static String root(String baseUrl) {
        java.net.URI uri = java.net.URI.create(baseUrl);
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()) + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object body;
        try {
            synchronized (FeedbackApiServer.class) {
                body = dispatch(path, exchange);
            }
        } catch (RuntimeException e) {
            LoopbackServer.sendJson(exchange, 500, reply(500, String.valueOf(e), null));
            return;
        }
        if (body == null) {
            LoopbackServer.sendJson(exchange, 404, reply(404, path, null));
            return;
        }
        LoopbackServer.sendJson(exchange, 200, body);
    }

    private static Object dispatch(String path, HttpExchange exchange) throws IOException {
        String userId = exchange.getRequestHeaders().getFirst("user_id");
        switch (path) {
        case "/rmapi/order/getOrderNo": {
            String orderNo = String.format("FB%08d", nextOrder++);
            return reply(200, "success", orderNo);
        }
        case "/rmapi/problem/getProblemTreeList":
            return problemTree(LoopbackServer.query(exchange, "glassesTypes"));
        case "/rmapi/user/getTempAk": {
            Map<String, Object> secret = new LinkedHashMap<>();
            secret.put("ak", "loopback-ak-" + (userId == null ? "" : userId));
            secret.put("sk", UUID.randomUUID().toString());
            secret.put("st", UUID.randomUUID().toString());
            secret.put("endpoint", OSS_ENDPOINT);
            secret.put("bucketName", OSS_BUCKET);
            secret.put("reqId", UUID.randomUUID().toString());
            secret.put("expiration", java.time.Instant.now().plusSeconds(3600).toString());
            return reply(200, "success", secret);
        }
        case "/rmapi/order/createRepBarOrder": {
            JsonObject in = LoopbackServer.readJson(exchange);
            String orderNo = in.has("orderNo") && !in.get("orderNo").isJsonNull() ? in.get("orderNo").getAsString() : null;
            if (orderNo == null || orderNo.isEmpty()) {
                return reply(400, "orderNo missing", null);
            }
            in.addProperty("userId", userId);
            // Log paths sent under the number before the order was created stay with it.
            JsonObject paths = logPaths.get(orderNo);
            if (paths != null) {
                for (String key : paths.keySet()) {
                    in.add(key, paths.get(key));
                }
            }
            orders.put(orderNo, in);
            return reply(200, "success", null);
        }
        case "/rmapi/user/reportInfo": {
            JsonObject in = LoopbackServer.readJson(exchange);
            userInfo.put(userId == null ? "" : userId, in);
            return reply(200, "success", null);
        }
        case "/rmapi/order/updateLogFilePath": {
            JsonObject in = LoopbackServer.readJson(exchange);
            String orderNo = in.has("orderNo") && !in.get("orderNo").isJsonNull() ? in.get("orderNo").getAsString() : null;
            JsonObject order = orderNo == null ? null : orders.get(orderNo);
            // The logs go up while the form is filled in: a number issued by getOrderNo takes them before its order.
            if (order == null && !issued(orderNo)) {
                return reply(404, "no such order", null);
            }
            JsonObject paths = logPaths.computeIfAbsent(orderNo, k -> new JsonObject());
            for (String key : new String[] {"glassesLogPath", "appLogPath"}) {
                if (in.has(key)) {
                    paths.add(key, in.get(key));
                    if (order != null) {
                        order.add(key, in.get(key));
                    }
                }
            }
            return reply(200, "success", null);
        }
        default:
            return null;
        }
    }

    /** A small fixed problem tree; the glasses type does not change it. */
    private static List<Object> problemTree(String glassesTypes) {
        List<Object> tree = new ArrayList<>();
        tree.add(node(1, "Connection", true, true, node(11, "Cannot pair", true, true), node(12, "Disconnects", true, true)));
        tree.add(node(2, "Photos and videos", true, true, node(21, "Transfer fails", true, true)));
        tree.add(node(3, "App", true, false, node(31, "Other", true, false)));
        return tree;
    }

    private static Map<String, Object> node(int id, String name, boolean appLog, boolean glassesLog, Object... children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("treeId", id);
        node.put("treeName", name);
        node.put("needAppLog", appLog);
        node.put("needGlassesLog", glassesLog);
        List<Object> childs = new ArrayList<>();
        for (Object child : children) {
            childs.add(child);
        }
        node.put("childs", childs);
        return node;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg == null ? "" : msg);
        reply.put("data", data);
        return reply;
    }
}
