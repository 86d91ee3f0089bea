// Stand-in for the sample of androidx.media3.extractor.text.SubtitleExtractor under its minified name (R8):
// a = the sample's time in microseconds, b = the encoded cues.
package J3;

public class g_2 implements Comparable<g_2> {
    public final long a;
    public final byte[] b;

    public g_2(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }

    @Override
    public int compareTo(g_2 other) {
        return Long.compare(a, other.a);
    }
}
