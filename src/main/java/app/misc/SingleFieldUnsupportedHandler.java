/*
 * Holds one shared handler whose method a throws what A.d_2.d builds from the value. When the
 * class loads, it passes M_2 with one entry, numbered 1, through app.ui.compose.I_2.p and B.
 */
package app.misc;

public final class SingleFieldUnsupportedHandler implements oa.d_2 {
    public static final SingleFieldUnsupportedHandler INSTANCE = new SingleFieldUnsupportedHandler();

    static {
        Class<M_2> fieldType = M_2.class;
        L_2 encoding = L_2.DEFAULT;
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(fieldType, new I_2(1, encoding)));
    }

    @Override // oa.d_2
    public final void a(Object value, Object context) {
        throw A.d_2.d(value);
    }
}
