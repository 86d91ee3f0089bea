// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class C0_2 {
    public C0_2() {}
    public static <T> T d(Object p0, float p1) { return null; }
    public static <T> T e(Object p0, float p1) { return null; }
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, maxWidth, dragHandle, colors, elevation, scrim, insets, windowInsets, properties, content, composer, changed, changed1). */
    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object dragHandle, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object contentWindowInsets, Object windowInsets, Object properties, Object content, Object composer, int changed, int changed1) {
        // The plain host shows the sheet in place: its content (a column-scope lambda) in one node.
        ((x0.p_2) composer).emitLayout(modifier, (c, ch) -> {
            ((kotlin.jvm.functions.Function3) content).invoke(f0.x_2.a, c, Integer.valueOf(6));
            return kotlin.Unit.INSTANCE;
        });
    }
}
