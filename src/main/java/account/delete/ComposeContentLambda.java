/*
 * Stores the arguments of one DeleteAccountScreenKt.PainterLabel call and repeats that call,
 * returning Unit, whenever it is invoked with a composer. The second invoke argument is unboxed
 * but not used; the stored int supplies the change flags instead.
 */
package account.delete;

import U0.c_2;
import app.misc2.DeleteAccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import x0.m_2;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final float $iconSize;
    public final String $imagePath;
    public final c_2 $modifier;
    public final float $rotation;
    public final float $rotationZ;
    public final int $rotationZ2;

    public ComposeContentLambda(c_2 painter, float f, String str, float f2, float f3, int i) {
        super(2);
        this.$modifier = painter;
        this.$rotation = f;
        this.$imagePath = str;
        this.$rotationZ = f2;
        this.$iconSize = f3;
        this.$rotationZ2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The stored int gets its lowest bit set before x0.d_2.Z converts it. The result becomes
        // PainterLabel's last argument.
        int changed = x0.d_2.Z(this.$rotationZ2 | 1);
        DeleteAccountScreenKt.PainterLabel(this.$modifier, this.$rotation, this.$imagePath, this.$rotationZ, this.$iconSize, composer, changed);
        return Unit.INSTANCE;
    }
}
