// Stand-in for the smart glasses' recordings and to-dos (a device, not code of the tree): the "notes" topic of the
// glasses' link. It answers the phone's ble.response.notes commands (p_note_get, p_note_del, p_todo_get, p_todo_del,
// p_todo_edit, p_todo_set, p_todo_unset) from the recordings and to-dos it holds, with ble.request.notes messages
// (g_note_list, g_todo_list). The recordings are files in the glasses' storage (Record/<timestamp>/: the audio and
// metadata.json), listed by their paths there; the glasses' transfer (GlassesGallery) serves them to the phone, taking
// them from here by those paths. GlassesStandIn passes it the notes messages.
package standin.glasses;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GlassesNotes {
    /** The glasses' storage (the folder their transfer serves); the recordings are under its Record folder. */
    public File storage;
    /** The to-dos held, by timestamp, each as the JSON the app's RemoteTodo reads. */
    public final Map<Long, JsonObject> todos = new LinkedHashMap<>();

    /** Stores a recording as the glasses keep it: Record/<timestamp>/<timestamp>.wav and Record/<timestamp>/metadata.json. */
    public void addRecording(long timestamp, byte[] audio, String metadata) throws IOException {
        File folder = new File(storage, "Record/" + timestamp);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        Files.write(new File(folder, timestamp + ".wav").toPath(), audio);
        Files.write(new File(folder, "metadata.json").toPath(), metadata.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds a to-do as the glasses' own list would hold it. */
    public void addTodo(long timestamp, String text, boolean finished) {
        JsonObject todo = new JsonObject();
        todo.addProperty("timestamp", timestamp);
        todo.addProperty("updateTimestamp", timestamp);
        todo.addProperty("text", text);
        todo.addProperty("finished", finished);
        todos.put(timestamp, todo);
    }

    /** Whether the glasses are recording (one the phone started). */
    public boolean recording;
    private boolean recorded;

    /** Their recording state as they report it (g_note_state). */
    private String recordState() {
        JsonObject state = new JsonObject();
        state.addProperty("recordStatus", recording ? "RECORDING" : "END");
        state.addProperty("recordType", 1);
        state.addProperty("owner", 1);
        return GlassesStandIn.request("notes", "g_note_state", state.toString());
    }

    /** The answers to one notes command of the phone. */
    public java.util.List<String> onCommand(String cmd, String data) {
        java.util.List<String> replies = new java.util.ArrayList<>();
        switch (cmd) {
            case "p_note_start_record":
                // A recording the phone starts is theirs (owner 1), an ordinary one (type 1).
                recording = true;
                recorded = true;
                replies.add(recordState());
                break;
            case "p_note_stop_record":
                recording = false;
                replies.add(recordState());
                break;
            case "p_note_state":
                // Before any recording the glasses have no state to report.
                if (recorded) {
                    replies.add(recordState());
                }
                break;
            case "p_note_get": {
                JsonArray list = new JsonArray();
                for (File folder : recordings()) {
                    String timestamp = folder.getName();
                    JsonObject item = new JsonObject();
                    item.addProperty("timestamp", Long.parseLong(timestamp));
                    item.addProperty("audioPath", "Record/" + timestamp + "/" + timestamp + ".wav");
                    item.addProperty("metadataPath", "Record/" + timestamp + "/metadata.json");
                    item.add("imagePathList", new JsonArray());
                    list.add(item);
                }
                replies.add(GlassesStandIn.request("notes", "g_note_list", wrap(list)));
                break;
            }
            case "p_note_del":
                for (File folder : recordings()) {
                    if (folder.getName().equals(data)) {
                        File[] files = folder.listFiles();
                        for (File file : files == null ? new File[0] : files) {
                            file.delete();
                        }
                        folder.delete();
                    }
                }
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

    /** The bytes of a file of the recordings by its path in the storage (as the list names it), or null. */
    public byte[] file(String path) throws IOException {
        File file = storage == null ? null : new File(storage, path);
        return file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** The recording folders held, in timestamp order. */
    private File[] recordings() {
        File[] folders = storage == null ? null : new File(storage, "Record").listFiles(File::isDirectory);
        if (folders == null) {
            return new File[0];
        }
        Arrays.sort(folders);
        return folders;
    }

    private static String wrap(JsonArray list) {
        JsonObject object = new JsonObject();
        object.add("list", list);
        return object.toString();
    }
}
