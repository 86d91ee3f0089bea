// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

public class p_2 {
    public Object b;
    /** Applies a pending session value. */
    public Object applied;
    public void a(Object pending) { this.applied = pending; }
    public p_2() {}
}
