// Hands the minified Extractor stand-in (app.io.n) on to a real media3 extractor: the base of B_2 and u3.a_2.
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class RealExtractor implements n {
    protected final androidx.media3.extractor.Extractor real;

    protected RealExtractor(androidx.media3.extractor.Extractor real) {
        this.real = real;
    }

    @Override
    public void a(p_2 output) {
        real.init(output);
    }

    @Override
    public void release() {
        real.release();
    }

    @Override
    public int i(o input, N2.r_2 seekPosition) throws IOException {
        androidx.media3.extractor.PositionHolder holder = new androidx.media3.extractor.PositionHolder();
        int result = real.read(input, holder);
        seekPosition.a = holder.position;
        return result;
    }

    @Override
    public void c(long position, long timeUs) {
        real.seek(position, timeUs);
    }

    @Override
    public boolean h(o input) {
        try {
            return real.sniff(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
