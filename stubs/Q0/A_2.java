// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class A_2 {
    public int a;
    public Object c;
    public A_2() {}
    public A_2(int p0) {}
    public static boolean a(Object p0, int p1) { return false; }
}
