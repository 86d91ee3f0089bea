// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class u0_2 {
    public Object C;
    public Object H;
    public u0_2() {}
    public <T> T w0() { return null; }
}
