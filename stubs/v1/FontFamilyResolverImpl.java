// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v1;

public class FontFamilyResolverImpl extends v1.d_2 {
    public FontFamilyResolverImpl() {}
    public <T> T b(Object p0, Object p1, int p2, int p3) { return null; }
}
