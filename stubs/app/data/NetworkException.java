// Stand-in for media3's HttpDataSource.CleartextNotPermittedException (media3) under an invented name.
package app.data;

public class NetworkException extends java.io.IOException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
