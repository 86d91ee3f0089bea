// Stand-in for androidx.media3.extractor.ExtractorOutput (media3) under a minified name (R8): the real
// interface.
package app.io;

public interface p_2 extends androidx.media3.extractor.ExtractorOutput {
}
