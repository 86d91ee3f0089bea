/*
 * Logging tree that queues every entry except priority 2 as a VideoAndLogTask on one background
 * thread. The constructor reads a tag-to-directory map from the asset tag_directory_map.json,
 * creates that single-thread executor, records a start time and registers a shutdown hook. Static
 * helpers build a timestamped log line, delete a directory tree and keep only the later part of a
 * file. appendToFile writes a buffer to the file that fileResolver returns for a key and then
 * empties the buffer.
 */
package app.connectivity3;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.animation2.VideoAndLogTask;
import app.media.MediaAdapter;
import app.tasks.ShutdownHook;

public final class FileTimberTree extends zf.a_2 {
   /**
    * TimberFileFilter accepts a file name when this yyyy-MM-dd format can parse a date from the
    * start of it.
    */
   public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

   public final ConcurrentHashMap pendingWrites = new ConcurrentHashMap();

   public final ConcurrentHashMap lastWriteTimes = new ConcurrentHashMap();

   public final ConcurrentHashMap rotationCounts = new ConcurrentHashMap();

   /**
    * Zero during construction, then set to the wall-clock time in milliseconds once setup ends.
    */
   public long startTime;

   public final MediaAdapter fileResolver;

   public final Context context;

   /**
    * Empty when the asset is missing or is not a JSON object, since any failure skips every put.
    */
   public final HashMap tagDirectoryMap;

   public final ExecutorService writeExecutor;

   public FileTimberTree(Context context) {
      super();
      this.startTime = 0L;
      // appendToFile asks this resolver for the target file of each key.
      this.fileResolver = new MediaAdapter(this, 28);
      this.context = context;
      HashMap map = new HashMap();
      AssetManager assets = context.getAssets();
      InputStream stream = null;

      try {
         stream = assets.open("tag_directory_map.json");
         byte[] buffer = new byte[stream.available()];
         stream.read(buffer);
         stream.close();
         String json = new String(buffer, StandardCharsets.UTF_8);
         JSONObject object = new JSONObject(json);
         Iterator<String> keys = object.keys();

         while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.getString(key));
         }
      } catch (IOException | JSONException e) {
         Log.e("FileTimberTree", "Error loading tag directory map from config", e);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               Log.e("FileTimberTree", "Error closing InputStream", e);
            }
         }
      }

      this.tagDirectoryMap = map;
      // One worker thread runs queued tasks in the order g submitted them, so entries are handled
      // one at a time and never overlap.
      this.writeExecutor = Executors.newSingleThreadExecutor();
      this.startTime = System.currentTimeMillis();
      // The hook runs on its own thread when the JVM begins shutting down.
      Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHook(this, 7)));
   }


   /**
    * Depth-first: children are deleted before their directory, because File.delete fails on a
    * non-empty directory. If listFiles returns null, the directory itself is left in place.
    */
   public static void deleteRecursively(File fileOrDirectory) {
      if (fileOrDirectory.isDirectory()) {
         File[] children = fileOrDirectory.listFiles();
         if (children == null) {
            return;
         }
         for (File child : children) {
            deleteRecursively(child);
         }
      }
      // The result is only logged and never reported to the caller.
      if (fileOrDirectory.delete()) {
         Log.d("FileTimberTree", "Deleted directory: " + fileOrDirectory.getName());
      } else {
         Log.d("FileTimberTree", "Failed to delete directory: " + fileOrDirectory.getName());
      }
   }


   /**
    * Builds "timestamp P/tag: message" ending in one newline; for example priority 6, tag Net and
    * message "down" give the current time followed by " E/Net: down\n".
    */
   public static String formatLogLine(int priority, String tag, String message) {
      String priorityStr;
      String timestamp;
      // Priorities follow android.util.Log: 2 to 7 map to V, D, I, W, E and A, and any other value
      // prints ?.
      if (priority == 7) {
         priorityStr = "A";
      } else if (priority == 3) {
         priorityStr = "D";
      } else if (priority == 6) {
         priorityStr = "E";
      } else if (priority == 4) {
         priorityStr = "I";
      } else if (priority == 2) {
         priorityStr = "V";
      } else if (priority == 5) {
         priorityStr = "W";
      } else {
         priorityStr = "?";
      }
      // A new formatter on every call, in the default locale, at millisecond precision.
      timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
      // A newline is added only when the message lacks one, so a trailing \n is never doubled.
      if (!message.endsWith("\n")) {
         return timestamp + " " + priorityStr + "/" + tag + ": " + message + "\n";
      } else {
         return timestamp + " " + priorityStr + "/" + tag + ": " + message;
      }
   }

    /**
     * Drops roughly the first half of the file and rewrites the file with the rest. The skip stops
     * at the first 1024-byte chunk boundary at or past half. With full reads, a 5000-byte file has
     * a half of 2500, skipping stops after 3072 bytes, and the last 1928 bytes are kept. A file
     * under 1024 bytes ends up empty, and an empty file stays empty.
     */
    public static void truncateFileHalf(File file) throws IOException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream kept = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            long halfLength = file.length() / 2;
            long bytesRead = 0;
            long bytesReadTotal = 0;
            do {
                bytesRead = fis.read(buffer);
                if (bytesRead == -1) break;
                bytesReadTotal += bytesRead;
            } while (bytesReadTotal < halfLength);

            while ((bytesRead = fis.read(buffer)) != -1) {
                kept.write(buffer, 0, (int) bytesRead);
            }
            // The output stream opens only after the kept bytes are in memory, because opening it
            // truncates the file being read.
            fos = new FileOutputStream(file);
            kept.writeTo(fos);

        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    android.util.Log.e("FileTimberTree", "Error closing FileInputStream", e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    android.util.Log.e("FileTimberTree", "Error closing FileOutputStream", e);
                }
            }
        }
    }

   @Override
   public final void g(int priority, String tag, String message) {
      // Priority 2, verbose in android.util.Log, is dropped before any task is queued.
      if (priority != 2) {
         this.writeExecutor.execute(new VideoAndLogTask(this, tag, priority, message));
      }

   }

    /**
     * Appends the buffer's text to the key's file, creating the file if absent, and clears the
     * buffer once write returns. If getting the file or writing throws, the text stays in content
     * and the IOException reaches the caller.
     */
    public final void appendToFile(String fileKey, StringBuilder content) throws IOException {
        FileWriter writer = null;
        try {
            File file = fileResolver.getLogFile(fileKey);
            writer = new FileWriter(file, true);
            writer.write(content.toString());
            content.setLength(0);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    android.util.Log.e("FileTimberTree", "Error closing FileWriter", e);
                }
            }
        }
    }
}
