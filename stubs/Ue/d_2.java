// Stand-in for zip4j's EndOfCentralDirectoryRecord (net.lingala.zip4j, not on this class path) under its
// minified name (R8): its signature b.
package Ue;

public final class d_2 {
    public Re.a_2 b;

    public d_2(int id, boolean zip64) {
    }
}
