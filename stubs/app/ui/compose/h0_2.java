// Stand-in for the androidx.compose.ui.platform composition locals holder under its minified name (plain
// stand-in runtime): r = LocalWindowInfo, whose default is a focused window.
package app.ui.compose;

public class h0_2 {
    public static final androidx.compose.runtime.CompositionLocal r = new androidx.compose.runtime.CompositionLocal(S0_2::new);
    /** LocalDensity, the same local as i1.h0_2.f */
    public static x0.O0_2 f = i1.h0_2.f;
}
