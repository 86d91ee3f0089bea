// Stand-in for media3's HttpDataSource.InvalidContentTypeException (media3) under an invented name.
package app.player;

public class ExtraException extends java.io.IOException {
    public ExtraException(String message, Throwable cause) {
        super(message, cause);
    }
}
