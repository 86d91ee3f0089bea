/*
 * Process-wide table from remote path to local path, backed by a synchronized HashMap;
 * FileTransferManager adds an entry per request and removes it when a finish or error callback
 * reaches its listener.
 */
package cn.taltenex.mercury.gallery.transfer;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class FileTransferMapping {

    private static final String TAG = FileTransferMapping.class.getSimpleName();

    private static final Map<String, String> map = Collections.synchronizedMap(new HashMap<>());

    public static void remove(String remoteFile) {
        map.remove(remoteFile);
    }

    public static String get(String remoteFile) {
        // Returns null when no request for that remote path is recorded.
        return map.getOrDefault(remoteFile, null);
    }

    public static void put(String remoteFile, String localFile) {
        map.put(remoteFile, localFile);
    }

    public static void clear() {
        map.clear();
    }

    @SuppressLint("LogNotTimber")
    public static void dumpStatus() {
        Log.d(TAG, "==========");
        Log.d(TAG, "dumping FileTransferMapping");
        // Iterating a synchronized map's key set needs the map's own lock held by hand, or a
        // concurrent put can break the loop.
        synchronized (map) {
            for (String key : map.keySet()) {
                String value = map.get(key);
                Log.d(TAG, key + " -> " + value);
            }
        }
    }
}
