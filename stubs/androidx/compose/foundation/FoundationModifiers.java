// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation;

public class FoundationModifiers {
    public FoundationModifiers() {}
    public static <T> T clickable(Object p0, boolean p1, Object p2, Object p3, int p4) { return null; }
}
