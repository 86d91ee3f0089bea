/*
 * Returns a value picked by mode each time it is invoked; three shared instances are built with
 * modes 0, 1 and 2. Mode 1 returns a() of a new ta.m_2, while every other mode, 0, 2 or any other
 * number, evaluates the same ye.A_2.a expression.
 */
package app.mars.glasses;

import app.misc2.e4_2;
import kotlin.jvm.internal.Lambda;

public final class GlassesSupplier extends Lambda implements me.a_2 {

    public final int mode;
    public static final GlassesSupplier DEFAULT_INSTANCE = new GlassesSupplier(0, 0);
    public static final GlassesSupplier SECOND_INSTANCE = new GlassesSupplier(0, 1);
    public static final GlassesSupplier THIRD_INSTANCE = new GlassesSupplier(0, 2);

    public GlassesSupplier(int i, int mode) {
        super(i);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ye.A_2.a(e4_2.d(ye.A_2.d(), ye.H_2.a));
            case 1:
                return new ta.m_2().a();
            default:
                return ye.A_2.a(e4_2.d(ye.A_2.d(), ye.H_2.a));
        }
    }
}
