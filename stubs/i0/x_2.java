// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class x_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object f;
    public Object g;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object p;
    public Object q;
    public Object r;
    public x_2() {}
}
