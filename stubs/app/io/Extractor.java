// Stand-in for androidx.media3.extractor.Extractor (media3) under an invented package, over the input, output
// and position types of this package.
package app.io;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    /** The read failures are the IOExceptions media3's read reports, each under its own class. */
    int read(ExtractorInput input, position.PositionHolder seekPosition) throws parsing.ParserException, parsing.StreamReadException, parsing.DataReadException,
            parsing.SampleReadException, parsing.SourceReadException, parsing.TrackReadException, java.io.EOFException;

    void seek(long position, long timeUs);

    void release();
}
