// Stand-in for okio's internal ZipEntry under an invented name: the entry's path and the offset of its
// local header.
package app.support;

public final class ZipRecord {
    public final okio.Path path;
    public final long headerOffset;
    public ZipRecord(okio.Path path, long headerOffset) {
        this.path = path;
        this.headerOffset = headerOffset;
    }
}
