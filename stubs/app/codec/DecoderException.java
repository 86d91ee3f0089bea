// Stand-in for media3's MediaCodecDecoderException (media3) under an invented name: decoderCode = the
// codec's error code.
package app.codec;

public class DecoderException extends Exception {
    public final int decoderCode;

    public DecoderException(String message, int decoderCode) {
        super(message);
        this.decoderCode = decoderCode;
    }
}
