// Stand-in for zip4j's Zip64EndOfCentralDirectoryRecord (net.lingala.zip4j, not on this class path) under
// its minified name (R8).
package Ue;

public final class i_2 {
}
