// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class OwnerUtils {
    public OwnerUtils() {}
    public static <T> T requireOwner(Object p0) { return null; }
}
