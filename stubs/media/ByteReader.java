// Stand-in for androidx.media3.common.util.ParsableByteArray under an invented name: the app's
// other name for it (app.dispatch2.ByteReader) does the reading.
package media;

public class ByteReader extends app.dispatch2.ByteReader {
    public ByteReader(byte[] bytes) {
        super(bytes);
    }
}
