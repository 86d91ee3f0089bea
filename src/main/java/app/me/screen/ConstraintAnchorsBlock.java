/*
 * Shared single instance that takes a constrain scope and links fields of the scope to fields of
 * its parent b.
 */
package app.me.screen;

import com.amap.api.col._3nl.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintAnchorsBlock extends Lambda implements Function1 {

    public static final ConstraintAnchorsBlock INSTANCE = new ConstraintAnchorsBlock(1);

    public ConstraintAnchorsBlock(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        I1.a_2 constrainScope = (I1.a_2) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        I1.b_2 parent = constrainScope.b;
        I1.c_2 parentTop = parent.d;
        // Scope field d is paired with the parent's d, with 0.0f and 6 as the remaining arguments.
        // Field c is then paired with the parent's c.
        M4.s_2.r(constrainScope.d, parentTop, 0.0f, 6);
        I1.d_2 parentStart = parent.c;
        N_2.l(constrainScope.c, parentStart);
        return Unit.INSTANCE;
    }
}
