// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class a_2 {
    public static androidx.compose.foundation.layout.a_2 a;
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public <T> T b() { return null; }
}
