// Stand-in for zip4j's ZipOutputStream (net.lingala.zip4j, not on this class path) under its minified name
// (R8), with the fields its inlined constructor sets: b(parameters) starts an entry, write adds to it,
// a() closes it. Hands on to java.util.zip's ZipOutputStream over the counting stream a; entries are
// deflated at the parameters' level (NO_COMPRESSION gives level 0), as java.util.zip needs the CRC of a
// stored entry before its data.
package Te;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class h_2 extends OutputStream {
    public b_2 a;
    public Ue.k_2 b;
    public Object f;
    public Object g;
    public CRC32 h;
    public Object i;
    public long j;
    public Object k;
    public boolean l;
    public boolean m;
    private ZipOutputStream zip;

    private ZipOutputStream zip() {
        if (zip == null) zip = new ZipOutputStream(a);
        return zip;
    }

    /** putNextEntry(parameters). */
    public void b(Ue.l_2 parameters) throws IOException {
        ZipOutputStream out = zip();
        out.setMethod(ZipOutputStream.DEFLATED);
        out.setLevel(parameters.b == Ve.c_2.NO_COMPRESSION ? Deflater.NO_COMPRESSION : Deflater.DEFAULT_COMPRESSION);
        out.putNextEntry(new ZipEntry(parameters.f));
        if (h != null) h.reset();
        j = 0;
        m = false;
    }

    @Override
    public void write(int value) throws IOException {
        write(new byte[] {(byte) value}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        zip().write(buffer, offset, length);
        if (h != null) h.update(buffer, offset, length);
        j += length;
    }

    /** closeEntry(). */
    public void a() throws IOException {
        zip().closeEntry();
        m = true;
    }

    @Override
    public void close() throws IOException {
        if (l) return;
        l = true;
        zip().close();
    }
}
