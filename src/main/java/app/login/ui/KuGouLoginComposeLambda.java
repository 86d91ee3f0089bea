/*
 * Groups three one-argument lambdas behind shared instances, chosen by variant. Variant 0 unboxes
 * a Boolean and does nothing more. Variant 1 passes DrawScope.S a value that Ga.a_2.A builds from
 * a two-element list of Color.i and Color.f. Variant 2 links the d and e members of a
 * ConstrainScope to those of its b. Any other variant casts its argument to Boolean and delegates
 * to BOOLEAN_INSTANCE.
 */
package app.login.ui;

import app.relay.ButtonBinding;

import com.amap.api.col._3nl.N_2;

import I1.ConstrainScope;
import Q0.Color;
import S0.DrawScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KuGouLoginComposeLambda extends Lambda implements Function1 {
    public static final KuGouLoginComposeLambda BOOLEAN_INSTANCE = new KuGouLoginComposeLambda(1, 0);
    public static final KuGouLoginComposeLambda CANVAS_INSTANCE = new KuGouLoginComposeLambda(1, 1);
    public static final KuGouLoginComposeLambda CONSTRAIN_INSTANCE = new KuGouLoginComposeLambda(1, 2);
    /**
     * Selects the branch in invoke and is fixed at construction; the three shared instances use 0,
     * 1 and 2.
     */
    public final int variant;

    /**
     * i is the arity handed to Lambda, which is 1 for the shared instances; i2 becomes variant.
     */
    public KuGouLoginComposeLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Exactly two colours, Color.i first and Color.f second, go into the list passed
                // to Ga.a_2.A.
                Color[] colorArr = new Color[2];
                colorArr[0] = new Color(Color.i);
                colorArr[1] = new Color(Color.f);
                DrawScope.S(drawScope, Ga.a_2.A(ae.o.g(colorArr), 0.0f, 0.0f, 2, 6), 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            case 2:
                ConstrainScope constrainScope = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
                ButtonBinding.linkTo(constrainScope.d, constrainScope.b.d, 0.0f, 6);
                N_2.l(constrainScope.e, constrainScope.b.e);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // getClass() fails fast on null before the call is forwarded to variant 0.
                bool.getClass();
                BOOLEAN_INSTANCE.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
