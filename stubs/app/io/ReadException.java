// Stand-in for the java.io.IOException that Lottie's JSON parsers declare (renamed by the renaming
// pass): an IOException that keeps the reader's own exception as its cause.
package app.io;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ReadException wrap(IOException e) {
        if (e instanceof ReadException) {
            return (ReadException) e;
        }
        return new ReadException(e.getMessage(), e);
    }
}
