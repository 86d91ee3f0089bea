// Stand-in for the smart glasses' recordings and to-dos (a device, not code of the tree): the "notes" topic of the
// glasses' link. It answers the phone's ble.response.notes commands (p_note_get, p_note_del, p_todo_get, p_todo_del,
// p_todo_edit, p_todo_set, p_todo_unset) from the recordings and to-dos it holds, with ble.request.notes messages
// (g_note_list, g_todo_list), and hands out the bytes of a recording's files by the paths its list names, for the
// file transfer the app opens. GlassesStandIn passes it the notes messages.
package standin.glasses;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GlassesNotes {
    /** Where the glasses keep their recordings: one folder per recording, named after its timestamp. */
    public static final String RECORD_DIR = "/sdcard/Record/";

    /** A recording on the glasses: its audio and its metadata (the note's JSON), kept under its timestamp. */
    public static final class Recording {
        public final long timestamp;
        public final byte[] audio;
        public final String metadata;

        public Recording(long timestamp, byte[] audio, String metadata) {
            this.timestamp = timestamp;
            this.audio = audio;
            this.metadata = metadata;
        }

        public String audioPath() {
            return RECORD_DIR + timestamp + "/" + timestamp + ".wav";
        }

        public String metadataPath() {
            return RECORD_DIR + timestamp + "/metadata.json";
        }
    }

    /** The recordings held, in the order the list reports them. */
    public final List<Recording> recordings = new ArrayList<>();
    /** The to-dos held, by timestamp, each as the JSON the app's RemoteTodo reads. */
    public final Map<Long, JsonObject> todos = new LinkedHashMap<>();

    /** Adds a to-do as the glasses' own list would hold it. */
    public void addTodo(long timestamp, String text, boolean finished) {
        JsonObject todo = new JsonObject();
        todo.addProperty("timestamp", timestamp);
        todo.addProperty("updateTimestamp", timestamp);
        todo.addProperty("text", text);
        todo.addProperty("finished", finished);
        todos.put(timestamp, todo);
    }

    /** The answers to one notes command of the phone. */
    public List<String> onCommand(String cmd, String data) {
        List<String> replies = new ArrayList<>();
        switch (cmd) {
            case "p_note_get": {
                JsonArray list = new JsonArray();
                for (Recording recording : recordings) {
                    JsonObject item = new JsonObject();
                    item.addProperty("timestamp", recording.timestamp);
                    item.addProperty("audioPath", recording.audioPath());
                    item.addProperty("metadataPath", recording.metadataPath());
                    item.add("imagePathList", new JsonArray());
                    list.add(item);
                }
                replies.add(GlassesStandIn.request("notes", "g_note_list", wrap(list)));
                break;
            }
            case "p_note_del":
                recordings.removeIf(recording -> String.valueOf(recording.timestamp).equals(data));
                break;
            case "p_todo_get": {
                JsonArray list = new JsonArray();
                todos.values().forEach(list::add);
                replies.add(GlassesStandIn.request("notes", "g_todo_list", wrap(list)));
                break;
            }
            case "p_todo_del":
                todos.remove(Long.parseLong(data));
                break;
            case "p_todo_edit": {
                JsonObject todo = JsonParser.parseString(data).getAsJsonObject();
                todos.put(todo.get("timestamp").getAsLong(), todo);
                break;
            }
            case "p_todo_set":
            case "p_todo_unset": {
                JsonObject todo = todos.get(Long.parseLong(data));
                if (todo != null) {
                    todo.addProperty("finished", cmd.equals("p_todo_set"));
                }
                break;
            }
            default:
                break;
        }
        return replies;
    }

    /** The bytes of a file a recording's list entry names, or null when the glasses hold no such file. */
    public byte[] file(String path) {
        for (Recording recording : recordings) {
            if (recording.audioPath().equals(path)) {
                return recording.audio;
            }
            if (recording.metadataPath().equals(path)) {
                return recording.metadata.getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String wrap(JsonArray list) {
        JsonObject object = new JsonObject();
        object.add("list", list);
        return object.toString();
    }
}
