/*
 * Byte helpers for box parsing: an unsigned 32-bit read and uppercase hex encoding.
 */
package isoparser;

import java.nio.ByteBuffer;

public abstract class BoxUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static long readUInt32(ByteBuffer byteBuffer) {
        // getInt is signed, so negatives are shifted up by 2^32; for example, FF FF FF FF gives -1
        // + 4294967296 = 4294967295.
        long value = byteBuffer.getInt();
        return value < 0 ? value + 4294967296L : value;
    }

    // Hex-encodes the bytes, inserting '-' every groupSize bytes when groupSize > 0.
    public static String toHex(int groupSize, byte[] bytes) {
        int length = bytes.length;
        // Allocates 2 chars per byte plus length/groupSize dashes. For 16 bytes in groups of 4
        // that is 36 chars, but only 35 are used because no dash precedes the first group, so the
        // result uses pos rather than the array length.
        char[] chars = new char[(length << 1) + (groupSize > 0 ? length / groupSize : 0)];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            if (groupSize > 0 && index % groupSize == 0 && pos > 0) {
                chars[pos] = '-';
                pos++;
            }
            int next = pos + 1;
            char[] digits = HEX_DIGITS;
            byte b = bytes[index];
            // The high nibble is written first, then the low nibble at the following slot.
            chars[pos] = digits[(b & 240) >>> 4];
            pos += 2;
            chars[next] = digits[b & 15];
        }
        return new String(chars, 0, pos);
    }
}
