// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

public class f_2 extends w1.i_2 {
    public f_2() {}
}
