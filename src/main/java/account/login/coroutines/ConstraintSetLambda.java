/*
 * A one-argument function that fills a constraint-set scope with two references named glassesImg
 * and loginGroup. Both branches constrain glassesImg with a shared constant object and constrain
 * loginGroup with a GlassesConstraintLambda built from that same glassesImg reference and margin.
 * caseIndex picks the constant (AccountNavGraphAction.routeTen or
 * KuGouLoginComposeLambda.CONSTRAIN_INSTANCE) and the index given to GlassesConstraintLambda.
 */
package account.login.coroutines;

import app.login.ui.KuGouLoginComposeLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstraintSetLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Passed unchanged to GlassesConstraintLambda as its margin argument.
     */
    public final float margin;

    public ConstraintSetLambda(float f, int i) {
        super(1);
        this.caseIndex = i;
        this.margin = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                I1.e_2 constraintSetScope = (I1.m_2) obj;
                Intrinsics.checkNotNullParameter(constraintSetScope, "$this$ConstraintSet");
                I1.b_2 glassesImgRef = new I1.b_2("glassesImg");
                I1.b_2 loginGroupRef = new I1.b_2("loginGroup");
                constraintSetScope.c(glassesImgRef, AccountNavGraphAction.routeTen);
                // The same glassesImgRef object is reused here, so loginGroup links to the very
                // reference just constrained, not to a second one with an equal name.
                constraintSetScope.c(loginGroupRef, new GlassesConstraintLambda(glassesImgRef, this.margin, 0));
                return Unit.INSTANCE;
            default:
                I1.e_2 constraintSetScope2 = (I1.m_2) obj;
                Intrinsics.checkNotNullParameter(constraintSetScope2, "$this$ConstraintSet");
                I1.b_2 glassesImgRef2 = new I1.b_2("glassesImg");
                I1.b_2 loginGroupRef2 = new I1.b_2("loginGroup");
                constraintSetScope2.c(glassesImgRef2, KuGouLoginComposeLambda.CONSTRAIN_INSTANCE);
                constraintSetScope2.c(loginGroupRef2, new GlassesConstraintLambda(glassesImgRef2, this.margin, 1));
                return Unit.INSTANCE;
        }
    }
}
