// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class ResourcePainters {
    public ResourcePainters() {}
    public static <T> T load(int p0, Object p1, int p2) { return null; }
}
