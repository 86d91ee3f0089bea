// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException (media3) under an invented name:
// code = the diagnostic info of the failed codec.
package app.parser;

public class ParseException extends Exception {
    public final String code;

    public ParseException(String message, String code) {
        super(message);
        this.code = code;
    }
}
