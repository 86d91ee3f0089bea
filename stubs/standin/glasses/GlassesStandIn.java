// Stand-in for the smart glasses (a device, not code of the tree): the far end of the app's BLE link.
// It serves the GATT service of util/BleUuids, reads the chunks the phone writes (one flag byte, 1 on
// the last chunk, then up to 200 bytes of UTF-8 JSON), and answers each ble.response.* message with
// ble.request.* messages built from the request and its own state. Tests wire it to Robolectric's
// Bluetooth shadows; it has no Robolectric code of its own. It also reads the serial (RFCOMM) link's frames.
package standin.glasses;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import cn.taltenex.mercury.connectivity.util.BleUuidsKt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class GlassesStandIn {
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The service the glasses advertise their identity under while they can be paired. */
    public static final UUID DISCOVERY_UUID = UUID.fromString("B513D899-79CC-4CE2-A16C-44D36894949A");
    private static final int CHUNK_DATA = 200;

    public String address = "00:11:22:33:44:55";
    public String name = "TalteNex V3";
    public String sn = "SN00000001";
    public String deviceType = "TalteNexV3";
    public String firmwareVersion = "1.0.0";
    /** The glasses' OS version, reported in their general settings (the recordings need RecordUtil's minimum). */
    public String osVersion = "1.0.0";
    /** The glasses' language tag (the app takes it over: GeneralSettingsRepository stores it in SettingsStore). */
    public String language = "en-US";
    /** The language tags the glasses offer, reported in their general settings. */
    public List<String> supportedLanguages = new ArrayList<>(Arrays.asList("zh-CN", "en-US", "ja"));
    /** Storage of the glasses in bytes, reported in their general settings. */
    public long storageTotal = 32_000_000_000L;
    public long storageUsed = 8_000_000_000L;
    /** The auto-lock time in seconds (-1: never), reported in their general settings when known. */
    public Integer autoLockTime;
    public int region = 0;
    /** Whether the glasses take the phone's newer tethering gateway when offered. */
    public boolean newTethering = false;
    public int battery = 80;
    /** The voice (whisper) mode reported in their general status: 0, 1 or 2, -1 when they have none. */
    public int voiceMode = 0;
    /** The volume their general status names as the one in use (volumeType: 3 media, 1 call, 0 system). */
    public int volumeType = 3;
    public boolean charging = false;
    /** Whether they are worn, as their general status reports it (deviceWearingState: 1 worn, 0 taken off). */
    public int wearing = 1;
    /** The phone call they report in their general status (phoneState): 0 none, otherwise in a call. */
    public int phoneState = 0;
    /** Whether the glasses are abroad (reported in their general status; the phone then opens the overseas map). */
    public boolean overseas = false;
    /** 1 when the glasses act as the GATT client of the link, 0 as its server, -1 unknown. */
    public int bleRole = 0;
    /** The apps installed on the glasses, as their installed_versions list (JSON: pkg, verName and verCode of each). */
    public String installedApps = "[]";
    /** The glasses' Wi-Fi: whether it is on, the networks in range, those the glasses know (saved) and the one joined. */
    public boolean wifiEnabled = false;
    public final List<WifiNetwork> wifiNetworks = new ArrayList<>();
    public final java.util.Set<String> savedWifi = new java.util.LinkedHashSet<>();
    public String joinedWifi;
    /** The size in bytes of the firmware image at the address the phone hands them (the stand-in fetches nothing). */
    public long firmwareImageSize;
    /** Their firmware update's status (as UpdateManager.StatusType names it), the package and how far its job went. */
    public String fotaStatus = "IDLE";
    private JsonObject fotaPackage;
    private long fotaDownloaded;
    private int fotaInstalled;
    /** Per topic (the uri after "ble.response."): the data of the last "set", or the whole last message when it has no payload. */
    public final Map<String, String> settings = new HashMap<>();
    /** Per topic: the data of the last message with a payload that the phone sent on it, whatever its command. */
    private final Map<String, String> told = new HashMap<>();
    /** Every message the phone sent, in order, as JSON text. */
    public final List<String> received = new ArrayList<>();
    /** The glasses' recordings and to-dos (the notes topic). */
    public final GlassesNotes notes = new GlassesNotes();
    /** The glasses' prompter and the scripts they hold. */
    public final GlassesPrompter prompter = new GlassesPrompter();
    /** The media the glasses hold (GlassesGallery), when a test gives them some: it then serves the file transfer. */
    public GlassesGallery gallery;

    /** The serial link's message that carries one JSON text. */
    public static final int SERIAL_MESSAGE_ID = 100100;

    private ByteArrayOutputStream buffer;
    private final ByteArrayOutputStream serial = new ByteArrayOutputStream();

    /** The glasses' GATT service: message, location, file, mobile-message and pair characteristics. */
    public BluetoothGattService gattService() {
        BluetoothGattService service = new BluetoothGattService(BleUuidsKt.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : new UUID[]{BleUuidsKt.MESSAGE_UUID, BleUuidsKt.LOCATION_UUID, BleUuidsKt.FILE_UUID,
                BleUuidsKt.MOBILE_MESSAGE_UUID, BleUuidsKt.CHARACTERISTIC_UUID_PAIR}) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    /**
     * The glasses' advertisement as raw bytes (flags, then 128-bit service data under DISCOVERY_UUID
     * holding a JSON text of name, address, sn, type and bleRole, then that UUID as the service UUID list), as a
     * scan record carries it.
     */
    public byte[] advertisement() {
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("address", address);
        info.addProperty("sn", sn);
        info.addProperty("type", deviceType);
        info.addProperty("bleRole", bleRole);
        byte[] json = info.toString().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 1, 6}, 0, 3);
        out.write(1 + 16 + json.length);
        out.write(0x21);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(DISCOVERY_UUID.getLeastSignificantBits());
        uuid.putLong(DISCOVERY_UUID.getMostSignificantBits());
        out.write(uuid.array(), 0, 16);
        out.write(json, 0, json.length);
        // The same UUID in the complete list of 128-bit service UUIDs, which scan filters match on.
        out.write(1 + 16);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        return out.toByteArray();
    }

    /** Takes one written chunk; when it ends a message, returns the reply chunks to notify, else none. */
    public List<byte[]> onWrite(byte[] chunk) {
        List<byte[]> out = new ArrayList<>();
        if (chunk == null || chunk.length == 0) {
            return out;
        }
        if (buffer == null) {
            buffer = new ByteArrayOutputStream();
        }
        buffer.write(chunk, 1, chunk.length - 1);
        if (chunk[0] != 1) {
            return out;
        }
        String message = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        buffer = null;
        for (String reply : onMessage(message)) {
            out.addAll(frame(reply));
        }
        return out;
    }

    /**
     * Takes bytes the phone wrote on the serial (RFCOMM) link. Frames there are a little-endian int
     * of the frame's whole size, a little-endian int message id, then the body; message 100100
     * carries a little-endian int length and that many bytes of a ble.response.* JSON text, which is
     * answered as over GATT. Returns the answers of every frame completed by these bytes.
     */
    public List<String> onSerial(byte[] bytes) {
        serial.write(bytes, 0, bytes.length);
        List<String> replies = new ArrayList<>();
        ByteBuffer in = ByteBuffer.wrap(serial.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        while (in.remaining() >= 8) {
            int start = in.position();
            int size = in.getInt(start);
            if (size < 8 || in.remaining() < size) {
                break;
            }
            int id = in.getInt(start + 4);
            if (id == SERIAL_MESSAGE_ID && size >= 12) {
                int length = in.getInt(start + 8);
                replies.addAll(onMessage(new String(in.array(), start + 12, Math.min(length, size - 12), StandardCharsets.UTF_8)));
            }
            in.position(start + size);
        }
        byte[] rest = Arrays.copyOfRange(in.array(), in.position(), in.limit());
        serial.reset();
        serial.write(rest, 0, rest.length);
        return replies;
    }

    /** Answers one whole message from the phone with the messages the glasses send back. */
    public List<String> onMessage(String json) {
        received.add(json);
        List<String> replies = new ArrayList<>();
        JsonObject message;
        try {
            message = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return replies;
        }
        String uri = message.has("uri") ? message.get("uri").getAsString() : "";
        if (!uri.startsWith("ble.response.")) {
            return replies;
        }
        String topic = uri.substring("ble.response.".length());
        JsonObject payload = message.has("payload") && message.get("payload").isJsonObject()
                ? message.getAsJsonObject("payload") : new JsonObject();
        String cmd = payload.has("cmd") ? payload.get("cmd").getAsString() : "";
        String data = payload.has("data") && !payload.get("data").isJsonNull() ? payload.get("data").getAsString() : null;
        switch (topic) {
            case "pull.general_settings":
                replies.add(generalSettings());
                break;
            case "pull.general_status":
                replies.add(generalStatus());
                break;
            case "verify_version":
                if ("get".equals(cmd)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("region", region);
                    replies.add(request("verify_version", "response", info.toString()));
                }
                break;
            case "new_heartbeat":
                // The phone's answer to the glasses' own heartbeat: nothing more is sent.
                break;
            case "server.close":
                replies.add(request("server.close_confirm", null, null));
                break;
            case "set_language":
                // The app sends the tag in a field of its own (SetLanguageResponse.language).
                if (message.has("language") && !message.get("language").isJsonNull()) {
                    language = message.get("language").getAsString();
                } else if (data != null) {
                    language = data;
                }
                replies.add(generalSettings());
                break;
            case "modify_name":
                // The app sends the new name in a field of its own (ModifyNameResponse.name).
                if (message.has("name") && !message.get("name").isJsonNull()) {
                    name = message.get("name").getAsString();
                } else if (data != null) {
                    name = data;
                }
                replies.add(generalSettings());
                break;
            case "wifi.scan":
            case "wifi.connect":
            case "wifi.remove":
            case "wifi.toggle":
                settings.put(topic, json);
                replies.addAll(wifi(topic, message));
                break;
            case "notes":
                replies.addAll(notes.onCommand(cmd, data));
                break;
            case "prompter_message":
            case "prompter_file":
                replies.addAll(prompter.onMessage(topic, message));
                break;
            case "gallery":
                if (gallery != null) {
                    replies.addAll(gallery.onMessage(cmd, data));
                }
                break;
            case "auto_lock_time":
                // The phone's new auto-lock time (AutoLockTimeResponse.time): the glasses take it and report their settings.
                if (message.has("time") && !message.get("time").isJsonNull()) {
                    autoLockTime = message.get("time").getAsInt();
                }
                settings.put(topic, json);
                replies.add(generalSettings());
                break;
            case "stream_music_auth":
                // Kept, not echoed: the glasses' ble.request.stream_music_auth reports an expired auth (data: their device id).
                settings.put(topic, data);
                break;
            case "general.status.update":
                // The phone's change of the glasses' status: they take the voice mode and the Wi-Fi switch it asks for.
                if (message.has("generalStatus") && message.getAsJsonObject("generalStatus").has("voiceMode")) {
                    voiceMode = message.getAsJsonObject("generalStatus").get("voiceMode").getAsInt();
                }
                if (message.has("generalStatus") && message.getAsJsonObject("generalStatus").has("wifiEnabled")) {
                    wifiEnabled = message.getAsJsonObject("generalStatus").get("wifiEnabled").getAsBoolean();
                }
                settings.put(topic, json);
                break;
            case "fota":
                // The firmware update (fota()); the message is kept as below.
                replies.addAll(fota(cmd, data));
            case "app_market":
                // Asked for their installed apps (or versions), the glasses answer with their list; the message is kept as below.
                if ("installed_apps".equals(cmd) || "get_installed_versions".equals(cmd)) {
                    replies.add(installedApps());
                }
            case "tethering":
                // Glasses with the newer gateway answer the phone's offer of it ("use_new"); the message is kept as below.
                if ("use_new".equals(cmd) && newTethering) {
                    replies.add(request(topic, "use_new", null));
                }
            default:
                if (!message.has("payload")) {
                    // A message with fields of its own (set_time, noti.apps ...) is kept whole.
                    settings.put(topic, json);
                } else if ("set".equals(cmd)) {
                    settings.put(topic, data);
                    replies.add(request(topic, "set", data));
                } else if ("get".equals(cmd)) {
                    // With no state for the topic, the glasses answer with what they were last told on it (nothing
                    // when they were told nothing), not with an empty object that would clear the phone's copy.
                    String known = settings.containsKey(topic) ? settings.get(topic) : told.get(topic);
                    if (known != null) {
                        replies.add(request(topic, "get", known));
                    }
                } else {
                    // Any other command (account_id, auth, user_confirmed ...) is kept under topic.cmd.
                    settings.put(topic + "." + cmd, data);
                }
                if (data != null) {
                    told.put(topic, data);
                }
                break;
        }
        return replies;
    }

    /**
     * What the glasses send by themselves once the link is up: their settings, then their status, then (restarted on
     * firmware they installed) the install's success.
     */
    public List<String> hello() {
        List<String> hello = new ArrayList<>(Arrays.asList(generalSettings(), generalStatus()));
        if ("INSTALL_REBOOT_SUCCESS".equals(fotaStatus)) {
            hello.add(fotaStatus());
        }
        return hello;
    }

    /**
     * The phone's firmware update messages (UpdateManager): asked, the glasses report their status; told to download a
     * package (its JSON: fileId, url, fv, tv ...) they start (RUNNING, from 0 or where they were in it); told to
     * install the downloaded image they start installing (INSTALLING); told the phone saw their restart's success they
     * are idle. The job goes on a step at a time (fotaStep), each reporting its progress.
     */
    private List<String> fota(String cmd, String data) {
        List<String> replies = new ArrayList<>();
        if ("fota_download_start".equals(cmd)) {
            JsonObject start = JsonParser.parseString(data).getAsJsonObject();
            if (fotaPackage == null || !fotaPackage.get("fileId").equals(start.get("fileId"))) {
                fotaDownloaded = 0;
            }
            fotaPackage = start;
            fotaStatus = "RUNNING";
            replies.add(fotaStatus());
        } else if ("fota_install_start".equals(cmd) && "COMPLETED".equals(fotaStatus)) {
            fotaStatus = "INSTALLING";
            fotaInstalled = 0;
            replies.add(fotaStatus());
        } else if ("fota_status".equals(cmd)) {
            replies.add(fotaStatus());
        } else if ("fota_install_reboot_success_received".equals(cmd)) {
            fotaStatus = "IDLE";
        }
        return replies;
    }

    /**
     * The next step of their running update, as they report it: a download gets half the image a step (then it is
     * COMPLETED; off Wi-Fi it stops with a download error), an install goes half its way (then they REBOOT); restarting,
     * they come up on the new firmware (the package's fv and tv their firmware and OS version), the install's success to
     * report once the link is up (hello).
     */
    public List<String> fotaStep() {
        List<String> replies = new ArrayList<>();
        if ("RUNNING".equals(fotaStatus) && joinedWifi == null) {
            // Off Wi-Fi the download stops (until they are told to start it again), and they report why.
            fotaStatus = "PENDING";
            replies.add(request("fota", "fota_download_error", new com.google.gson.JsonPrimitive("NETDISCONNECTED").toString()));
        } else if ("RUNNING".equals(fotaStatus)) {
            fotaDownloaded = Math.min(firmwareImageSize, fotaDownloaded + (firmwareImageSize + 1) / 2);
            replies.add(downloadProgress());
            fotaStatus = fotaDownloaded == firmwareImageSize ? "COMPLETED" : fotaStatus;
        } else if ("INSTALLING".equals(fotaStatus)) {
            fotaInstalled += 50;
            replies.add(installProgress());
            fotaStatus = fotaInstalled >= 100 ? "REBOOT" : fotaStatus;
        } else if ("REBOOT".equals(fotaStatus)) {
            firmwareVersion = fotaPackage.get("fv").getAsString();
            osVersion = fotaPackage.get("tv").getAsString();
            fotaStatus = "INSTALL_REBOOT_SUCCESS";
            return replies;
        }
        if ("COMPLETED".equals(fotaStatus) || "REBOOT".equals(fotaStatus)) {
            replies.add(fotaStatus());
        }
        return replies;
    }

    /** Their update's status, as UpdateManager reads it (the name of a StatusType as JSON). */
    private String fotaStatus() {
        return request("fota", "fota_status", new com.google.gson.JsonPrimitive(fotaStatus).toString());
    }

    private String downloadProgress() {
        JsonObject progress = new JsonObject();
        String url = fotaPackage.get("url").getAsString();
        progress.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
        progress.addProperty("url", url);
        progress.addProperty("currentOffset", fotaDownloaded);
        progress.addProperty("totalOffset", firmwareImageSize);
        return request("fota", "fota_download_progress", progress.toString());
    }

    private String installProgress() {
        JsonObject progress = new JsonObject();
        progress.addProperty("progress", fotaInstalled / 100f);
        return request("fota", "fota_install_progress", progress.toString());
    }

    public String generalSettings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("deviceName", name);
        settings.addProperty("sn", sn);
        settings.addProperty("deviceType", deviceType);
        settings.addProperty("firmwareVersion", firmwareVersion);
        // The firmware update reads the version and board serial under these names (UpdateManager.fetchFotaInfo).
        settings.addProperty("fv", firmwareVersion);
        settings.addProperty("tableSn", sn);
        settings.addProperty("osVersion", osVersion);
        settings.addProperty("language", language);
        com.google.gson.JsonArray languages = new com.google.gson.JsonArray();
        for (String tag : supportedLanguages) {
            languages.add(tag);
        }
        settings.add("supportedLanguages", languages);
        settings.addProperty("storageTotal", storageTotal);
        settings.addProperty("storageUsed", storageUsed);
        if (autoLockTime != null) {
            settings.addProperty("autoLockTime", autoLockTime);
        }
        JsonObject message = envelope("ble.request.general.settings");
        message.add("generalSettings", settings);
        return message.toString();
    }

    public String generalStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("battery", battery);
        status.addProperty("isCharging", charging);
        status.addProperty("deviceWearingState", wearing);
        status.addProperty("phoneState", phoneState);
        status.addProperty("voiceMode", voiceMode);
        status.addProperty("volumeType", volumeType);
        status.addProperty("deviceName", name);
        status.addProperty("bluetoothAddress", address);
        status.addProperty("wifiEnabled", wifiEnabled);
        status.addProperty("overSeas", overseas);
        WifiNetwork joined = wifiNetwork(joinedWifi);
        if (joined != null) {
            status.add("wifiInfo", wifiInfo(joined));
        }
        JsonObject message = envelope("ble.request.general.status");
        message.add("generalStatus", status);
        return message.toString();
    }

    /** The glasses' list of their installed apps, as AppMarketManager reads it (InstalledListCoroutine). */
    public String installedApps() {
        return request("app_market", "installed_versions", installedApps);
    }

    /**
     * What the glasses send the phone's pairing server (QR code pairing) once they have read its QR code (content, the
     * pairing data as JSON) and linked to it: their classic Bluetooth address, name and type, for the phone to bond
     * with; or, when the code is of another region ("re") than theirs, verify_version "illegal_version".
     */
    public String onQrCode(String content) {
        JsonObject code = JsonParser.parseString(content).getAsJsonObject();
        if ((code.has("re") ? code.get("re").getAsInt() : 0) != region) {
            return request("verify_version", "illegal_version", null);
        }
        JsonObject message = envelope("ble.request.bluetooth.real_address");
        message.addProperty("address", address);
        message.addProperty("name", name);
        message.addProperty("type", deviceType);
        return message.toString();
    }

    /** A network in the glasses' range; its password is null when it is open. */
    public static final class WifiNetwork {
        public final String ssid;
        public final int frequency;
        public final int level;
        public final String password;

        public WifiNetwork(String ssid, int frequency, int level, String password) {
            this.ssid = ssid;
            this.frequency = frequency;
            this.level = level;
            this.password = password;
        }
    }

    /**
     * The answers to the phone's Wi-Fi messages: a scan (while Wi-Fi is on) lists the networks in range; a connect
     * reports connecting (as its state and as a detailed net_config state), then joins a network in range that is
     * open, saved or given its password (connected, the new status), else reports the failure (wrong_password, or
     * unknown for a network out of range) as a detailed net_config state and as disconnected; remove forgets the
     * network (leaving it when joined); toggle turns Wi-Fi on or off. Status changes are reported as the general status.
     */
    private List<String> wifi(String topic, JsonObject message) {
        List<String> replies = new ArrayList<>();
        JsonObject info = message.has("wifi") && message.get("wifi").isJsonObject() ? message.getAsJsonObject("wifi") : null;
        WifiNetwork network = info != null && info.has("ssid") ? wifiNetwork(info.get("ssid").getAsString()) : null;
        switch (topic) {
            case "wifi.scan":
                if (wifiEnabled && message.has("start") && message.get("start").getAsBoolean()) {
                    com.google.gson.JsonArray results = new com.google.gson.JsonArray();
                    for (WifiNetwork each : wifiNetworks) {
                        results.add(wifiInfo(each));
                    }
                    JsonObject scan = envelope("ble.request.scan_wifi_result");
                    scan.add("scanResults", results);
                    replies.add(scan.toString());
                }
                break;
            case "wifi.connect": {
                String ssid = info != null && info.has("ssid") ? info.get("ssid").getAsString() : "";
                String password = message.has("password") && !message.get("password").isJsonNull()
                        ? message.get("password").getAsString() : null;
                replies.add(wifiState(ssid, "CONNECTING"));
                JsonObject connecting = new JsonObject();
                connecting.addProperty("ssid", ssid);
                connecting.addProperty("state", "CONNECTING");
                replies.add(request("net_config", "connect_detailed_state", connecting.toString()));
                String failure = network == null || !wifiEnabled ? "unknown"
                        : network.password == null || savedWifi.contains(ssid) || network.password.equals(password) ? null
                        : "wrong_password";
                JsonObject detailed = new JsonObject();
                detailed.addProperty("ssid", ssid);
                detailed.addProperty("state", failure == null ? "CONNECTED" : "DISCONNECTED");
                if (failure != null) {
                    detailed.addProperty("detailedState", failure);
                } else {
                    joinedWifi = ssid;
                    savedWifi.add(ssid);
                }
                replies.add(request("net_config", "connect_detailed_state", detailed.toString()));
                replies.add(wifiState(ssid, failure == null ? "CONNECTED" : "DISCONNECTED"));
                if (failure == null) {
                    replies.add(generalStatus());
                }
                break;
            }
            case "wifi.remove":
                if (network != null) {
                    savedWifi.remove(network.ssid);
                    if (network.ssid.equals(joinedWifi)) {
                        joinedWifi = null;
                    }
                }
                replies.add(generalStatus());
                break;
            default:
                wifiEnabled = message.has("enable") && message.get("enable").getAsBoolean();
                if (!wifiEnabled) {
                    joinedWifi = null;
                }
                replies.add(generalStatus());
                break;
        }
        return replies;
    }

    private WifiNetwork wifiNetwork(String ssid) {
        for (WifiNetwork each : wifiNetworks) {
            if (each.ssid.equals(ssid)) {
                return each;
            }
        }
        return null;
    }

    /** A network as the app's MyWifiInfo reads it. */
    private JsonObject wifiInfo(WifiNetwork network) {
        JsonObject info = new JsonObject();
        info.addProperty("ssid", network.ssid);
        info.addProperty("frequency", network.frequency);
        info.addProperty("level", network.level);
        info.addProperty("capabilities", network.password == null ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]");
        info.addProperty("saved", savedWifi.contains(network.ssid));
        return info;
    }

    private static String wifiState(String ssid, String state) {
        JsonObject message = envelope("ble.request.wifi.connect_state");
        message.addProperty("ssid", ssid);
        message.addProperty("state", state);
        return message.toString();
    }

    /** A ble.request.&lt;topic&gt; message carrying a payload of cmd and data (either may be null). */
    public static String request(String topic, String cmd, String data) {
        JsonObject message = envelope("ble.request." + topic);
        if (cmd != null) {
            JsonObject payload = new JsonObject();
            payload.addProperty("cmd", cmd);
            if (data != null) {
                payload.addProperty("data", data);
            }
            message.add("payload", payload);
        }
        return message.toString();
    }

    private static JsonObject envelope(String uri) {
        JsonObject message = new JsonObject();
        message.addProperty("uri", uri);
        message.addProperty("id", UUID.randomUUID().toString());
        return message;
    }

    /** Splits a message into chunks of one flag byte (1 on the last) and up to 200 bytes of text. */
    public static List<byte[]> frame(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        List<byte[]> chunks = new ArrayList<>();
        int start = 0;
        do {
            int end = Math.min(start + CHUNK_DATA, bytes.length);
            byte[] chunk = new byte[end - start + 1];
            chunk[0] = (byte) (end == bytes.length ? 1 : 0);
            System.arraycopy(bytes, start, chunk, 1, end - start);
            chunks.add(chunk);
            start = end;
        } while (start < bytes.length);
        return chunks;
    }
}
