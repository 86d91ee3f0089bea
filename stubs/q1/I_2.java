// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class I_2 {
    public Object a;
    public Object b;
    public Object c;
    public I_2() {}
    public <T> T j(int p0, int p1) { return null; }
}
