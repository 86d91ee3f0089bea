// Stand-in for androidx.compose.material3.ColorSchemeKt under its minified name (plain stand-in runtime):
// a is LocalColorScheme (by default a stand-in scheme, u0.B_2); the plain host draws no colours, so a scheme's
// colours (b, c: fromToken / value of a token; a: contentColorFor) are Color.Unspecified.
package u0;

public class E_2 {
    /** Color.Unspecified's packed value. */
    static final Long UNSPECIFIED = Long.valueOf(16L);
    public static x0.O0_2 a = new x0.O0_2(u0.B_2::new);
    public E_2() {}
    @SuppressWarnings("unchecked")
    public static <T> T a(long p0, Object p1) { return (T) UNSPECIFIED; }
    @SuppressWarnings("unchecked")
    public static <T> T b(Object p0, Object p1) { return (T) UNSPECIFIED; }
    @SuppressWarnings("unchecked")
    public static <T> T c(Object p0, Object p1) { return (T) UNSPECIFIED; }
    public static <T> T d() { return null; }
}
