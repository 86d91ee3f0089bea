// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class I_2 {
    public Object a;
    public Object d;
    public Object f;
    public i1.f0_2 g;
    public Object k;
    public I_2() {}
    public <T> T L(Object p0) { return null; }
    public <T> T a() { return null; }
    public <T> T e(Object p0) { return null; }
    public <T> T getLayoutDirection() { return null; }
    public <T> T h() { return null; }
    public <T> T j() { return null; }
}
