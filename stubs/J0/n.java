// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class n extends h1.l_2 {
    public J0.n a;
    public int c;
    public int d;
    public J0.n f;
    public boolean m;
    public n() {}
    /** The coordinator the node is laid out by (made on first request). */
    public h1.e0_2 coordinator;
}
