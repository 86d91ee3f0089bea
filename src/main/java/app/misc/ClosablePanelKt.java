package app.misc;

import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A panel with its close over its title and content: an icon button at its top start (as the X3 list's
 * header has, DeviceScreenKt), described as a close, whose tap runs the header action (the panel's close
 * or back); the title is plain text.
 */
public final class ClosablePanelKt {
    private ClosablePanelKt() {
    }

    public static void render(J0.o modifier, String title, Function0 onHeaderAction, Object content, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1606441146);
        // One node with the panel's modifier (its size) holds the close, the title line and the content.
        composerImpl.emitLeaf(modifier);
        u0.R0_2.e(onHeaderAction, androidx.compose.foundation.layout.c_2.j(J0.l_2.a, 28), false, null, null, (Function2) (c, ch) -> {
            u0.V_2.a(V3_2.c(R.drawable.permission_slot_lambda_image, c, 0), LocalizedStrings.get(c, R.string.feedback_dialog_close), null, 0L, c, 0, 12);
            return kotlin.Unit.INSTANCE;
        }, composerImpl, 0x30000);
        u0.A1_2.b(title, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, Integer.MAX_VALUE, 1,
                null, null, composerImpl, 0, 0, 4);
        ((Function2) content).invoke(composerImpl, Integer.valueOf(changed >> 9 & 0xe));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = (Function2) (c, f) -> {
                render(modifier, title, onHeaderAction, content, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
