// Stand-in for androidx.media3.extractor.ExtractorInput (media3) under an invented package: the real
// interface.
package app.io;

public interface ExtractorInput extends androidx.media3.extractor.ExtractorInput {
}
