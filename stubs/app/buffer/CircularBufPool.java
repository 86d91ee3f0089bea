// Stand-in for a bounded byte buffer under an invented name: data and how much of it is filled.
package app.buffer;

public class CircularBufPool {
    public final byte[] data;
    public int size;

    public CircularBufPool(int capacity) {
        this.data = new byte[capacity];
    }
}
