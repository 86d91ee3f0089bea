// Stand-in for androidx.media3.extractor.ExtractorOutput (media3) under an invented package: the real
// interface.
package app.io;

public interface ExtractorOutput extends androidx.media3.extractor.ExtractorOutput {
}
