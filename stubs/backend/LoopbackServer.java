// Stand-in for the host of the app's HTTP backend, which can't be had: one JDK HTTP server per port on
// 127.0.0.1, shared by the per-interface stand-ins of this package (each serves under its base URL's path).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LoopbackServer {
    public static final Gson GSON = new Gson();
    /** The system properties key of the port-to-server table. */
    private static final String SERVERS_KEY = "backend.LoopbackServer.servers";

    /**
     * One server a port for the whole JVM: Robolectric loads this class once for each of its sandboxes, so the
     * table lives where every copy finds it (the system properties); a sandbox that starts a stand-in puts its own
     * handler on the port's server.
     */
    @SuppressWarnings("unchecked")
    private static Map<Integer, HttpServer> servers() {
        synchronized (System.getProperties()) {
            Object table = System.getProperties().get(SERVERS_KEY);
            if (table == null) {
                table = new HashMap<Integer, HttpServer>();
                System.getProperties().put(SERVERS_KEY, table);
            }
            return (Map<Integer, HttpServer>) table;
        }
    }

    private LoopbackServer() {
    }

    /** Serves handler under the path of baseUrl (http://127.0.0.1:port/path/) and returns that path. */
    public static String serve(String baseUrl, HttpHandler handler) throws IOException {
        synchronized (System.getProperties()) {
            return serveLocked(baseUrl, handler);
        }
    }

    private static String serveLocked(String baseUrl, HttpHandler handler) throws IOException {
        URI uri = URI.create(baseUrl);
        String host = uri.getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            throw new IllegalArgumentException("not a loopback address: " + baseUrl);
        }
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        Map<Integer, HttpServer> table = servers();
        HttpServer server = table.get(port);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "loopback-backend");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread, the server's dispatcher thread is a daemon too and
            // does not keep the program alive.
            HttpServer started = server;
            Thread starter = new Thread(started::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            table.put(port, server);
        }
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException notThere) {
        }
        server.createContext(path, handler);
        return path;
    }

    /** Stops every server (tests). */
    public static void stopAll() {
        synchronized (System.getProperties()) {
            for (HttpServer server : servers().values()) {
                server.stop(0);
            }
            servers().clear();
        }
    }

    public static byte[] readBytes(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    /** The request body as a JSON object; an empty object when there is none. */
    public static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(readBytes(exchange), StandardCharsets.UTF_8);
        if (text.isBlank() || !text.trim().startsWith("{")) {
            return new JsonObject();
        }
        return GSON.fromJson(text, JsonObject.class);
    }

    public static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
