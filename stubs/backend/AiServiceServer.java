// Stand-in for the AI backend behind app.ai.AiService, which can't be had: serves that interface's
// endpoints (agents, my agents, chat history, feedback) on loopback with state in memory, per bearer token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AiServiceServer {
    static final class User {
        final List<Integer> myAgents = new ArrayList<>();
        final Map<Integer, Integer> sortOrder = new HashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, Integer> feedbacks = new HashMap<>();
    }

    private static final Map<Integer, Map<String, Object>> agents = new LinkedHashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static String basePath = "/";
    private static int historyRequests;

    static {
        addAgent(1, "Assistant", "General", true);
        addAgent(2, "Translator", "Language", false);
        addAgent(3, "Writer", "Writing", false);
    }

    private AiServiceServer() {
    }

    /** Starts serving at baseUrl + "ai/" (baseUrl: ProductionEnvironment.mercuryBaseUrl, a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        String path = LoopbackServer.serve(baseUrl + "ai/", AiServiceServer::handle);
        basePath = path.substring(0, path.length() - "ai/".length());
    }

    /** Forgets every user's agents, messages and feedback. */
    public static synchronized void reset() {
        users.clear();
        historyRequests = 0;
    }

    /** How many times the chat history (ai/user/messages/list) was asked for since the last reset. */
    public static synchronized int historyRequests() {
        return historyRequests;
    }

    /** Adds a message to a user's history (what the glasses' AI conversations leave there); returns its id. */
    public static synchronized String addMessage(String token, String role, String messageType, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis() / 1000;
        m.put("role", role);
        m.put("messageType", messageType);
        m.put("content", content);
        m.put("messageId", id);
        m.put("createdTime", now);
        m.put("createdDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now * 1000)));
        m.put("feedbackType", 0);
        m.put("cmType", "");
        m.put("cmParams", new ArrayList<>());
        user(token).messages.add(m);
        return id;
    }

    private static void addAgent(int id, String name, String category, boolean sysDefault) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("name", name);
        a.put("categoryName", category);
        a.put("icon", "");
        a.put("description", name + " agent");
        a.put("gptsId", "gpts-" + id);
        a.put("gptsVersionId", "1");
        a.put("instructions", "");
        a.put("starter", "");
        a.put("supportPicture", "");
        a.put("supportText", "");
        a.put("sysDefault", sysDefault);
        a.put("author", "Mercury AI");
        a.put("updateTime", "2024-05-0" + id + " 10:00:00");
        agents.put(id, a);
    }

    private static User user(String token) {
        return users.computeIfAbsent(token == null ? "" : token, k -> new User());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || header.isEmpty()) {
            LoopbackServer.sendJson(exchange, 401, reply(401, "unauthorized", null));
            return;
        }
        Object body;
        try {
            synchronized (AiServiceServer.class) {
                body = dispatch(exchange.getRequestMethod(), method, exchange, user(header));
            }
        } catch (RuntimeException e) {
            LoopbackServer.sendJson(exchange, 500, reply(500, String.valueOf(e), null));
            return;
        }
        if (body == null) {
            LoopbackServer.sendJson(exchange, 404, reply(404, method, null));
            return;
        }
        LoopbackServer.sendJson(exchange, 200, body);
    }

    private static Object dispatch(String verb, String method, HttpExchange exchange, User me) throws IOException {
        if (method.equals("ai/messages") && verb.equals("DELETE")) {
            String ids = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
            List<String> remove = new ArrayList<>();
            for (String pair : ids.split("&")) {
                if (pair.startsWith("messageIds=")) {
                    remove.add(java.net.URLDecoder.decode(pair.substring("messageIds=".length()), "UTF-8"));
                }
            }
            me.messages.removeIf(m -> remove.contains(m.get("messageId")));
            return reply(1000, "", null);
        }
        if (method.equals("ai/messages/feedbacks") && verb.equals("POST")) {
            JsonObject in = LoopbackServer.readJson(exchange);
            String id = in.get("messageId").getAsString();
            int type = in.get("feedbackType").getAsInt();
            for (Map<String, Object> m : me.messages) {
                if (id.equals(m.get("messageId"))) {
                    m.put("feedbackType", type);
                    return reply(1000, "", null);
                }
            }
            return reply(404, "no such message", null);
        }
        if (method.equals("ai/gpt/sort") && verb.equals("PUT")) {
            JsonArray in = LoopbackServer.GSON.fromJson(new String(LoopbackServer.readBytes(exchange), "UTF-8"), JsonArray.class);
            for (JsonElement e : in) {
                me.sortOrder.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("sortOrder").getAsInt());
            }
            me.myAgents.sort((a, b) -> Integer.compare(me.sortOrder.getOrDefault(a, 0), me.sortOrder.getOrDefault(b, 0)));
            return reply(1000, "", null);
        }
        if (method.equals("ai/my/gpt/list") && verb.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (int id : me.myAgents) {
                list.add(agentOf(me, id));
            }
            return reply(1000, "", page(list, LoopbackServer.query(exchange, "pageNum"), LoopbackServer.query(exchange, "pageSize")));
        }
        if (method.equals("ai/user/messages/list") && verb.equals("GET")) {
            historyRequests++;
            String deadline = LoopbackServer.query(exchange, "deadline");
            long until = deadline == null ? Long.MAX_VALUE : (long) Double.parseDouble(deadline);
            List<Object> list = new ArrayList<>();
            for (int i = me.messages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = me.messages.get(i);
                if (((Number) m.get("createdTime")).longValue() <= until) {
                    list.add(m);
                }
            }
            return reply(1000, "", page(list, LoopbackServer.query(exchange, "pageNum"), LoopbackServer.query(exchange, "pageSize")));
        }
        if (method.startsWith("ai/my/gpt/")) {
            int id = Integer.parseInt(method.substring("ai/my/gpt/".length()));
            if (!agents.containsKey(id)) {
                return reply(404, "no such agent", null);
            }
            if (verb.equals("PUT")) {
                if (!me.myAgents.contains(id)) {
                    me.myAgents.add(id);
                }
                return reply(1000, "", null);
            }
            if (verb.equals("DELETE")) {
                me.myAgents.remove(Integer.valueOf(id));
                return reply(1000, "", null);
            }
        }
        if (method.startsWith("ai/gpt/") && verb.equals("GET")) {
            int id = Integer.parseInt(method.substring("ai/gpt/".length()));
            return agents.containsKey(id) ? reply(1000, "", agentOf(me, id)) : reply(404, "no such agent", null);
        }
        return null;
    }

    private static Map<String, Object> agentOf(User me, int id) {
        Map<String, Object> a = new LinkedHashMap<>(agents.get(id));
        a.put("added", me.myAgents.contains(id));
        a.put("sortOrder", me.myAgents.indexOf(id));
        return a;
    }

    private static Map<String, Object> page(List<Object> all, String pageNum, String pageSize) {
        int num = pageNum == null ? 1 : Math.max(1, Integer.parseInt(pageNum));
        int size = pageSize == null ? 10 : Math.max(1, Integer.parseInt(pageSize));
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("data", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("pageNum", num);
        p.put("pageSize", size);
        p.put("hasPreviousPage", num > 1);
        p.put("hasNextPage", to < all.size());
        return p;
    }

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error_code", code);
        out.put("error_msg", message);
        out.put("data", data);
        return out;
    }
}
