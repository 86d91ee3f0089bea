// Stand-in for zip4j's ZipInputStream (net.lingala.zip4j, not on this class path) under its minified name
// (R8), with the fields its inlined constructor sets: b() is getNextEntry (null at the end), read reads the
// current entry. Hands on to java.util.zip's ZipInputStream over the stream a.
package Se;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class h_2 extends InputStream {
    public PushbackInputStream a;
    public Object c;
    public CRC32 e;
    public boolean g;
    public Object h;
    public boolean i;
    public boolean j;
    private ZipInputStream zip;

    private ZipInputStream zip() {
        if (zip == null) zip = new ZipInputStream(a);
        return zip;
    }

    /** getNextEntry(): the next entry's header, or null after the last. */
    public Ue.j_2 b() throws IOException {
        ZipEntry entry = zip().getNextEntry();
        return entry == null ? null : new Ue.j_2(entry.getName(), entry.isDirectory());
    }

    @Override
    public int read() throws IOException {
        return zip().read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return zip().read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        zip().close();
    }
}
