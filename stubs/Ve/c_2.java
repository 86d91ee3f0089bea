// Stand-in for zip4j (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the enum CompressionLevel.
package Ve;

public enum c_2 {
    NO_COMPRESSION, FASTEST, FAST, MEDIUM_FAST, NORMAL, HIGHER, MAXIMUM, PRE_ULTRA, ULTRA
}
