// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package R0;

public class c_2 {
    public Object a;
    public c_2() {}
    public <T> T a(Object p0) { return null; }
    public <T> T c() { return null; }
}
