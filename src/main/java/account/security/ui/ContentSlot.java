/*
 * Two shared three-argument content blocks, selected by kind. Kind 0 draws the security_code_label
 * text inside a button scope. Kind 1 lays out a padded box holding SecurityScreen.BindingsSection,
 * wired to the four no-op EmptyAction instances. Both kinds first test the change flags and, if
 * the test and B() pass, only call P() and draw nothing. ComposableCache wraps both instances in
 * F0.c_2.
 */
package account.security.ui;

import Q0.J_2;

import ae.w_2;

import app.misc2.SecurityScreen;
import app.util.StringUtils;

import app.ui.glasses.T_2;
import app.ui.glasses.a0_2;

import app.misc.X3_2;
import app.misc.j0_2;
import cn.taltenex.mercury.R;

import q1.L_2;

import u0.A1_2;

import x0.g0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContentSlot extends Lambda implements Function3 {
    /**
     * Both shared instances have arity 3 to match Function3. They differ only in kind, so callers
     * must use these fields rather than other kind values.
     */
    public static final ContentSlot buttonContent = new ContentSlot(3, 0);
    public static final ContentSlot innerPaddingContent = new ContentSlot(3, 1);
    public final int kind;

    public ContentSlot(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    a0_2 buttonScope = (a0_2) scopeArg;
                    x0.m_2 composer = (x0.m_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The null check names the receiver "$this$Button", so a null scope fails at
                    // this point with that name.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    x0.p_2 skipComposer;
                    // Unlike the padding block, this test does not look at the scope argument. For
                    // example, a changed value of 16 gives 16 & 0x51 == 16, so if B() is true the
                    // label is skipped. A value of 0 always draws it.
                    if ((intValue & 0x51) == 16 && (skipComposer = (x0.p_2) composer).B()) {
                        skipComposer.P();
                    } else {
                        String label = X3_2.c(composer, R.string.security_code_label);
                        long fontSize = j0_2.b(16);
                        long color = J_2.d(4294455858L);
                        v1.k_2 fontWeight = new v1.k_2(500);
                        // Every style value is set in the L_2 built here (colour, size, weight
                        // 500). The 0L and null slots of the A1_2.b call itself are left at those
                        // values.
                        A1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new L_2(color, fontSize, fontWeight, null, 0L, 3, 0L, null, 16744440), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    T_2 innerPadding = (T_2) scopeArg;
                    x0.m_2 composer = (x0.m_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    x0.p_2 skipComposer;
                    // This is the same skip test as in CodeInputContent. If bits 1 to 3 of the
                    // flags are empty, they are filled with 4 or 2 from f(innerPadding) before
                    // masking with 0x5b and comparing with 18.
                    if ((((intValue & 0xe) == 0 ? intValue | (((x0.p_2) composer).f(innerPadding) ? 4 : 2) : intValue) & 0x5b) == 18
                            && (skipComposer = (x0.p_2) composer).B()) {
                        skipComposer.P();
                    } else {
                        J0.o paddedModifier = androidx.compose.foundation.layout.b_2.h(J0.l_2.a, innerPadding);
                        // The box uses the alignment J0.b_2.a and passes false to f0.o.e. Its only
                        // child is the bindings section emitted below.
                        f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
                        x0.p_2 composerImpl = (x0.p_2) composer;
                        int keyHash = composerImpl.P;
                        g0_2 localMap = composerImpl.m();
                        J0.o materialize = J0.a_2.d(paddedModifier, composer);
                        h1.j_2.Y0.getClass();
                        h1.n nodeFactory = h1.i_2.b;

                        // This open-node step matches the one in CodeInputContent. l(nodeFactory)
                        // runs when O is true and h0() otherwise, and p(true) below closes the
                        // node.
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.h0();
                        }

                        x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                        x0.d_2.V(localMap, h1.i_2.d, composer);

                        h1.h_2 setCompositeKeyHash = h1.i_2.f;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                            StringUtils.updateNode(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }

                        x0.d_2.V(materialize, h1.i_2.c, composer);
                        // The four EmptyAction instances fill all four action slots, so no control
                        // in this section triggers any work. The final int is passed as the flags
                        // argument.
                        SecurityScreen.BindingsSection(w_2.a, true, EmptyAction.actionA, EmptyAction.actionB, EmptyAction.actionC, EmptyAction.actionD, composer, 224694);
                        composerImpl.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
