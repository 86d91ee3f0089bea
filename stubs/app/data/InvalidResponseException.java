// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException (media3) under an invented
// name: responseCode = the HTTP status that was refused.
package app.data;

public class InvalidResponseException extends java.io.IOException {
    public final int responseCode;

    public InvalidResponseException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
}
