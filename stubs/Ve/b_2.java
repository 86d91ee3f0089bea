// Stand-in for zip4j (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the enum AesVersion.
package Ve;

public enum b_2 {
    ONE, TWO
}
