// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (Glide) under an invented name.
package header;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
