package app.account.tasks;

import app.misc.X3_2;
import cn.taltenex.mercury.R;

import u0.A1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Five shared three-argument content lambdas for dialog buttons. Each is chosen by the index given
 * at construction and dispatched through one switch in invoke. Each branch casts its arguments to
 * a receiver, a composer and a changed-bits int, and checks the receiver for null. It then either
 * calls P() on the composer or emits one text through A1_2.b. Index 0 uses the action_cancel
 * string resource with an explicit style, while indices 1 to 4 use fixed Chinese literals with a
 * colour argument and no style.
 */
public final class DialogButtonLambda extends Lambda implements Function3 {
    public static final DialogButtonLambda confirmLabel = new DialogButtonLambda(3, 0);
    public static final DialogButtonLambda allowLabel = new DialogButtonLambda(3, 1);
    public static final DialogButtonLambda denyLabel = new DialogButtonLambda(3, 2);
    public static final DialogButtonLambda goToSettingsLabel = new DialogButtonLambda(3, 3);
    public static final DialogButtonLambda cancelLabel = new DialogButtonLambda(3, 4);
    /**
     * Selects the branch in invoke; values other than 0 to 3 fall into the default branch and draw
     * the cancel literal, so any out-of-range index behaves like cancelLabel.
     */
    public final int index;

    /**
     * Arity is handed to Lambda; every static instance passes 3, matching invoke's three
     * parameters.
     */
    public DialogButtonLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                f0.a0_2 $this$Button = (f0.a0_2) obj;
                x0.m_2 composer = (x0.m_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");

                x0.p_2 composerImpl;
                // The changed bits are masked with 81 and compared with 16. For $changed 16, 16 &
                // 81 = 16, so B() is consulted; for 17, 17 & 81 = 17, so the text is always
                // emitted. The && also keeps the x0.p_2 cast and the B() call from running when
                // the mask does not match.
                if (($changed & 81) == 16 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                } else {
                    // Unlike the other branches, the label comes from the action_cancel string
                    // resource through X3_2.c rather than from a literal.
                    String it = X3_2.c(composer, R.string.action_cancel);
                    // Only the text and the style slot carry values; the style is built from
                    // Q0.s_2.b, o9.j0_2.b(16) and v1.k_2(400). Every other parameter is null, zero
                    // or false.
                    A1_2.b(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new q1.L_2(Q0.s_2.b, o9.j0_2.b(16), new v1.k_2(400), null, 0L, 3, 0L, null, 16744440), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                f0.a0_2 $this$TextButton = (f0.a0_2) obj;
                x0.m_2 composer2 = (x0.m_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");

                x0.p_2 composerImpl2;
                if (($changed2 & 81) == 16 && (composerImpl2 = (x0.p_2) composer2).B()) {
                    composerImpl2.P();
                } else {
                    // The literal is 允许 (allow). Unlike case 0, Q0.s_2.b goes in the third slot
                    // instead of inside a style, and 390 is the first flags argument.
                    A1_2.b("允许", null, Q0.s_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                f0.a0_2 $this$TextButton2 = (f0.a0_2) obj;
                x0.m_2 composer3 = (x0.m_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");

                x0.p_2 composerImpl3;
                if (($changed3 & 81) == 16 && (composerImpl3 = (x0.p_2) composer3).B()) {
                    composerImpl3.P();
                } else {
                    // Same call shape as case 1, but with Q0.s_2.d, the same value the cancel
                    // literal in the default branch uses.
                    A1_2.b("不允许", null, Q0.s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                f0.a0_2 $this$TextButton3 = (f0.a0_2) obj;
                x0.m_2 composer4 = (x0.m_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");

                x0.p_2 composerImpl4;
                if (($changed4 & 81) == 16 && (composerImpl4 = (x0.p_2) composer4).B()) {
                    composerImpl4.P();
                } else {
                    // The literal is 去设置 (go to settings), using Q0.s_2.b like the allow label.
                    A1_2.b("去设置", null, Q0.s_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            // Reached for index 4 and for any index not matched above.
            default:
                f0.a0_2 $this$TextButton4 = (f0.a0_2) obj;
                x0.m_2 composer5 = (x0.m_2) obj2;
                int $changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");

                x0.p_2 composerImpl5;
                if (($changed5 & 81) == 16 && (composerImpl5 = (x0.p_2) composer5).B()) {
                    composerImpl5.P();
                } else {
                    A1_2.b("取消", null, Q0.s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
