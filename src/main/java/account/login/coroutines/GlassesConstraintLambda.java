/*
 * A one-argument constraint function that calls ButtonBinding.linkTo on the receiver scope's field
 * d, the stored reference's field d, margin, and the constant 4. Both caseIndex branches run the
 * same code, so the index does not change the result.
 */
package account.login.coroutines;

import app.relay.ButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlassesConstraintLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Reference built by ConstraintSetLambda; only its field d is read here.
     */
    public final I1.b_2 reference;
    public final float margin;

    public GlassesConstraintLambda(I1.b_2 layoutReference, float f, int i) {
        super(1);
        this.caseIndex = i;
        this.reference = layoutReference;
        this.margin = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                I1.a_2 constrainScope = (I1.a_2) obj;
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
                ButtonBinding.linkTo(constrainScope.d, this.reference.d, this.margin, 4);
                return Unit.INSTANCE;
            default:
                I1.a_2 constrainScope2 = (I1.a_2) obj;
                Intrinsics.checkNotNullParameter(constrainScope2, "$this$constrain");
                ButtonBinding.linkTo(constrainScope2.d, this.reference.d, this.margin, 4);
                return Unit.INSTANCE;
        }
    }
}
