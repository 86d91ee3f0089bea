/*
 * Three-argument composable content that first emits the composable it is given, then a row of
 * count OtpDigitCell entries. Each cell gets its zero-based index and the same label.
 */
package app.account.tasks;

import kotlin.Unit;
import app.misc2.OtpScreens;
import app.util.StringUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x0.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class RepeatItemsContent extends Lambda implements Function3 {

    public final int count;
    public final String label;

    public RepeatItemsContent(int i, String str) {
        super(3);
        this.count = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 it = (Function2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Flag test as in NicknameDialogContent: h(it) adds 4 or 2 when the bits under 14 are
        // unset. A result whose bits under 91 equal 18 skips all output when B() returns true.
        if ((i & 14) == 0) {
            i |= ((ComposerImpl) composer).h(it) ? 4 : 2;
        }
        if ((i & 91) == 18 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).P();
        } else {
            // The given composable is drawn before the row and receives only its own flag bits, i
            // & 14.
            it.invoke(composer, Integer.valueOf(i & 14));
            app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g, J0.b_2.j, composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int i2 = composerImpl.P;
            x0.g0_2 rowLocals = composerImpl.m();
            J0.o rowModifier = J0.a_2.d(J0.l_2.a, composer);
            h1.j_2.Y0.getClass();
            h1.n layoutNodeFactory = h1.i_2.b;
            // The row node is emitted in the usual order: Y(), then l or h0() depending on O, then
            // policy, locals, key hash and modifier.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(rowPolicy, h1.i_2.e, composer);
            x0.d_2.V(rowLocals, h1.i_2.d, composer);
            h1.h_2 nodeUpdater = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(i2))) {
                StringUtils.applyKeyHash(i2, composerImpl, i2, nodeUpdater);
            }
            x0.d_2.V(rowModifier, h1.i_2.c, composer);
            composerImpl.V(-1311717428);
            // For example, count 3 with label A emits cells 0, 1 and 2, all with A. A count of
            // zero or less still emits the row, but empty.
            for (int i3 = 0; i3 < this.count; i3++) {
                String str = this.label;
                OtpScreens.OtpDigitCell(i3, str, (x0.m_2) composer, 0);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
