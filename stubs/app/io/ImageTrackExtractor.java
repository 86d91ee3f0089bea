// Stand-in for androidx.media3.extractor.SingleSampleExtractor (media3) under an invented name: the whole
// input as one image sample of the given MIME type, after the file signature; hands on to the real extractor.
package app.io;

import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageTrackExtractor implements Extractor {
    private final SingleSampleExtractor real;

    public ImageTrackExtractor(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.real = new SingleSampleExtractor(fileSignature, fileSignatureLength, containerMimeType);
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        try {
            return real.sniff(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        real.init(output);
    }

    @Override
    public int read(ExtractorInput input, position.PositionHolder seekPosition) throws parsing.ParserException, parsing.StreamReadException, parsing.DataReadException,
            parsing.SampleReadException, parsing.SourceReadException, parsing.TrackReadException, java.io.EOFException {
        androidx.media3.extractor.PositionHolder holder = new androidx.media3.extractor.PositionHolder();
        int result;
        try {
            result = real.read(input, holder);
        } catch (java.io.EOFException e) {
            throw e;
        } catch (androidx.media3.common.ParserException e) {
            parsing.ParserException wrapped = new parsing.ParserException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        } catch (IOException e) {
            parsing.DataReadException wrapped = new parsing.DataReadException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
        seekPosition.position = holder.position;
        return result;
    }

    @Override
    public void seek(long position, long timeUs) {
        real.seek(position, timeUs);
    }

    @Override
    public void release() {
        real.release();
    }
}
