// Stand-in for the transcription backend behind cn.taltenex.mercury.record.net.cloud.ApiService (and STTService,
// the same endpoints), plus the file service's signed upload, which can't be had: serves them on loopback with
// tasks and uploaded files in memory. Speech recognition, summaries, rewrites and translations are plain answers
// built from the request (no recognizer runs): the transcript names the recording and its length.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiServiceServer {
    /** Task states of STTUploadStatus.status: 3 finished, 4 failed. */
    static final int FINISHED = 3;

    private static final Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static String root = "http://127.0.0.1:8080/";
    private static String uploadPath = "/upload/";

    private ApiServiceServer() {
    }

    /**
     * Starts serving the transcription endpoints at the root of host (their paths are absolute:
     * /offline/voiceTranscription/...) and the file service at uploadBaseUrl (ProviderContants.UPLOAD_FILE_BASE_URL).
     */
    public static synchronized void start(String host, String uploadBaseUrl) throws IOException {
        root = host.endsWith("/") ? host : host + "/";
        LoopbackServer.serve(root + "offline/voiceTranscription/", ApiServiceServer::handleStt);
        uploadPath = LoopbackServer.serve(uploadBaseUrl, ApiServiceServer::handleUpload);
    }

    /** Forgets every task and upload. */
    public static synchronized void reset() {
        tasks.clear();
        files.clear();
    }

    /** The bytes PUT to an upload URL (by its file name), or null. */
    public static synchronized byte[] uploaded(String fileName) {
        return files.get(fileName);
    }

    private static void handleUpload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rest = path.substring(Math.min(path.length(), uploadPath.length()));
        synchronized (ApiServiceServer.class) {
            if (exchange.getRequestMethod().equals("POST") && rest.startsWith("manage/uploadSignedUrl/get/")) {
                JsonObject in = LoopbackServer.readJson(exchange);
                String type = in.has("fileType") ? in.get("fileType").getAsString() : "bin";
                String name = UUID.randomUUID().toString().replace("-", "") + "." + type;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("fileName", name);
                data.put("uploadSignedUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + uploadPath
                        + "files/" + name + "?signature=" + UUID.randomUUID());
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("data", data);
                LoopbackServer.sendJson(exchange, 200, out);
                return;
            }
            if (exchange.getRequestMethod().equals("PUT") && rest.startsWith("files/")) {
                files.put(rest.substring("files/".length()), LoopbackServer.readBytes(exchange));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            if (exchange.getRequestMethod().equals("GET") && rest.startsWith("files/")) {
                byte[] bytes = files.get(rest.substring("files/".length()));
                if (bytes != null) {
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                    exchange.close();
                    return;
                }
            }
        }
        LoopbackServer.sendJson(exchange, 404, reply(404, "not found", null));
    }

    private static void handleStt(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        if (exchange.getRequestHeaders().getFirst("signature") == null) {
            LoopbackServer.sendJson(exchange, 200, reply(401, "missing signature", null));
            return;
        }
        Object body;
        try {
            synchronized (ApiServiceServer.class) {
                body = dispatch(method, exchange);
            }
        } catch (RuntimeException e) {
            LoopbackServer.sendJson(exchange, 500, reply(500, String.valueOf(e), null));
            return;
        }
        LoopbackServer.sendJson(exchange, 200, body == null ? reply(404, method, null) : body);
    }

    private static Object dispatch(String method, HttpExchange exchange) throws IOException {
        if (method.equals("getResult")) {
            Map<String, Object> task = tasks.get(LoopbackServer.query(exchange, "taskId"));
            return task == null ? reply(1003, "invalid task id", null) : reply(1000, "", task);
        }
        JsonObject in = LoopbackServer.readJson(exchange);
        switch (method) {
        case "meetingMinutes":
            return reply(1000, "", newTask(in));
        case "rewrite": {
            Map<String, Object> task = tasks.get(str(in, "taskId"));
            if (task == null) {
                return reply(1003, "invalid task id", null);
            }
            if (in.has("toLanguageCode")) {
                task.put("toLanguageCode", str(in, "toLanguageCode"));
            }
            transcribe(task);
            return reply(1000, "", task);
        }
        case "meetingSummary":
        case "ai-translation": {
            Map<String, Object> task = tasks.get(str(in, "taskId"));
            if (task == null) {
                return reply(1003, "invalid task id", null);
            }
            String language = in.has("toLanguageCode") ? str(in, "toLanguageCode") : str(in, "languageCode");
            String summary = summary(task, language);
            task.put("meetingMinutes", summary);
            return reply(1000, "", LoopbackServer.GSON.fromJson(summary, JsonObject.class));
        }
        case "delete":
            return reply(tasks.remove(str(in, "taskId")) != null ? 1000 : 1003, "", null);
        case "update": {
            Map<String, Object> task = tasks.get(str(in, "taskId"));
            if (task == null) {
                return reply(1003, "invalid task id", null);
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (!e.getKey().equals("taskId") && !e.getKey().equals("dateStr") && e.getValue().isJsonPrimitive()) {
                    task.put(e.getKey(), e.getValue().getAsString());
                }
            }
            // Not empty: the app (CloudSttProvider.updateTaskData callers) reads an empty answer as a failed update.
            return reply(1000, "", str(in, "taskId"));
        }
        case "list": {
            String userId = str(in, "userId");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> task : tasks.values()) {
                if (userId == null || userId.equals(String.valueOf(task.get("userId")))) {
                    list.add(task);
                }
            }
            return reply(1000, "", list);
        }
        default:
            return null;
        }
    }

    private static Map<String, Object> newTask(JsonObject in) {
        Map<String, Object> task = new LinkedHashMap<>();
        String taskId = UUID.randomUUID().toString().replace("-", "");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        task.put("id", taskId);
        task.put("taskId", taskId);
        task.put("name", str(in, "name"));
        task.put("manufacturer", "");
        task.put("languageCode", str(in, "languageCode") == null ? "zh-CN" : str(in, "languageCode"));
        task.put("toLanguageCode", str(in, "toLanguageCode") == null ? task.get("languageCode") : str(in, "toLanguageCode"));
        task.put("userId", str(in, "userId"));
        task.put("message", "");
        task.put("meeting", in.has("meeting") && in.get("meeting").getAsBoolean());
        task.put("meetingMinutes", "");
        task.put("duration", in.has("duration") ? in.get("duration").getAsLong() : 0L);
        task.put("deviceSn", str(in, "deviceSn"));
        task.put("deviceType", str(in, "deviceType"));
        task.put("recordingTime", str(in, "recordingTime"));
        task.put("type", in.has("type") ? in.get("type").getAsInt() : 0);
        task.put("voiceUrl", str(in, "fileUrl"));
        task.put("images", in.has("images") ? LoopbackServer.GSON.fromJson(in.get("images"), List.class) : new ArrayList<>());
        task.put("deleted", 0);
        task.put("startTime", now);
        task.put("endTime", now);
        task.put("createTime", str(in, "recordingTime") == null ? now : str(in, "recordingTime"));
        task.put("updateTime", now);
        transcribe(task);
        if (Boolean.TRUE.equals(task.get("meeting"))) {
            task.put("meetingMinutes", summary(task, String.valueOf(task.get("toLanguageCode"))));
        }
        tasks.put(taskId, task);
        return task;
    }

    /** The plain transcript: one sentence naming the recording and its length (translated text marks the target language). */
    private static void transcribe(Map<String, Object> task) {
        long duration = ((Number) task.get("duration")).longValue();
        String text = "Recording " + task.get("name") + ", " + (duration / 1000) + " seconds.";
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("personNum", "1");
        item.put("startTime", 0L);
        item.put("endTime", duration);
        item.put("content", text);
        Object to = task.get("toLanguageCode");
        item.put("translateText", to != null && !to.equals(task.get("languageCode")) ? "[" + to + "] " + text : "");
        item.put("sentenceId", 1L);
        task.put("transfers", new ArrayList<>(Arrays.asList(item)));
        task.put("textLength", String.valueOf(text.length()));
        task.put("status", FINISHED);
    }

    /** The plain summary, in AiSummary's JSON form, built from the transcript. */
    private static String summary(Map<String, Object> task, String language) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> transfers = (List<Map<String, Object>>) task.get("transfers");
        StringBuilder text = new StringBuilder();
        for (Map<String, Object> t : transfers) {
            text.append(t.get("content")).append(' ');
        }
        String prefix = language == null || language.equals(task.get("languageCode")) ? "" : "[" + language + "] ";
        Map<String, Object> content = new LinkedHashMap<>();
        List<String> keywords = Arrays.asList(String.valueOf(task.get("name")), "recording");
        content.put("meeting_topic", prefix + task.get("name"));
        content.put("keywords", keywords);
        content.put("meeting_summary", prefix + text.toString().trim());
        content.put("meeting_points", Arrays.asList(prefix + text.toString().trim()));
        content.put("meeting_to_dos", new ArrayList<>());
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("keywords", keywords);
        summary.put("meeting_content", content);
        summary.put("meeting_to_dos", new ArrayList<>());
        return LoopbackServer.GSON.toJson(summary);
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("statusCode", code);
        out.put("message", message);
        out.put("data", data);
        return out;
    }
}
