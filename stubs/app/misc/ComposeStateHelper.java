// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class ComposeStateHelper {
    public ComposeStateHelper() {}
    public static <T> T toSectionName(String p0) { return null; }
}
