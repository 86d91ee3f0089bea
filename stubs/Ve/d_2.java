// Stand-in for zip4j (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the enum CompressionMethod.
package Ve;

public enum d_2 {
    STORE, DEFLATE, AES_INTERNAL_ONLY
}
