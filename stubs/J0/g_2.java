// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class g_2 {
    public g_2() {}
    /** Alignment (two-dimensional): where it puts a child, as an android.view.Gravity. */
    public int gravity;
    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
