// Stand-in for an IOException of media3's extractor reads (ParserException and the read failures of the
// extractor input) under an invented name.
package parsing;

public class DataReadException extends java.io.IOException {
    public DataReadException(String message) {
        super(message);
    }
}
