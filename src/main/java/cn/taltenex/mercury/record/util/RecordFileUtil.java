/*
 * Static helpers that write a string to a file as UTF-8, copy a file in 2048-byte chunks and read
 * a file back into a string with the same charset, so load returns what save wrote. Every
 * exception is caught and handed to d_2.a.d along with the path, and callers see no error. save
 * and copy just return, and load returns an empty string.
 */
package cn.taltenex.mercury.record.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import zf.d_2;

public class RecordFileUtil {
    private static final String ENCODING = "UTF-8";

    public static void save(String filename, String content) {
        try {
            // A FileOutputStream opened without an append flag truncates, so an existing file is
            // replaced rather than extended.
            try (FileOutputStream fileOutputStream = new FileOutputStream(filename)) {
                fileOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            d_2.a.d(e, "Failed to save file: %s", new Object[]{filename});
        }
    }

    public static void save(File file, String content) {
        save(file.getAbsolutePath(), content);
    }

    public static void copy(String src, String dst) {
        try {
            // The source is opened first, so a missing source fails before the destination is
            // created or truncated.
            try (FileInputStream fileInputStream = new FileInputStream(src);
                 FileOutputStream fileOutputStream = new FileOutputStream(dst)) {
                byte[] buffer = new byte[2048];
                int len;
                while ((len = fileInputStream.read(buffer)) >= 0) {
                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }
                fileInputStream.close();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            d_2.a.d(e, "Failed to copy file: " + src + " -> " + dst, new Object[0]);
        }
    }

    public static String load(String filename) {
        try {
            try (FileInputStream fileInputStream = new FileInputStream(filename)) {
                byte[] buffer = new byte[2048];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int length;
                while ((length = fileInputStream.read(buffer)) >= 0) {
                    byteArrayOutputStream.write(buffer, 0, length);
                }
                fileInputStream.close();

                // An empty file and a failed read both yield "", so callers cannot tell the two
                // apart.
                return byteArrayOutputStream.toString(ENCODING);
            }
        } catch (Exception e) {
            d_2.a.d(e, "Failed to load file: %s", new Object[]{filename});
            return "";
        }
    }
}
