// Stand-in for androidx.media3.extractor.text.CuesWithTiming under its minified name (R8): a = the cues,
// b = startTimeUs, c = durationUs.
package J3;

import java.util.List;

public class a_2 {
    public final List a;
    public final long b;
    public final long c;

    public a_2(List cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
