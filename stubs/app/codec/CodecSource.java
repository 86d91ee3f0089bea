// Stand-in for a library source-callback interface under an invented name (R8 merged it with other
// callbacks): createHasher/onResult/run, all with defaults.
package app.codec;

public interface CodecSource {
    default app.io.RememberFragment2 createHasher(int id, int type) {
        return null;
    }

    default void onResult(app.io.SeekableSource seekableSource) {
    }

    default void run() {
    }
}
