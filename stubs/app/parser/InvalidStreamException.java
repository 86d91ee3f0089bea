// Stand-in for media3's AudioSink.InitializationException (media3) under an invented name: streamCode = the
// audio track state that failed.
package app.parser;

public class InvalidStreamException extends Exception {
    public final int streamCode;

    public InvalidStreamException(String message, int streamCode) {
        super(message);
        this.streamCode = streamCode;
    }
}
