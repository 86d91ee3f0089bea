// Stand-in for the file-upload backend behind com.ralsadex.ttvs.component.upload.net.api.UploadApi, which
// can't be had: serves POST /upload/{tenant} on loopback (one-shot and multipart initiate/transfer/complete/
// abort, chosen by the T-UPLOAD-ACTION header), keeping the uploaded files in memory.
package backend;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class UploadApiServer {
    private static final Map<String, byte[]> files = new LinkedHashMap<>();
    private static final Map<String, String> fileKeys = new HashMap<>();
    private static final Map<String, TreeMap<Integer, byte[]>> multipart = new HashMap<>();
    private static String root = "http://127.0.0.1/";

    private UploadApiServer() {
    }

    /** Starts serving at baseUrl (a 127.0.0.1 address; only its host and port count). */
    public static synchronized void start(String baseUrl) throws IOException {
        root = FeedbackApiServer.root(baseUrl);
        LoopbackServer.serve(root + "upload/", UploadApiServer::handle);
    }

    public static synchronized void reset() {
        files.clear();
        fileKeys.clear();
        multipart.clear();
    }

    /** The bytes stored under the file URL the upload answered with, or null. */
    public static synchronized byte[] file(String fileUrl) {
        return files.get(fileUrl);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String tenant = path.startsWith("/upload/") ? path.substring("/upload/".length()) : "";
        // The app's TSignInterceptor moves the app id from T-UPLOAD-APP-ID into the signed xtcl-appid header.
        String appId = exchange.getRequestHeaders().getFirst("xtcl-appid");
        if (!"POST".equals(exchange.getRequestMethod()) || tenant.isEmpty() || tenant.contains("/")
                || appId == null || appId.isEmpty()) {
            LoopbackServer.sendJson(exchange, 400, result(null));
            return;
        }
        Map<String, Part> parts = parse(exchange);
        String action = exchange.getRequestHeaders().getFirst("T-UPLOAD-ACTION");
        Map<String, Object> data;
        synchronized (UploadApiServer.class) {
            data = dispatch(tenant, action == null ? "" : action, parts);
        }
        LoopbackServer.sendJson(exchange, data == null ? 400 : 200, result(data));
    }

    private static Map<String, Object> dispatch(String tenant, String action, Map<String, Part> parts) {
        Map<String, Object> data = new LinkedHashMap<>();
        switch (action) {
        case "": {
            Part file = parts.get("file");
            if (file == null) {
                return null;
            }
            String url = store(tenant, file.filename, file.body);
            data.put("fileUrl", url);
            data.put("filePath", url);
            return data;
        }
        case "initiate": {
            String uploadId = UUID.randomUUID().toString();
            String fileKey = tenant + "/" + UUID.randomUUID();
            multipart.put(uploadId, new TreeMap<>());
            fileKeys.put(uploadId, fileKey);
            data.put("uploadId", uploadId);
            data.put("fileKey", fileKey);
            return data;
        }
        case "transfer": {
            String uploadId = text(parts, "__upload_id__");
            TreeMap<Integer, byte[]> chunks = uploadId == null ? null : multipart.get(uploadId);
            Part file = parts.get("file");
            String number = text(parts, "__part_number__");
            if (chunks == null || file == null || number == null) {
                return null;
            }
            chunks.put(Integer.parseInt(number.trim()), file.body);
            data.put("partNumber", number.trim());
            data.put("eTag", md5(file.body));
            data.put("uploadId", uploadId);
            return data;
        }
        case "complete": {
            String uploadId = text(parts, "__upload_id__");
            TreeMap<Integer, byte[]> chunks = uploadId == null ? null : multipart.remove(uploadId);
            if (chunks == null) {
                return null;
            }
            String partList = text(parts, "__part_list__");
            if (partList != null) {
                JsonArray listed = LoopbackServer.GSON.fromJson(partList, JsonArray.class);
                if (listed != null && listed.size() != chunks.size()) {
                    return null;
                }
            }
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] chunk : chunks.values()) {
                whole.writeBytes(chunk);
            }
            String url = store(tenant, fileKeys.remove(uploadId), whole.toByteArray());
            data.put("fileUrl", url);
            data.put("fileKey", url);
            return data;
        }
        case "abort": {
            String uploadId = text(parts, "__upload_id__");
            if (uploadId == null || multipart.remove(uploadId) == null) {
                return null;
            }
            fileKeys.remove(uploadId);
            data.put("cancel", Boolean.TRUE);
            return data;
        }
        default:
            return null;
        }
    }

    private static String store(String tenant, String name, byte[] body) {
        String url = root + "files/" + tenant + "/" + UUID.randomUUID() + "/" + (name == null ? "file" : name.replace('/', '_'));
        files.put(url, body);
        return url;
    }

    private static Map<String, Object> result(Map<String, Object> data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? null : new String(part.body, StandardCharsets.UTF_8);
    }

    static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Part {
        String filename;
        byte[] body;
    }

    /** The parts of a multipart/form-data body by their form name. */
    static Map<String, Part> parse(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = LoopbackServer.readBytes(exchange);
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = param(line, "name");
                    part.filename = param(line, "filename");
                }
            }
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            part.body = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String param(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
