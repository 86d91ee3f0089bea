// Stand-in for androidx.media3.extractor.ExtractorInput (media3) under a minified name (R8): the real
// interface.
package app.io;

public interface o extends androidx.media3.extractor.ExtractorInput {
}
