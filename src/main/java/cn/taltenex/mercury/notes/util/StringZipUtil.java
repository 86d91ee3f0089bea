/*
 * Gzips a string into a string and back. The compressed bytes are carried as ISO-8859-1
 * characters, which map each byte value 0–255 to exactly one char, so uncompress recovers the
 * exact bytes.
 */
package cn.taltenex.mercury.notes.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringZipUtil {
    /**
     * null and "" are returned unchanged. Other text is turned into bytes with the platform
     * default charset before compression.
     */
    public static String compress(final String str) throws IOException {
        if (str == null || str.isEmpty()) {
            return str;
        }
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final GZIPOutputStream gip = new GZIPOutputStream(bos);
        gip.write(str.getBytes());
        gip.close();
        return bos.toString("ISO-8859-1");
    }

    /**
     * Expects output of compress, and any other input makes GZIPInputStream throw an IOException.
     * It reads the inflated bytes in 256-byte chunks and decodes them with the platform default
     * charset, matching compress on the same platform.
     */
    public static String uncompress(final String str) throws IOException {
        if (str == null || str.isEmpty()) {
            return str;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes(StandardCharsets.ISO_8859_1));
        final GZIPInputStream ginzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int offset = -1;
        try {
            while ((offset = ginzip.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
        } finally {
            ginzip.close();
        }
        final String decompressed = out.toString();
        return decompressed;
    }
}
