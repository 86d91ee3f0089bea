// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class I_2 {
    public Object a;
    /** The text field state (d() is its layout result). */
    public m0.Y_2 d;
    public Object f;
    public i1.f0_2 g;
    /** editable. */
    public x0.W_2 k;
    public I_2() {}
    public <T> T L(Object p0) { return null; }
    public <T> T a() { return null; }
    public <T> T e(Object p0) { return null; }
    public <T> T getLayoutDirection() { return null; }
    /** Whether a selection gesture is active. */
    public boolean gestureActive;
    public boolean h() { return gestureActive; }
    /** value: the TextFieldValue being edited. */
    public w1.z_2 value = new w1.z_2(0, 0L, "");
    public w1.z_2 j() { return value; }
}
