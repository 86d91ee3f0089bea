// Stand-in for media3's DefaultExtractorInput (media3) as the image extractors' sniffing reads it, under an
// invented name: readFully and skipFully report running out of data as false instead of throwing.
package app.io;

public interface StreamInput extends ExtractorInput {
    @Override
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    @Override
    boolean skipFully(int length, boolean allowEndOfInput);
}
