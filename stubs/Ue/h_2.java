// Stand-in for zip4j's Zip64EndOfCentralDirectoryLocator (net.lingala.zip4j, not on this class path) under
// its minified name (R8).
package Ue;

public final class h_2 {
    public h_2(int id, boolean zip64) {
    }
}
