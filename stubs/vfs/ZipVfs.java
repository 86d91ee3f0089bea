// Stand-in for okio's ZipFileSystem under an invented name: the zip's path, the file system it is read
// from and its entries by path.
package vfs;

public final class ZipVfs {
    public final okio.Path zipPath;
    public final Object fileSystem;
    public final java.util.Map<okio.Path, ?> entries;
    public ZipVfs(okio.Path zipPath, Object fileSystem, java.util.Map<okio.Path, ?> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
