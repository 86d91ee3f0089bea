// Stand-in for zip4j's CountingOutputStream (net.lingala.zip4j, not on this class path) under its minified
// name (R8): writes through to a, counting the bytes in b.
package Te;

import java.io.IOException;
import java.io.OutputStream;

public final class b_2 extends OutputStream {
    public OutputStream a;
    public long b;

    @Override
    public void write(int value) throws IOException {
        a.write(value);
        b++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        a.write(buffer, offset, length);
        b += length;
    }

    @Override
    public void flush() throws IOException {
        a.flush();
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
