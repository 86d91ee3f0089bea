// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.focus;

public class b_2 extends O0.i_2 {
    /** Called to schedule the pending focus invalidations. */
    public kotlin.jvm.functions.Function0 c;
    /** rootFocusNode. */
    public app.focus.core.FocusTargetNode f;
    public b_2() {}
    public <T> T A(Object p0) { return null; }
    /** moveFocus(direction): the stand-in owner has no focus targets to move to. */
    public boolean e(int p0) { return false; }
}
