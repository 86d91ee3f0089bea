// Stand-in for media3's PsDurationReader.readScrValueFromPack (package-private in media3) under an invented
// name: reads the 33-bit SCR of the MPEG-PS pack header at the buffer's position, without moving it;
// C.TIME_UNSET when fewer than 9 bytes are left or a marker bit is wrong.
package app.media;

import app.dispatch2.BindingConstants;

public final class ContinuationHolder {
    private static final long TIME_UNSET = -9223372036854775807L;

    private ContinuationHolder() {
    }

    public static long readTimestamp(BindingConstants buffer) {
        if (buffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        System.arraycopy(buffer.data, buffer.position, b, 0, 9);
        boolean markers = (b[0] & 0xC4) == 0x44 && (b[2] & 0x04) == 0x04 && (b[4] & 0x04) == 0x04
                && (b[5] & 0x01) == 0x01 && (b[8] & 0x03) == 0x03;
        if (!markers) {
            return TIME_UNSET;
        }
        return (((b[0] & 0x38L) >> 3) << 30)
                | ((b[0] & 0x03L) << 28)
                | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15)
                | ((b[2] & 0x03L) << 13)
                | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }
}
