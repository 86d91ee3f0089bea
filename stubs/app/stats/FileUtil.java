// Stand-in for the AMap SDK's privacy-record cache helpers (static members of com.amap.api.col.3nl.js, "Privacy", in
// the served navi jar) under the renamer's name: each hands on to the SDK's own (SdkCalls).
package app.stats;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class FileUtil {
    private FileUtil() {}

    /** The directory of the cached records. */
    public static String getCacheDirPath(Context context) {
        return (String) SdkCalls.call("js", "a", new Class<?>[] {Context.class}, context);
    }

    /** The cached record files in the directory. */
    @SuppressWarnings("unchecked")
    public static ArrayList<File> listFiles(String dirPath) {
        return (ArrayList<File>) SdkCalls.call("js", "a", new Class<?>[] {String.class}, dirPath);
    }

    /** Queues a record file name for a later upload. */
    public static void queueFile(Context context, String name) {
        SdkCalls.call("js", "a", new Class<?>[] {Context.class, String.class}, context, name);
    }

    /** Prepares the record cache before a write. */
    public static void prepare(Context context) {
        SdkCalls.call("js", "c", new Class<?>[] {Context.class}, context);
    }

    /** The file name of the record written at timestamp. */
    public static String fileName(long timestamp) {
        return (String) SdkCalls.call("js", "a", new Class<?>[] {long.class}, timestamp);
    }

    /** Uploads a record; true when the server took it. */
    public static boolean upload(Context context, JSONObject data) {
        return (Boolean) SdkCalls.call("js", "a", new Class<?>[] {Context.class, JSONObject.class}, context, data);
    }

    /** Tidies the record cache after a run that queued the old files. */
    public static void cleanup(Context context) {
        SdkCalls.call("js", "b", new Class<?>[] {Context.class}, context);
    }
}
