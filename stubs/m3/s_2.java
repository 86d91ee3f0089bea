// Stand-in for androidx.media3.extractor.FlacStreamMetadata under its minified name (R8): e is sampleRate and j
// totalSamples, the two fields the code reads.
package m3;

public class s_2 {
    public final int e;
    public final long j;

    public s_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
