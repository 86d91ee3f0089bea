// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class b0_2 {
    public static app.ui.glasses.b0_2 a;
    public b0_2() {}
    public <T> T c(Object p0, boolean p1) { return null; }
}
