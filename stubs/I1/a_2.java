// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class a_2 {
    public I1.b_2 b;
    public Object c;
    public Object d;
    public Object e;
    public a_2() {}
    public a_2(Object p0, Object p1) {}
}
