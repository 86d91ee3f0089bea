// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class D_2 {
    public Object a;
    public Object m;
    public Object n;
    public Object p;
    public D_2() {}
}
