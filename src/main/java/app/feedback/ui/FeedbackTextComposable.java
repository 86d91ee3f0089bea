/*
 * A composable lambda that shows the localized wifi_other_networks string as a single text
 * element. The text uses a modifier built with the value 17 and a style built from
 * ClickableHelper.contentColor and j0_2.b(16). The second argument carries change flags: when they
 * match the skip test and the composer's B() returns true, it calls P() and draws nothing;
 * otherwise it emits the text. Both paths return Unit.
 */
package app.feedback.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.misc.X3_2;
import app.misc.j0_2;

import q1.L_2;

import u0.A1_2;

import app.ui3.ClickableHelper;
import cn.taltenex.mercury.R;

public final class FeedbackTextComposable extends Lambda implements Function2 {
    public static final FeedbackTextComposable INSTANCE =
            new FeedbackTextComposable(2);

    public FeedbackTextComposable(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        x0.p_2 composerImpl;
        // B() is called only when the flags masked with 11 equal 2, because the && short-circuits;
        // for any other masked value the text is always drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
            composerImpl.P();
        } else {
            J0.o paddedModifier = androidx.compose.foundation.layout.b_2.k(
                    J0.l_2.a,
                    17,
                    0.0F,
                    2
            );
            A1_2.b(
                    X3_2.c(composer, R.string.wifi_other_networks),
                    paddedModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    L_2.a(
                            ClickableHelper.contentColor,
                            0L,
                            j0_2.b(16),
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777213
                    ),
                    composer,
                    48,
                    0,
                    65532
            );
        }
        return Unit.INSTANCE;
    }
}
