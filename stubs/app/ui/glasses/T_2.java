// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// It is a PaddingValues: the Scaffold hands its inner padding (U_2) to content that casts it to that type.
package app.ui.glasses;

public class T_2 extends androidx.compose.foundation.layout.PaddingValues {
    public T_2() {}
    public Object start = 0f;
    public Object end = 0f;

    /** calculateStartPadding(layoutDirection): the start padding (Dp) for that direction. */
    public Object a(Object layoutDirection) {
        return layoutDirection == C1.k_2.Rtl ? end : start;
    }
}
