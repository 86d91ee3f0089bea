// Stand-in for the support backend behind app.prirotor.ui.LookupInfoApi, which can't be had: serves
// /rmapi/lookup/getLookupInfoByCode on loopback from lookup lists kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LookupInfoApiServer {
    private static final Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
    private static int nextId;

    private LookupInfoApiServer() {
    }

    /** Starts serving at baseUrl (a 127.0.0.1 address; only its host and port count). */
    public static synchronized void start(String baseUrl) throws IOException {
        if (lists.isEmpty()) {
            reset();
        }
        LoopbackServer.serve(FeedbackApiServer.root(baseUrl) + "rmapi/lookup/", LookupInfoApiServer::handle);
    }

    /** Back to the lists the issue-log form asks for: device types and how often a problem occurs. */
    public static synchronized void reset() {
        lists.clear();
        nextId = 1;
        put("DEVICE_TYPE", "X2", "X3", "Mars");
        put("PROBLEM_OCCU_PROBABILITY", "Always", "Often", "Once");
    }

    /** Replaces the list of itemCode with items of these values. */
    public static synchronized void put(String itemCode, String... values) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String value : values) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("itemId", nextId++);
            item.put("parentId", 0);
            item.put("itemCode", itemCode);
            item.put("itemVal", value);
            item.put("itemDesc", value);
            items.add(item);
        }
        lists.put(itemCode, items);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"/rmapi/lookup/getLookupInfoByCode".equals(path)) {
            LoopbackServer.sendJson(exchange, 404, new ArrayList<>());
            return;
        }
        List<Map<String, Object>> items;
        synchronized (LookupInfoApiServer.class) {
            String code = LoopbackServer.query(exchange, "itemCode");
            items = code == null ? null : lists.get(code);
            items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        }
        LoopbackServer.sendJson(exchange, 200, items);
    }
}
