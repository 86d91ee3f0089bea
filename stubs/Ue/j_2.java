// Stand-in for zip4j's LocalFileHeader (net.lingala.zip4j, not on this class path) under its minified name
// (R8): the entry name k and whether it is a directory (s).
package Ue;

public final class j_2 {
    public final String k;
    public final boolean s;

    public j_2(String fileName, boolean directory) {
        this.k = fileName;
        this.s = directory;
    }
}
