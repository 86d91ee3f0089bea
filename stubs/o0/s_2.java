// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o0;

public class s_2 {
    public Object a;
    public s_2() {}
    public s_2(int p0) {}
    public <T> T g(Object p0) { return null; }
}
