// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class f_2 {
    public f_2() {}
    /** Alignment.Vertical: where it puts a child, as an android.view.Gravity. */
    public int gravity;
    public f_2(int gravity) {
        this.gravity = gravity;
    }
    public <T> T a(int p0, int p1) { return null; }
}
