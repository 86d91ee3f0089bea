// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package text;

public class BuilderText {
    public BuilderText() {}
    public static <T> T appendAndClose(Object p0, Object p1, char p2) { return null; }
}
