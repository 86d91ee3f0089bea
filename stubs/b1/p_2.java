// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package b1;

public class p_2 {
    public long c;
    public p_2() {}
    public void a() { }
}
