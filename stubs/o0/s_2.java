// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o0;

public class s_2 {
    public Object a;
    /** lock and cache of the typeface cache. */
    public Object b = new Da.a_2();
    public Object c = new u1.b_2();
    public s_2() {}
    public s_2(int p0) {}
    public <T> T g(Object p0) { return null; }
}
