/*
 * Writes one JSON snapshot to an encrypted cache file named from its timestamp, then tries to
 * upload the same data. If the upload succeeds, the new file is deleted; otherwise its name is
 * queued. With clearOld set, every file already in the cache directory is queued before the write,
 * and FileUtil.cleanup runs after the upload attempt. Encryption, writing and deletion failures
 * are caught, so execute never throws from those steps and always continues to the upload.
 */
package app.stats;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

import app.task.BaseTask;

public final class CacheWriteTask extends BaseTask {
    public final boolean clearOld;
    public final Context context;
    public final JSONObject data;
    public final long timestamp;

    public CacheWriteTask(boolean clearOld, Context context, long timestamp, JSONObject data) {
        super(1);
        this.clearOld = clearOld;
        this.context = context;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final void execute() {
        JSONObject data = this.data;
        long timestamp = this.timestamp;
        Context context = this.context;
        boolean clearOld = this.clearOld;
        // Existing files are queued before the new file exists, so only older files are listed
        // here; cleanup at the end runs after the new file's fate is decided.
        if (clearOld) {
            Iterator iterator = FileUtil.listFiles(FileUtil.getCacheDirPath(context)).iterator();

            while(iterator.hasNext()) {
                File file = (File)iterator.next();
                FileUtil.queueFile(context, file.getName());
            }
        }

        FileUtil.prepare(context);
        FileOutputStream stream = null;

        try {
            byte[] plain = data.toString().getBytes();

            byte[] encrypted;
            try {
                byte[] key = KeyProvider.getKey(context);
                // cachedKey is a shared static that is filled lazily with the first half of the
                // key bytes. For example, a 32-byte key gives a 16-byte cachedKey, which is then
                // passed as the third argument to encrypt.
                if (KeyProvider.cachedKey == null || KeyProvider.cachedKey.length <= 0) {
                    KeyProvider.cachedKey = Arrays.copyOfRange(KeyProvider.getKey(context), 0, KeyProvider.getKey(context).length / 2);
                }

                encrypted = CryptoUtil.encrypt(key, plain, KeyProvider.cachedKey);
            } catch (Throwable e) {
                // A failed encryption still writes a file, but an empty one.
                encrypted = new byte[0];
            }

            String path = FileUtil.fileName(timestamp);
            path = FileUtil.getCacheDirPath(context) + "/" + path;
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            stream = new FileOutputStream(file);
            stream.write(encrypted);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        // The upload receives the in-memory JSON object, not the bytes just written to disk.
        boolean uploaded = FileUtil.upload(context, data);
        String name;
        if (uploaded) {
            name = FileUtil.fileName(timestamp);
            // An empty name is skipped, because the path would otherwise point at the cache
            // directory itself.
            if (name.length() != 0) {
                try {
                    name = FileUtil.getCacheDirPath(context) + "/" + name;
                    File file = new File(name);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (clearOld) {
            FileUtil.cleanup(context);
        }

        // A failed upload leaves the file on disk and queues it by name, the same way older files
        // are queued.
        if (!uploaded) {
            name = FileUtil.fileName(timestamp);
            FileUtil.queueFile(context, name);
        }
    }
}
