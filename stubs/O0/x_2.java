// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package O0;

public class x_2 extends J0.n {
    public x_2() {}
    /** The node's focus properties (canFocus in a; true unless a properties modifier turns it off). */
    public final Properties properties = new Properties();

    /** fetchFocusProperties(): this node's focus properties. */
    public Properties I0() { return properties; }

    /** FocusProperties: a = canFocus. */
    public static final class Properties {
        public boolean a = true;
    }
}
