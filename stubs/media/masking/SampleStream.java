// Stand-in for androidx.media3.exoplayer.source.SampleStream (media3) under an invented package: the real
// interface.
package media.masking;

public interface SampleStream extends androidx.media3.exoplayer.source.SampleStream {
}
