/*
 * Formats bytes as upper-case hexadecimal text for logs and addresses, using one shared digit
 * table, and drains up to 900 bytes from a ByteBuffer into an array. Each digit is picked with a
 * shift and a 0xF mask, so negative bytes still index the table correctly.
 */
package com.ln.nwgateway.common;

import java.nio.ByteBuffer;

public class OtherUtils {
    private static final char[] UPPER_CASE_DIGITS = {'0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Reads with a relative get, so the buffer's position advances by the number of bytes
     * returned. Returns null for null or empty input, and at most 900 bytes even when more remain.
     */
    public static byte[] convertByteBufferToByteArray(ByteBuffer buffer) {
        byte[] bytes = null;
        if (buffer == null || buffer.remaining() == 0) {
            return null;
        }
        bytes = new byte[Math.min(buffer.remaining(), 900)];
        buffer.get(bytes);
        return bytes;
    }

    public static String encodeByteArrayToHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) return "";
        // Two digits per byte plus one separator between neighbours, so n bytes need 3n - 1 chars;
        // for example, {0x0A, (byte)0xFF} becomes "0A FF".
        char[] chars = new char[byteArray.length * 3 - 1];
        for (int i = 0; i < byteArray.length; i++) {
            chars[i * 3] = UPPER_CASE_DIGITS[(byteArray[i] >> 4) & 0xF];
            chars[i * 3 + 1] = UPPER_CASE_DIGITS[byteArray[i] & 0xF];
            // After every 16th byte the separator is a newline instead of a space, and the last
            // byte gets no separator.
            if ((i + 1) % 16 == 0 && (byteArray.length - 1 > i)) {
                chars[i * 3 + 2] = '\n';
            } else if (i < (byteArray.length - 1)) {
                chars[i * 3 + 2] = ' ';
            }
        }
        return new String(chars);
    }

    public static String encodeByteArrayToIN6Addr(byte[] byteArray) {
        if (byteArray == null || byteArray.length != 16) return "";
        // Only 16-byte input is accepted. The output is 32 digits plus 7 colons, one after each
        // pair of bytes except the last, giving 39 chars; mod counts the colons written so far.
        char[] chars = new char[byteArray.length * 2 + 7];
        for (int i = 0, mod = 0; i < byteArray.length; i++) {
            chars[i * 2 + mod] = UPPER_CASE_DIGITS[(byteArray[i] >> 4) & 0xF];
            chars[i * 2 + 1 + mod] = UPPER_CASE_DIGITS[byteArray[i] & 0xF];
            if ((i + 1) % 2 == 0 && (byteArray.length - 1 > i)) {
                chars[i * 2 + 2 + mod] = ':';
                mod = mod + 1;
            }
        }
        return new String(chars);
    }

    public static String encodeByteToHexString(byte oneByte) {
        char[] chars = new char[2];
        chars[0] = UPPER_CASE_DIGITS[(oneByte >> 4) & 0xF];
        chars[1] = UPPER_CASE_DIGITS[oneByte & 0xF];
        return new String(chars, 0, 2);
    }
}
