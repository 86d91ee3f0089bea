// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class q0_2 {
    public Object r;
    public Object s;
    public Object t;
    public Object w;
    public q0_2() {}
    public <T> T J0() { return null; }
}
