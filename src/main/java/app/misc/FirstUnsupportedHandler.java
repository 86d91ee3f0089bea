/*
 * Holds one shared handler whose method a never returns normally, because it throws whatever
 * A.d_2.d builds from the value. Loading the class first passes M_2 with entries numbered 1 and 2,
 * each using L_2.DEFAULT, through app.ui.compose.I_2.p and then B.
 */
package app.misc;

public final class FirstUnsupportedHandler implements oa.d_2 {
    public static final FirstUnsupportedHandler INSTANCE = new FirstUnsupportedHandler();

    static {
        Class<M_2> fieldType = M_2.class;
        L_2 encoding = L_2.DEFAULT;
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(fieldType, new I_2(1, encoding)));
        Class<M_2> secondFieldType = M_2.class;
        L_2 secondEncoding = L_2.DEFAULT;
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(secondFieldType, new I_2(2, secondEncoding)));
    }

    @Override // oa.d_2
    public final void a(Object value, Object context) {
        throw A.d_2.d(value);
    }
}
