// Stand-in for androidx.media3.datasource.FileDataSource.FileDataSourceException (media3) under an invented name.
package app.data;

public class FileDataSourceException extends java.io.IOException {
    public FileDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
