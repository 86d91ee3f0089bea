// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class q_2 {
    public Object b;
    public q_2() {}
    public void h() { }
    public void i() { }
    public static void n(Object p0, Object p1) { }
}
