// Stand-in for media3's PsBinarySearchSeeker.peekIntAtPosition under an invented name: the big-endian int at
// a position of a byte array (a start code such as 0x000001BA = 442).
package app.media;

public final class StartCodeReader {
    private StartCodeReader() {
    }

    public static int readStartCode(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
