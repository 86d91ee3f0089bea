// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class t_2 {
    /** The measurer's density (read only by MultiCallback, which scales by k.c()). */
    public C1.b_2 k = new C1.b_2();
    public t_2() {}
}
