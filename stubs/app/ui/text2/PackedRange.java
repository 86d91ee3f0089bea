// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text2;

public class PackedRange {
    public long packedValue;
    public PackedRange() {}
    public static int end(long p0) { return (int) (p0 & 0xFFFFFFFFL); }
    public static int start(long p0) { return (int) (p0 >> 32); }
}
