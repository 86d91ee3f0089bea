// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package U2;

public class StringUtils {
    /** Outline of the set-compositeKeyHash step: remember the hash and run the node setter. */
    public static void z(int hash, Object composer, int hash2, Object setter) {
        x0.ComposerImpl c = (x0.ComposerImpl) composer;
        c.e0(Integer.valueOf(hash));
        c.apply(Integer.valueOf(hash2), (kotlin.jvm.functions.Function2) setter);
    }

    public static void updateNode(int hash, Object composer, int hash2, Object setter) {
        z(hash, composer, hash2, setter);
    }

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        z(hash, composer, hash2, setter);
    }
    public StringUtils() {}
    public static <T> T concatBoolean(String p0, boolean p1) { return null; }
    public static <T> T q(String p0, boolean p1) { return null; }
    /** R8 outline used by the Bluetooth discovery log: appends the int, the text and the short, then gives the string. */
    public static String appendRssi(StringBuilder sb, String text, int value, short last) {
        sb.append(value);
        sb.append(text);
        sb.append((int) last);
        return sb.toString();
    }
}
