// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.geometry;

public class DpSize {
    public long packedValue;
    public DpSize() {}
    public DpSize(long p0) {}
    public static <T> T isUnspecified(long p0) { return null; }
}
