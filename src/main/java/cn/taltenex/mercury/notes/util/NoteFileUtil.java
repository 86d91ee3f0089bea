/*
 * Reads, writes and copies files as UTF-8 text or raw bytes. Each method catches and logs its own
 * exceptions instead of throwing, so the only failure signal a caller gets is load returning an
 * empty string.
 */
package cn.taltenex.mercury.notes.util;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import zf.d_2;

public class NoteFileUtil {
    private static final String ENCODING = "UTF-8";

    /**
     * Overwrites any existing file. The text is encoded as UTF-8, which matches the ENCODING that
     * load decodes with, so a save then load round trip keeps the text.
     */
    public static void save(@NonNull final String filePath,
                            @NonNull final String content) {
        try (final FileOutputStream fos = new FileOutputStream(filePath)) {
            fos.write(content.getBytes(StandardCharsets.UTF_8));
            fos.flush();
            fos.close();
        } catch (final Exception e) {
            d_2.a.d(e, "Failed to save file: %s", filePath);
        }
    }

    public static void save(final File file, @NonNull final String content) {
        save(file.getAbsolutePath(), content);
    }

    /**
     * Copies in 2048-byte chunks until read returns -1. If either file cannot be opened or a write
     * fails, the error is logged and the target may hold only part of the data.
     */
    public static void copy(@NonNull final String from,
                            @NonNull final String to) {
        try (final FileInputStream inputStream = new FileInputStream(from);
             final FileOutputStream outputStream = new FileOutputStream(to)) {
            final byte[] buffer = new byte[2048];
            int len;
            while ((len = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }
            inputStream.close();
            outputStream.close();
        } catch (final Exception e) {
            d_2.a.d(e, "Failed to copy file: " + from + " -> " + to);
        }
    }

    /**
     * Returns "" both for an empty file and for any read failure, so callers cannot tell the two
     * apart.
     */
    @NonNull
    public static String load(@NonNull final String filePath) {
        try (final FileInputStream fis = new FileInputStream(filePath)) {
            final byte[] buffer = new byte[2048];
            int len;
            final ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            while ((len = fis.read(buffer)) >= 0) byteArray.write(buffer, 0, len);
            fis.close();
            return byteArray.toString(ENCODING);
        } catch (final Exception e) {
            d_2.a.d(e, "Failed to load file: %s", filePath);
        }
        return "";
    }
}
