// Stand-in for media3's UdpDataSource.UdpDataSourceException (media3) under an invented name.
package app.data;

public class ConnectionException extends java.io.IOException {
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
