// Stand-in for the analytics report backend behind com.taltenex.analytics.network.ReportApi, which can't be
// had: serves its three upload endpoints on loopback and keeps the uploaded events in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReportApiServer {
    private static final List<String> reports = new ArrayList<>();
    private static final List<JsonObject> bulks = new ArrayList<>();
    private static final List<String> encryptedBulks = new ArrayList<>();
    private static String basePath = "/";

    private ReportApiServer() {
    }

    /** Starts serving at baseUrl (the analytics Environment's report URL, a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        basePath = LoopbackServer.serve(baseUrl, ReportApiServer::handle);
    }

    /** Forgets every upload. */
    public static synchronized void reset() {
        reports.clear();
        bulks.clear();
        encryptedBulks.clear();
    }

    /** The events of every plain bulk upload, in arrival order (each a JSON object). */
    public static synchronized List<JsonObject> events() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject bulk : bulks) {
            for (JsonElement app : bulk.getAsJsonArray("appInfoList")) {
                for (JsonElement event : app.getAsJsonObject().getAsJsonArray("dataInfos")) {
                    events.add(event.getAsJsonObject());
                }
            }
        }
        return events;
    }

    /** The single reports ("basicInfo=...&dataInfo=..." as sent). */
    public static synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    /** The encrypted bulk uploads, as sent (Base64). */
    public static synchronized List<String> encryptedBulks() {
        return new ArrayList<>(encryptedBulks);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
        Map<String, String> form = form(new String(LoopbackServer.readBytes(exchange), StandardCharsets.UTF_8));
        Map<String, Object> reply = new HashMap<>();
        int status = 200;
        synchronized (ReportApiServer.class) {
            try {
                switch (method) {
                    case "report":
                        reports.add("basicInfo=" + form.get("basicInfo") + "&dataInfo=" + form.get("dataInfo"));
                        break;
                    case "reportBulk":
                        bulks.add(JsonParser.parseString(form.get("data")).getAsJsonObject());
                        break;
                    case "reportBulkEncrypted":
                        encryptedBulks.add(form.get("data"));
                        break;
                    default:
                        status = 404;
                }
            } catch (RuntimeException e) {
                status = 400;
            }
        }
        reply.put("returnCode", status == 200 ? "200" : String.valueOf(status));
        reply.put("returnMessage", status == 200 ? "ok" : "bad request");
        LoopbackServer.sendJson(exchange, status, reply);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
