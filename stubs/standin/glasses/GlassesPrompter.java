// Stand-in for the glasses' prompter (part of the glasses, a device, not code of the tree): the scripts the
// glasses hold and the prompter that shows one. It answers the phone's ble.response.prompter_message commands
// (findFile, startApp, the prompt start and stop) and takes the script file the phone sends as
// ble.response.prompter_file (zipped, Base64, with the zip's MD5). Its answers go back under the same uri with a
// payload of cmd and data, as the phone's PrompterHandler reads them. GlassesStandIn hands it these two topics.
package standin.glasses;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class GlassesPrompter {
    /** The scripts the glasses hold, by "md5 of the text_file name" (the phone's findFile key), as text. */
    public final Map<String, String> scripts = new LinkedHashMap<>();
    /** The key of the script last found or received: the one the prompter shows when it starts. */
    public String current;
    /** Whether the prompter app is open on the glasses (after startApp). */
    public boolean active;
    /** Whether the prompter runs (after a prompt start), and the start's config JSON. */
    public boolean running;
    public String startConfig;

    /** Answers one prompter message or file of the phone; topic is the uri after "ble.response.". */
    public List<String> onMessage(String topic, JsonObject message) {
        List<String> replies = new ArrayList<>();
        if ("prompter_file".equals(topic)) {
            String name = text(message, "fileName");
            String received = receive(name, text(message, "fileMd5"), text(message, "file"));
            if (received != null) {
                current = received;
                replies.add(reply("transferFile", name));
            } else {
                replies.add(reply("resendFile", name));
            }
            return replies;
        }
        JsonObject payload = message.has("payload") && message.get("payload").isJsonObject()
                ? message.getAsJsonObject("payload") : new JsonObject();
        String cmd = text(payload, "cmd");
        String data = text(payload, "data");
        switch (cmd) {
            case "findFile": {
                int split = data.indexOf('_');
                String name = split < 0 ? data : data.substring(split + 1);
                if (scripts.containsKey(data)) {
                    current = data;
                    replies.add(reply("findFileSuccess", name));
                } else {
                    replies.add(reply("findFileFailed", name));
                }
                break;
            }
            case "startApp":
                if (current != null) {
                    active = true;
                    replies.add(reply("PromptActive", "Prompt Active"));
                }
                break;
            case "AutoPromptStart":
            case "AIPromptStart":
                if (active && current != null) {
                    running = true;
                    startConfig = data;
                }
                break;
            case "PromptStop":
                running = false;
                active = false;
                break;
            default:
                break;
        }
        return replies;
    }

    /** The text of the script the prompter shows, or null. */
    public String shownScript() {
        return running && current != null ? scripts.get(current) : null;
    }

    /** Unzips a sent script and keeps it; null when the zip's MD5 does not match or it holds no entry. */
    private String receive(String name, String zipMd5, String base64) {
        byte[] zip;
        try {
            zip = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!md5(zip).equals(zipMd5)) {
            return null;
        }
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            if (entry == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String key = md5(out.toByteArray()) + "_" + name;
            scripts.put(key, new String(out.toByteArray(), StandardCharsets.UTF_8));
            return key;
        } catch (IOException e) {
            return null;
        }
    }

    private static String reply(String cmd, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("uri", "ble.response.prompter_message");
        message.addProperty("id", UUID.randomUUID().toString());
        JsonObject payload = new JsonObject();
        payload.addProperty("cmd", cmd);
        payload.addProperty("data", data);
        message.add("payload", payload);
        return message.toString();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
