// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class OffsetFactory {
    public OffsetFactory() {}
    public static <T> T of(float p0, int p1) { return null; }
}
