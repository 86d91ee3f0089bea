// Stand-in for the glasses' gallery (a device, not code of the tree): the media the glasses hold and the transfer
// they serve to the phone. It answers the phone's ble.response.gallery messages (list and count of the media, the
// connect request, the deletes, the LAN address, the LAN server) with ble.request.gallery messages, and serves the
// media over the socket the phone opens to the port it reports, in the phone's framing: one type byte and 1023 bytes
// of zero-padded command text (Q_negotiate, Q_getFileListForId, Q_FILE, CLOSE_SOCKET), a file's bytes following its
// A_FILE frame. It listens on loopback, the address it reports on the LAN; tests wire the phone's Wi-Fi Direct group
// to that address. It is the glasses' one
// transfer: it serves any file of its folder and, made for the glasses, their recordings (GlassesNotes.file). Their
// video recordings are real H.264 clips of one second (recording(), at the sizes the glasses record). No Robolectric
// code.
package standin.glasses;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

public final class GlassesGallery implements AutoCloseable {
    private static final int FRAME = 1024;

    /** The glasses' media folder: each entry (a file, or a folder of the files of one item) is one item they list. */
    public final File root;
    private final String sn;
    private final String mac;
    private final GlassesStandIn glasses;
    /** The commands the phone sent over the transfer socket, in order. */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** While set, each Q_FILE is answered only once it takes one of its permits (a test lets the glasses answer). */
    public volatile Semaphore fileAnswers;
    private volatile ServerSocket server;

    public GlassesGallery(File root, String sn, String mac) {
        this(root, sn, mac, null);
    }

    /** The transfer of those glasses: their serial and address, and their recordings besides the folder's files. */
    public GlassesGallery(File root, GlassesStandIn glasses) {
        this(root, glasses.sn, glasses.address, glasses);
    }

    private GlassesGallery(File root, String sn, String mac, GlassesStandIn glasses) {
        this.root = root;
        this.sn = sn;
        this.mac = mac;
        this.glasses = glasses;
    }

    /** The sizes the glasses record video at, width by height: landscape and portrait. */
    public static final int[][] RECORDING_SIZES = {{1920, 1080}, {1080, 1920}};

    /**
     * A video recording of the glasses at that size (one of RECORDING_SIZES): an MP4 of one second of one colour, H.264
     * (a placeholder clip made once with the ffmpeg program's libopenh264 encoder, kept beside this class's package on
     * the test class path as standin/glasses/recording_W_H.mp4).
     */
    public static byte[] recording(int width, int height) throws IOException {
        String name = "standin/glasses/recording_" + width + "_" + height + ".mp4";
        try (java.io.InputStream in = GlassesGallery.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("the glasses record no " + width + "x" + height + " video");
            }
            return in.readAllBytes();
        }
    }

    /** Answers one gallery message of the phone (its payload's cmd and data) with the glasses' gallery messages. */
    public List<String> onMessage(String cmd, String data) {
        List<String> replies = new ArrayList<>();
        switch (cmd) {
            case "get_remote_files": {
                JsonArray list = new JsonArray();
                for (String name : items()) {
                    JsonObject media = new JsonObject();
                    media.addProperty("path", name);
                    list.add(media);
                }
                replies.add(GlassesStandIn.request("gallery", cmd, list.toString()));
                break;
            }
            case "get_files_count": {
                JsonObject count = new JsonObject();
                count.addProperty("count", items().size());
                replies.add(GlassesStandIn.request("gallery", cmd, count.toString()));
                break;
            }
            case "request_p2p_connect_msg":
            case "request_p2p_connect_msg_ap":
                try {
                    JsonObject config = new JsonObject();
                    config.addProperty("port", String.valueOf(open()));
                    config.addProperty("sn", sn);
                    config.addProperty("mac", mac);
                    config.addProperty("network_name", "DIRECT-" + sn);
                    replies.add(GlassesStandIn.request("gallery", "glasses_mac_address", config.toString()));
                } catch (IOException e) {
                    replies.add(GlassesStandIn.request("gallery", "glasses_mac_address", null));
                }
                break;
            case "delete_remote_files":
                for (com.google.gson.JsonElement path : JsonParser.parseString(data).getAsJsonArray()) {
                    delete(new File(root, path.getAsString()));
                }
                break;
            case "request_mdns_check":
                // The glasses' address on the Wi-Fi network they joined (loopback here); none while they joined none.
                replies.add(GlassesStandIn.request("gallery", "response_mdns_lan_ip", glasses != null && glasses.joinedWifi != null
                        ? "/" + InetAddress.getLoopbackAddress().getHostAddress() : ""));
                break;
            case "enable_lan":
                // The phone found them on its network: they serve the transfer there and report its address.
                if (glasses != null && glasses.joinedWifi != null) {
                    try {
                        JsonObject lan = new JsonObject();
                        lan.addProperty("ssid", glasses.joinedWifi);
                        lan.addProperty("password", "");
                        lan.addProperty("ip", InetAddress.getLoopbackAddress().getHostAddress());
                        lan.addProperty("port", String.valueOf(open()));
                        replies.add(GlassesStandIn.request("gallery", "hotspot_info", lan.toString()));
                    } catch (IOException e) {
                        // no server: the phone's LAN connect times out
                    }
                }
                break;
            case "finish":
                close();
                break;
            default:
                break;
        }
        return replies;
    }

    private List<String> items() {
        String[] names = root.list();
        List<String> items = new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
        items.sort(null);
        return items;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Opens the transfer server (once) on loopback and returns its port. */
    private synchronized int open() throws IOException {
        if (server == null || server.isClosed()) {
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            server = socket;
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try (Socket phone = socket.accept()) {
                        serve(phone);
                    } catch (IOException e) {
                        // closed, or the phone went away: take the next connection
                    }
                }
            }, "glasses-gallery");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    /** Reads the phone's frames and answers them until the phone closes the connection or asks the glasses to. */
    private void serve(Socket phone) throws IOException {
        DataInputStream in = new DataInputStream(phone.getInputStream());
        DataOutputStream out = new DataOutputStream(phone.getOutputStream());
        byte[] frame = new byte[FRAME - 1];
        while (true) {
            int type = in.read();
            if (type < 0) {
                return;
            }
            in.readFully(frame);
            int length = 0;
            while (length < frame.length && frame[length] != 0) {
                length++;
            }
            String command = new String(frame, 0, length, StandardCharsets.UTF_8);
            commands.add(command);
            int colon = command.indexOf(':');
            String head = colon < 0 ? command : command.substring(0, colon);
            String body = colon < 0 ? "" : command.substring(colon + 1);
            if (type == 2) {
                // A message's list follows its frame, as long as its header's size says.
                in.readFully(new byte[Integer.parseInt(param(body, "size"))]);
            }
            switch (head) {
                case "Q_negotiate": {
                    JsonObject support = new JsonObject();
                    support.addProperty("fileCheck", "none");
                    support.addProperty("encrypt", "none");
                    support.addProperty("supportCompress", false);
                    support.addProperty("supportThumb", false);
                    send(out, "A_negotiate:" + support);
                    break;
                }
                case "Q_getFileListForId": {
                    String id = param(body, "id");
                    File[] files = new File(root, id).listFiles();
                    if (files == null) {
                        // Not a folder: the phone takes the item as one file.
                        send(out, "A_getFileListForId:");
                        break;
                    }
                    Arrays.sort(files);
                    JsonArray list = new JsonArray();
                    for (File file : files) {
                        JsonObject attr = new JsonObject();
                        attr.addProperty("filePath", id + "/" + file.getName());
                        attr.addProperty("fileSize", file.length());
                        list.add(attr);
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("fileId", id);
                    reply.add("fileList", list);
                    send(out, "A_getFileListForId:" + reply);
                    break;
                }
                case "Q_FILE": {
                    Semaphore answer = fileAnswers;
                    if (answer != null) {
                        answer.acquireUninterruptibly();
                    }
                    String path = param(body, "path");
                    File file = new File(root, path);
                    byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                    if (bytes == null && glasses != null) {
                        bytes = glasses.notes.file(path);
                    }
                    if (bytes == null) {
                        bytes = new byte[0];
                    }
                    send(out, "A_FILE:path=" + path + "&size=" + bytes.length);
                    out.write(bytes);
                    out.flush();
                    break;
                }
                case "CLOSE_SOCKET":
                    return;
                default:
                    break;
            }
        }
    }

    /** The value of name in a command body of name=value pairs joined by '&'. */
    private static String param(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static void send(DataOutputStream out, String command) throws IOException {
        byte[] text = command.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[FRAME - 1];
        System.arraycopy(text, 0, frame, 0, Math.min(text.length, frame.length));
        out.writeByte(1);
        out.write(frame);
        out.flush();
    }

    /** Closes the transfer server. */
    @Override
    public synchronized void close() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
    }
}
