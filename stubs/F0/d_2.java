// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class d_2 {
    /** rememberComposableLambda(key, block, composer). */
    public static c_2 b(int key, Object block, Object composer) {
        return new c_2(block, key, true);
    }

    /** composableLambdaInstance(key, tracked, block) as R8 left it: (key, block, composer-or-null). */
    public static c_2 c(int key, Object block, Object composer) {
        return new c_2(block, key, true);
    }
    public Object a;
    public Object d;
    public d_2() {}
    public <T> T a() { return null; }
    public <T> T f(Object p0) { return null; }
    public <T> T i() { return null; }
}
