package cn.taltenex.mercury.record.data.note;

import java.util.HashMap;
import java.util.Map;

import cn.taltenex.mercury.connectivity.device.data.Device;

/** Remembers which glasses a note being imported came from (by its local metadata path). */
public class LocalNoteUtil {
    private static final LocalNoteUtil INSTANCE = new LocalNoteUtil();
    private final Map<String, Device> devices = new HashMap<>();

    public static LocalNoteUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void addKeyPair(String metadataPath, Device device) {
        devices.put(metadataPath, device);
    }

    public synchronized Device getDevice(String metadataPath) {
        return devices.get(metadataPath);
    }
}
