// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class D0_2 {
    public q1.I_2 a;
    public D0_2() {}
}
