// Stand-in for okio's internal ZipFilesKt under an invented name: read is readEntry (one central directory
// record), toEntryMap is buildIndex (entries by path), hex is getHex.
package app.support;

public final class ZipEntryReader {
    private ZipEntryReader() {}

    public static String hex(int value) { return "0x" + Integer.toHexString(value); }

    public static ZipRecord read(streams.Buffers.Reader reader) throws java.io.IOException {
        okio.BufferedSource source = reader.source;
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new java.io.IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature));
        }
        // version made by, version needed, flags, method, time, date, crc, sizes
        source.skip(24);
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        // disk start, internal and external attributes
        source.skip(8);
        long headerOffset = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameLength);
        source.skip(extraLength + commentLength);
        return new ZipRecord(ClasspathScan.root.resolve(name), headerOffset);
    }

    public static java.util.Map<okio.Path, ZipRecord> toEntryMap(java.util.List<ZipRecord> entries) {
        java.util.Map<okio.Path, ZipRecord> map = new java.util.LinkedHashMap<>();
        for (ZipRecord entry : entries) {
            map.put(entry.path, entry);
        }
        return map;
    }
}
