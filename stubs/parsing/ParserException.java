// Stand-in for an IOException of media3's extractor reads (ParserException and the read failures of the
// extractor input) under an invented name.
package parsing;

public class ParserException extends java.io.IOException {
    public ParserException(String message) {
        super(message);
    }
}
