/*
 * A one-argument lambda that serves three drawing scopes, picked by mode: an offset, a canvas that
 * draws evenly spaced marks, and a graphics layer. The constructor's first float is stored as
 * $thumbWidth and the second as $sliderValue. Each mode reads these two values differently.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditorDrawLambda extends Lambda implements Function1 {
    public final int mode;
    public final float $sliderValue;
    public final float $thumbWidth;

    public EditorDrawLambda(float v, float f, int prompt) {
        super(1);
        this.mode = prompt;
        this.$thumbWidth = v;
        this.$sliderValue = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                C1.b_2 offsetScope = (C1.b_2) obj;
                Intrinsics.checkNotNullParameter(offsetScope, "$this$offset");
                // Both floats are truncated toward zero before the larger is taken. For example,
                // 12.7 and 30.2 become 12 and 30, so 30 is passed with 0 as the second coordinate.
                int thumbWidth = (int) $thumbWidth;
                int sliderValue = (int) $sliderValue;
                return new C1.h_2(o9.g0_2.a(thumbWidth < sliderValue ? sliderValue : thumbWidth, 0));
            case 1:
                S0.d_2 drawScope = (S0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The spacing splits the value from drawScope.f() into one fewer part than there
                // are Speed entries. With five entries, the spacing is a quarter of that value.
                // Each index from the range built on 1 and size - 1 is multiplied by it.
                float f2 = P0.f_2.f(drawScope.f()) / (Speed.getEntries().size() - 1);
                Iterator it = app.misc.Q5_2.o(1, Speed.getEntries().size() - 1).iterator();
                while (((te.g_2) it).c) {
                    float next = ((ae.A_2) it).a() * f2;
                    // Every mark uses the same color. Its two points share one x position, with 0
                    // and L($thumbWidth) as the other coordinate, and L($sliderValue) is passed as
                    // well.
                    long color = Q0.J_2.d(4281479730L);
                    long of = o9.y5_2.a(next, 0.0F);
                    long of2 = o9.y5_2.a(next, drawScope.L($thumbWidth));
                    S0.d_2.u0(drawScope, color, of, of2, drawScope.L($sliderValue), 496);
                }
                return Unit.INSTANCE;
            default:
                Q0.L_2 graphicsLayerScope = (Q0.L_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Both calls take the fixed 1.6. w and y then receive $thumbWidth and
                // $sliderValue, each multiplied by c() of the layer's s field.
                graphicsLayerScope.i(1.6f);
                graphicsLayerScope.m(1.6f);
                graphicsLayerScope.w(((C1.b_2) graphicsLayerScope.s).c() * $thumbWidth);
                graphicsLayerScope.y(((C1.b_2) graphicsLayerScope.s).c() * $sliderValue);
                return Unit.INSTANCE;
        }
    }
}
