// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package scrolling;

public class Remember {
    public Remember() {}
    public static <T> T rememberListState(Object p0) { return null; }
}
