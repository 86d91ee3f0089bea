// Stand-in for androidx.media3.extractor.Extractor (media3) under a minified name (R8): a = init, i = read,
// c = seek, h = sniff.
package app.io;

import java.io.IOException;

public interface n {
    void a(p_2 output);

    void release();

    int i(o input, N2.r_2 seekPosition) throws IOException;

    void c(long position, long timeUs);

    boolean h(o input);
}
