// Stand-in for the smart glasses' recordings and to-dos (a device, not code of the tree): the "notes" topic of the
// glasses' link. It answers the phone's ble.response.notes commands (p_note_get, p_note_del, p_todo_get, p_todo_del,
// p_todo_edit, p_todo_set, p_todo_unset) from the recordings and to-dos it holds, with ble.request.notes messages
// (g_note_list, g_todo_list). It is also the glasses' end of the file transfer the app opens for an import: asked for
// the transfer (ble.response.gallery request_p2p_connect_msg) it listens on a loopback port and reports it with its
// serial and address (glasses_mac_address); on that socket it answers each Q_FILE frame (a type byte, then 1023 bytes
// of zero-padded text) with an A_FILE frame naming the path and size, then the file's bytes.
// GlassesStandIn passes it the notes messages and the transfer request.
package standin.glasses;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
    public final List<Recording> recordings = new java.util.concurrent.CopyOnWriteArrayList<>();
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

    private ServerSocket server;

    /** Starts listening on a loopback port (once) and returns the message that reports the transfer's port. */
    public synchronized String transferConfig(String sn, String mac) {
        if (server == null) {
            try {
                server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ServerSocket listening = server;
            Thread accept = new Thread(() -> {
                while (!listening.isClosed()) {
                    try {
                        Socket socket = listening.accept();
                        Thread serve = new Thread(() -> serve(socket), "glasses-transfer");
                        serve.setDaemon(true);
                        serve.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "glasses-transfer-accept");
            accept.setDaemon(true);
            accept.start();
        }
        JsonObject config = new JsonObject();
        config.addProperty("port", String.valueOf(server.getLocalPort()));
        config.addProperty("sn", sn);
        config.addProperty("mac", mac);
        config.addProperty("network_name", "DIRECT-TalteNex-" + sn);
        return GlassesStandIn.request("gallery", "glasses_mac_address", config.toString());
    }

    /** Stops listening. */
    public synchronized void close() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    private void serve(Socket socket) {
        try (Socket open = socket) {
            DataInputStream in = new DataInputStream(open.getInputStream());
            OutputStream out = open.getOutputStream();
            byte[] text = new byte[1023];
            while (true) {
                int type = in.read();
                if (type < 0) {
                    return;
                }
                in.readFully(text);
                int end = 0;
                while (end < text.length && text[end] != 0) {
                    end++;
                }
                String command = new String(text, 0, end, StandardCharsets.UTF_8);
                int size = command.indexOf("size=");
                if (type == 2 && size >= 0) {
                    // A message frame: its body (size bytes) follows the header.
                    in.readFully(new byte[Integer.parseInt(command.substring(size + 5).split("&")[0])]);
                }
                if (command.startsWith("Q_FILE:path=")) {
                    String path = command.substring("Q_FILE:path=".length());
                    byte[] bytes;
                    synchronized (this) {
                        bytes = file(path);
                    }
                    byte[] body = bytes == null ? new byte[0] : bytes;
                    byte[] header = new byte[1024];
                    header[0] = 1;
                    byte[] answer = ("A_FILE:path=" + path + "&size=" + body.length).getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(answer, 0, header, 1, answer.length);
                    out.write(header);
                    out.write(body);
                    out.flush();
                }
            }
        } catch (IOException | RuntimeException e) {
            // the phone closed the transfer
        }
    }

    private static String wrap(JsonArray list) {
        JsonObject object = new JsonObject();
        object.add("list", list);
        return object.toString();
    }
}
