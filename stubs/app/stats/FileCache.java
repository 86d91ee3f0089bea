// Stand-in for the AMap SDK's file-backed statistics cache (obfuscated in the served navi jar) under
// the renamer's name: a size-capped file in the app's files directory.
package app.stats;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCache {
    public final File file;
    public final int maxBytes;

    public FileCache(Context context, int maxBytes, String name) {
        this.file = new File(context.getFilesDir(), name);
        this.maxBytes = maxBytes;
    }

    /** Appends bytes unless that would grow the file past maxBytes; false when they were dropped. */
    public synchronized boolean append(byte[] bytes) {
        if (file.length() + bytes.length > maxBytes) return false;
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
