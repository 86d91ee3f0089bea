// Stand-in for androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter under its minified name (R8):
// d is timeUsToTargetTime.
package m3;

public interface f_2 {
    long d(long timeUs);
}
