// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class u_2 {
    public a0.q_2 p;
    public float q;
    public Q0.Q_2 r;
    /** The border's shape. */
    public Q0.O_2 s;
    public u_2() {}
}
