/*
 * Builds hex dumps for debug logging. LOG_BUFFER(buffer, from) copies the bytes written before the
 * buffer's position and hands them to LOG_BYTEARRAY, while LOG_BUFFER(buffer) dumps the remaining
 * bytes. Both shorten long data to head bytes, a filler row and the tail, then format it through
 * OtherUtils.encodeByteArrayToHexString. The single-argument form restores the buffer's position
 * before returning, and the two-argument form reads by absolute index, so it never moves the
 * position.
 */
package com.ln.nwgateway.common;

import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;

public class LogUtil {
    /**
     * True on builds whose type contains "debug", or when the "Timber" tag is loggable at DEBUG;
     * other classes copy it to decide whether to log.
     */
    public static final boolean D = Build.TYPE.contains("debug") || Log.isLoggable("Timber", Log.DEBUG);

    /**
     * Returns "" for a null buffer, or when from is negative or not below the position, so an
     * empty range produces no output.
     */
    public static String LOG_BUFFER(ByteBuffer buffer, int from) {
        if (buffer == null || from >= buffer.position() || from < 0) {
            return "";
        }

        byte[] data = new byte[buffer.position() - from];
        for (int i = from; i < buffer.position(); i++) {
            data[i - from] = buffer.get(i);
        }
        return LOG_BYTEARRAY(data);

    }

    public static String LOG_BUFFER(ByteBuffer buffer) {

        if (buffer == null)
            return "NULL buffer!";
        int position = buffer.position();
        int limit = buffer.limit();
        // The dump starts with the buffer's own description and a newline, followed by the hex
        // rows.
        StringBuffer stringBuffer = new StringBuffer().append(buffer).append("\n");
        int deta = buffer.remaining();
        int div_16 = deta / 16;
        int rec_start_offset = 16;
        // The tail starts at the limit minus the partial last row, and each branch below moves it
        // back by whole rows. Example: 100 bytes remaining at position 0 give 6 rows, so the tail
        // starts at 96 - 32 = 64, and the dump is 32 head bytes, 16 filler bytes and the 36 bytes
        // from 64 to 99.
        int copy_start_offset = limit - deta % 16;
        int deta_int;

        // Large buffers are dumped as head bytes, a 0x0F filler row and the tail.
        if (div_16 / 5 > 0) {
            copy_start_offset -= 32;
            deta_int = 16;
            rec_start_offset = 32;
        } else if (div_16 > 3) {
            copy_start_offset -= 16;
            deta_int = 16;
            rec_start_offset = 32;
        } else if (div_16 > 2) {
            copy_start_offset -= 16;
            deta_int = 16;
        } else {
            copy_start_offset = position;
            deta_int = 0;
            rec_start_offset = 0;
        }
        byte[] str_byte = new byte[rec_start_offset + limit - copy_start_offset + deta_int];

        // This relative get advances the position by the head length; the absolute reposition
        // below and the restore at the end undo that.
        buffer.get(str_byte, 0, rec_start_offset);
        if (deta_int != 0) {
            for (int i = rec_start_offset; i < rec_start_offset + deta_int; i++) {
                str_byte[i] = (byte) 0x0F;
            }
        }
        buffer.position(copy_start_offset);
        buffer.get(str_byte, rec_start_offset + deta_int, limit - copy_start_offset);
        stringBuffer = stringBuffer.append(OtherUtils.encodeByteArrayToHexString(str_byte));
        buffer.position(position);

        return stringBuffer.toString();
    }

    public static String LOG_BYTEARRAY(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) {
            return "";
        }
        int length = byteArray.length;
        int div_16 = length / 16;
        // Uses the same layout as the buffer dump. For 50 bytes (3 rows) the copy offset is 48 -
        // 16 = 32 and rec_offset is 16, giving 16 head bytes, a filler row and the 18 bytes from
        // 32 onward.
        int copy_offset = length - length % 16;
        int rec_offset = 32;
        int deta_int = 16;
        byte[] src = null;

        // Large arrays are dumped as head bytes, a 0x0F filler row and the tail.
        if (div_16 / 5 > 0) {
            copy_offset -= 32;
        } else if (div_16 > 3) {
            copy_offset -= 16;
        } else if (div_16 > 2) {
            copy_offset -= 16;
            rec_offset = 16;
        } else {
            // Under 48 bytes the whole array becomes the head, and the tail copy below has length
            // zero.
            copy_offset = length;
            rec_offset = length;
            deta_int = 0;
        }
        src = new byte[rec_offset + length - copy_offset + deta_int];
        System.arraycopy(byteArray, 0, src, 0, rec_offset);
        if (deta_int != 0) {
            for (int i = rec_offset; i < rec_offset + deta_int; i++) {
                src[i] = (byte) 0x0F;
            }
        }
        System.arraycopy(byteArray, copy_offset, src, deta_int + rec_offset, length - copy_offset);
        return OtherUtils.encodeByteArrayToHexString(src);
    }
}
