/*
 * Recognises one of three still-image container types, chosen by mode, and hands all parsing to an
 * ImageTrackExtractor set up for the matching MIME type. Modes 0, 1 and 2 stand for WebP, AVIF and
 * HEIF. sniff reads at most twelve bytes through a four-byte scratch buffer and compares words
 * against fixed values. init, read and seek pass straight through to the delegate, so parsing
 * state lives only there.
 */
package media.image;

import position.PositionHolder;

import app.dispatch2.ParsableByteArray;

import parsing.DataReadException;
import parsing.ParserException;
import parsing.SampleReadException;
import parsing.SourceReadException;
import parsing.StreamReadException;
import parsing.TrackReadException;

import app.io.Extractor;
import app.io.ExtractorInput;
import app.io.ExtractorOutput;
import app.io.ImageTrackExtractor;
import app.io.StreamInput;

import java.io.EOFException;

public final class ImageFormatExtractor implements Extractor {

    // 0: WebP, 1: AVIF, 2: HEIF
    public final int mode;

    /**
     * One four-byte buffer is reused for every word sniff compares, and it is reset before each
     * read.
     */
    public final ParsableByteArray scratch;

    /**
     * Does the actual parsing once sniff accepts. Only its MIME type argument differs between
     * modes.
     */
    public final ImageTrackExtractor delegate;

    public ImageFormatExtractor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new ImageTrackExtractor(-1, -1, "image/avif");
                return;
            case 2:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new ImageTrackExtractor(-1, -1, "image/heif");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new ImageTrackExtractor(-1, -1, "image/webp");
                return;
        }
    }

    private void releaseWebp() {
    }

    private void releaseAvif() {
    }

    private void releaseHeif() {
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        switch (this.mode) {
            case 0: {
                StreamInput streamInput = (StreamInput) input;
                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                // A mismatch on the first word rejects the input after only four bytes have been
                // read.
                if (scratch.readUnsignedInt() != 0x52494646L) {
                    return false;
                }

                // skip the chunk size
                streamInput.skipFully(4, false);

                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                // Acceptance depends on the first and third words; bytes 4–7 are skipped, not
                // checked.
                return scratch.readUnsignedInt() == 0x57454250L;
            }
            case 1: {
                StreamInput streamInput = (StreamInput) input;
                // skip the box size
                streamInput.skipFully(4, false);

                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                if (scratch.readUnsignedInt() != 0x66747970L) {
                    return false;
                }

                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                // Only this third word separates AVIF from HEIF, because the first eight bytes
                // follow the same rule in both.
                return scratch.readUnsignedInt() == 0x61766966L;
            }
            default: {
                StreamInput streamInput = (StreamInput) input;
                // skip the box size
                streamInput.skipFully(4, false);

                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                if (scratch.readUnsignedInt() != 0x66747970L) {
                    return false;
                }

                scratch.reset(4);
                streamInput.readFully(scratch.data, 0, 4, false);
                return scratch.readUnsignedInt() == 0x68656963L;
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        // The output goes straight to the delegate; this class keeps no output of its own.
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException, StreamReadException, DataReadException, SampleReadException, SourceReadException, TrackReadException, EOFException {
        // Parsing results and any exception come back from the delegate unchanged.
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        // Only the delegate is reset. The scratch buffer is reset at every sniff read, so it
        // carries nothing over.
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        int mode = this.mode;
    }
}
