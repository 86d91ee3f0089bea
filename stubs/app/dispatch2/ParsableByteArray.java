// Stand-in for androidx.media3.common.util.ParsableByteArray (media3) under an invented package, with its
// bytes as the data field (as Q2.p_2): reset(limit) rewinds to a fresh buffer of that size.
package app.dispatch2;

public class ParsableByteArray extends Q2.p_2 {
    public int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public long readUnsignedInt() {
        return y() & 0xFFFFFFFFL;
    }
}
