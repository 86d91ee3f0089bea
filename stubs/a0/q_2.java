// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class q_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public q_2() {}
    public void h() { }
    public void i() { }
}
