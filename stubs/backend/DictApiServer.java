// Stand-in for the content-dictionary and per-device config backend behind api.FeatureApi, api.DictApi,
// api.ProtocolApi and api.UserConfigApi, which can't be had: serves data/dict/getContent,
// data/dict/getProtocolList and fun/getUserConfig on loopback from entries and configs kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DictApiServer {
    private static final Map<String, Map<String, Object>> entries = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> protocols = new LinkedHashMap<>();
    private static final Map<String, Map<String, Object>> featureFlags = new LinkedHashMap<>();

    private DictApiServer() {
    }

    /** Starts serving under baseUrl (a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(baseUrl + "data/", DictApiServer::handle);
        LoopbackServer.serve(baseUrl + "fun/", DictApiServer::handle);
    }

    public static synchronized void reset() {
        entries.clear();
        protocols.clear();
        featureFlags.clear();
    }

    /** The dictionary entry parentTag/tag: its content (a string, often JSON). */
    public static synchronized void putEntry(String parentTag, String tag, String name, String content) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("tag", tag);
        entry.put("fieldType", "text");
        entry.put("content", content);
        entries.put(parentTag + "/" + tag, entry);
    }

    /** Adds one agreement of a protocol list (the fields of PiaInfoData). */
    public static synchronized void addProtocol(String tag, Map<String, Object> info) {
        protocols.computeIfAbsent(tag, k -> new ArrayList<>()).add(info);
    }

    /** The feature flags the config of deviceType holds (the fields of FeatureFlags). */
    public static synchronized void putFeatureFlags(String deviceType, Map<String, Object> flags) {
        featureFlags.put(deviceType, flags);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        LoopbackServer.readBytes(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (DictApiServer.class) {
            if (path.endsWith("/data/dict/getContent")) {
                String key = LoopbackServer.query(exchange, "parentTag") + "/" + LoopbackServer.query(exchange, "tag");
                reply.put("error_code", 1000);
                reply.put("error_msg", "success");
                reply.put("data", entries.get(key));
            } else if (path.endsWith("/data/dict/getProtocolList")) {
                List<Map<String, Object>> list = protocols.get(LoopbackServer.query(exchange, "tag"));
                reply.put("error_code", 1000);
                reply.put("error_msg", "success");
                reply.put("data", list == null ? new ArrayList<>() : list);
            } else if (path.endsWith("/fun/getUserConfig")) {
                Map<String, Object> flags = featureFlags.get(LoopbackServer.query(exchange, "deviceType"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("feature_flags", flags == null ? new LinkedHashMap<>() : flags);
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", data);
            } else {
                LoopbackServer.sendJson(exchange, 404, reply);
                return;
            }
        }
        LoopbackServer.sendJson(exchange, 200, reply);
    }
}
