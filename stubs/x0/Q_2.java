// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class Q_2 extends runtime.CompositionKeyObject {
    public static Object c;
    public static x0.Q_2 f;
    public Q_2() {}
}
