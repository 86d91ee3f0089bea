// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v1;

public class r_2 {
    public r_2() {}
    /** fontFamily, fontWeight, fontStyle. */
    public v1.q_2 a;
    public Object b;
    public Object c;
}
