// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class v_2 {
    /** ButtonDefaults.ContentPadding: 24 dp across, 8 dp down. */
    public static app.ui.glasses.U_2 a = new app.ui.glasses.U_2(24, 8, 24, 8);
    public v_2() {}
    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed): those colours (0: none). */
    public static u_2 a(long p0, long p1, long p2, long p3, Object p4, int p5) {
        u_2 colors = new u_2();
        colors.a = p0;
        colors.b = p1;
        colors.c = p2;
        colors.d = p3;
        return colors;
    }
}
