// Stand-in for androidx.media3.extractor.text.SubtitleExtractor under its minified name (R8): c = the parsed
// samples, j = the seek time (C.TIME_UNSET when none), e = the track output, b(sample) writes one sample to it.
package J3;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList c = new ArrayList();
    public long j = -9223372036854775807L;
    public app.io.F e;

    /** writeToOutput(sample): the encoded cues go out as one key-frame sample. */
    public void b(g_2 sample) {
        app.io.F output = this.e;
        if (output == null) {
            return;
        }
        Q2.p_2 data = new Q2.p_2();
        data.data = sample.b;
        data.position = 0;
        int size = sample.b.length;
        output.sampleData(data, size);
        output.sampleMetadata(sample.a, 1, size, 0);
    }
}
