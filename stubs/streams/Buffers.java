// Stand-in for okio.Okio.buffer under an invented name: the buffered source, read little-endian as the
// zip reader does (readInt32/16/64 = readIntLe/readShortLe/readLongLe).
package streams;

public final class Buffers {
    private Buffers() {}
    public static Reader buffered(okio.Source source) { return new Reader(okio.Okio.buffer(source)); }

    public static final class Reader implements java.io.Closeable {
        public final okio.BufferedSource source;
        public Reader(okio.BufferedSource source) { this.source = source; }
        public int readInt32() throws java.io.IOException { return source.readIntLe(); }
        public short readInt16() throws java.io.IOException { return source.readShortLe(); }
        public long readInt64() throws java.io.IOException { return source.readLongLe(); }
        public void skip(long count) throws java.io.IOException { source.skip(count); }
        public void discard(int count) throws java.io.IOException { source.skip(count); }
        @Override public void close() throws java.io.IOException { source.close(); }
    }
}
