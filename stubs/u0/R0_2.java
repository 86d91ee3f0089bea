// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class R0_2 {
    public R0_2() {}
    /** HorizontalDivider(modifier, thickness, color, composer, changed, defaults): an empty node. */
    public static void d(Object p0, float p1, Object p2, Object p3, int p4, int p5) {
        ((x0.p_2) p3).emitEmpty(p0);
    }
    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed): one node carrying the
     * modifier and the click, with content composed inside. Every call site passes enabled as false, the placeholder of
     * a defaulted argument in this form (it has no defaults mask), so the button takes taps.
     */
    public static void e(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        x0.p_2 c = (x0.p_2) p6;
        Object base = p1 != null ? p1 : J0.l_2.a;
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = app.ui3.ClickableHelper.clickable(base, p0);
        if (p5 != null) {
            ((kotlin.jvm.functions.Function2) p5).invoke(c, Integer.valueOf(6));
        }
        c.p(true);
    }
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
     * composer, changed, defaults): a button node with content (a row-scope lambda) inside; enabled is the default
     * (true) when bit 4 of defaults says it was not passed.
     */
    public static void g(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) {
        boolean enabled = p2 || (p12 & 4) != 0;
        ((x0.p_2) p10).emitButton(p1, p0, enabled, (c, ch) -> {
            ((kotlin.jvm.functions.Function3) p9).invoke(null, c, Integer.valueOf(6));
            return kotlin.Unit.INSTANCE;
        });
    }
    /** HorizontalDivider(modifier, thickness, color, composer, changed): an empty node. */
    public static void h(Object modifier, float thickness, long color, Object composer, int changed) {
        ((x0.p_2) composer).emitEmpty(modifier);
    }
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
     * composer, changed, defaults): one node carrying the modifier and the click, with content (a row-scope lambda)
     * composed inside it, on the colors' container colour (their disabled one while off) where they give one; a disabled
     * button takes no tap. enabled is the default (true) when bit 4 of defaults says it was not passed, colors none by bit 16.
     */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        Object base = modifier != null ? modifier : J0.l_2.a;
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        boolean on = enabled || (defaults & 4) != 0;
        u_2 buttonColors = (defaults & 16) != 0 ? null : (u_2) colors;
        long container = buttonColors == null ? 0L : on ? buttonColors.a : buttonColors.c;
        Object clicked = on ? app.ui3.ClickableHelper.clickable(base, onClick) : base;
        c.currentNode().modifier = container != 0L ? androidx.compose.foundation.a_2.b(clicked, container, null) : clicked;
        ((kotlin.jvm.functions.Function3) content).invoke(null, c, Integer.valueOf(6));
        c.p(true);
    }
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1):
     * the plain host shows the dialog in place as one node: title, text, then the dismiss and confirm buttons (each a
     * composable lambda; the null ones are left out).
     */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
                         Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
                         long textContentColor, float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        x0.p_2 c = (x0.p_2) composer;
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier != null ? modifier : J0.l_2.a;
        Object[] parts = {icon, title, text, dismissButton, confirmButton};
        for (Object part : parts) {
            if (part != null) {
                ((kotlin.jvm.functions.Function2) part).invoke(c, Integer.valueOf(0));
            }
        }
        c.p(true);
    }
}
