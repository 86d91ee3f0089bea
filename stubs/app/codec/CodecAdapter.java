// Stand-in for a byte-processing callback interface under an invented name (R8 merged it with other
// callbacks): processBytes/finish, both with defaults.
package app.codec;

public interface CodecAdapter {
    default int processBytes(byte[] buffer, int offset, int length) {
        return length;
    }

    default void finish() {
    }
}
