// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class NodeUtils {
    public NodeUtils() {}
    public static <T> T currentValueOf(Object p0, Object p1) { return null; }
    public static <T> T pop(Object p0) { return null; }
    public static <T> T requireLayoutNode(Object p0) { return null; }
}
