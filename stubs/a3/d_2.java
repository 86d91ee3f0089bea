// Stand-in for androidx.media3.exoplayer.image.ImageDecoderException under its minified name (R8). The
// real class is final, so this extends its superclass DecoderException with the same constructors.
package a3;

public class d_2 extends androidx.media3.decoder.DecoderException {
    public d_2(String message) {
        super(message);
    }

    public d_2(Throwable cause) {
        super(cause);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
