// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h;

public class c_2 {
    public c_2() {}
    /** ComponentActivity.setContent(activity, content), as ComposeHelper. */
    public static void a(Object p0, Object p1) { ComposeHelper.setContent(p0, p1); }
}
