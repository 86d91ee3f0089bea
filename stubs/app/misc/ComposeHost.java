// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class ComposeHost {
    public ComposeHost() {}
    public static void render(Object p0, Object p1, Object p2, int p3) { }
}
