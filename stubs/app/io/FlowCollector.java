// Stand-in for media3's ExtractorInput under an invented name, as the binary-search seekers read it: its
// position and length as fields and read = peekFully; hands on to a real ExtractorInput.
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

public class FlowCollector {
    public final androidx.media3.extractor.ExtractorInput input;
    public long position;
    public long length;

    public FlowCollector(androidx.media3.extractor.ExtractorInput input) {
        this.input = input;
        this.position = input.getPosition();
        this.length = input.getLength();
    }

    /** peekFully(target, offset, length, allowEndOfInput): false when the input ended first. */
    public boolean read(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
