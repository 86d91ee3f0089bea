// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class x_2 {
    public Object a;
    public Object b;
    public Object c;
    public int f;
    public int g;
    public Object j;
    public Object k;
    public float l;
    public int m;
    public boolean n;
    public boolean p;
    public java.util.List q;
    public java.util.List r;
    public x_2() {}
}
