// Stand-in for okio's internal ResourceFileSystem under an invented name: loader is its class loader,
// systemVfs the file system jars are read from (okio's real FileSystem.SYSTEM), root the path "/".
package app.support;

public class ClasspathScan {
    public static final okio.Path root = okio.Path.get("/");
    public final ClassLoader loader;
    public final Vfs systemVfs = new Vfs();

    public ClasspathScan(ClassLoader loader) { this.loader = loader; }

    public static final class Vfs {
        public Handle openForReading(okio.Path path) throws java.io.IOException {
            return new Handle(okio.FileSystem.SYSTEM.openReadOnly(path));
        }
    }

    /** okio's FileHandle: sourceAt(offset) is source(offset). */
    public static final class Handle implements java.io.Closeable {
        public final okio.FileHandle real;
        public Handle(okio.FileHandle real) { this.real = real; }
        public long size() throws java.io.IOException { return real.size(); }
        public okio.Source sourceAt(long offset) throws java.io.IOException { return real.source(offset); }
        @Override public void close() throws java.io.IOException { real.close(); }
    }
}
