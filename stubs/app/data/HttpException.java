// Stand-in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException (media3) under an invented
// name: status = the kind of operation that failed (1 = open, 2 = read, 3 = close).
package app.data;

public class HttpException extends java.io.IOException {
    public final int status;

    public HttpException(String message, Throwable cause, int status) {
        super(message, cause);
        this.status = status;
    }
}
