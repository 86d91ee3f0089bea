// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v1;

public class s_2 {
    public s_2() {}
    public Object a;
    /** cacheable. */
    public boolean b;

    public s_2(Object value, boolean cacheable) {
        this.a = value;
        this.b = cacheable;
    }
}
