// Stand-in for androidx.media3.extractor.TrackOutput under an invented name: sampleData copies the next
// bytes of a sample, sampleMetadata closes the sample (time, flags, size, offset).
package app.io;

public interface F {
    void sampleData(Q2.p_2 data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
