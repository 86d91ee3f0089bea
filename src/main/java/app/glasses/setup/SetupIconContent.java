/*
 * One two-argument composable lambda class whose variant field picks which drawable resource it
 * loads and draws. Every branch casts the first argument to Composer and reads the second as int
 * flags. It either skips when nothing changed, or loads its drawable through V3_2.c and hands the
 * result to a draw call. Variant 0 uses V_2.a, while the others use U2_2.a with differing extra
 * arguments.
 */
package app.glasses.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.misc.V3_2;

import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.V_2;

public final class SetupIconContent extends Lambda implements Function2 {
    /**
     * Four shared instances, each built with arity 2 to match invoke's two arguments.
     * SetupIconLambdas wraps the first two and GuideIconLambdas the last two.
     */
    public final static SetupIconContent firstVariant   = new SetupIconContent(2, 0);
    public final static SetupIconContent secondVariant  = new SetupIconContent(2, 1);
    public final static SetupIconContent thirdVariant   = new SetupIconContent(2, 2);
    public final static SetupIconContent fourthVariant  = new SetupIconContent(2, 3);

    public final int variant;

    public SetupIconContent(int i, int variant) { super(i); this.variant = variant; }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each variant skips drawing when the composer reports nothing changed
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                ComposerImpl composerImpl;
                // && short-circuits, so the ComposerImpl cast runs only when the mask test passes.
                // Example: with flags 2, 2 & 0xb = 2, and the call skips if the composer is
                // skipping. With flags 6, 6 & 0xb = 2, the same applies. With flags 3, 3 & 0xb =
                // 3, so it draws.
                if ((((Number) p2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V_2.a(V3_2.c(R.drawable.setup_icon_content_image, $composer, 0), null, null, 0L, $composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    U2_2.a(V3_2.c(R.drawable.setup_icon_content_image_2, $composer, 0), null, androidx.compose.foundation.layout.c_2.j(J0.l_2.a, 28), null, null, 0.0F, null, $composer, 440, 120);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call shape as variant 1; only the drawable differs.
                    U2_2.a(V3_2.c(R.drawable.permission_slot_lambda_image, $composer, 0), null, androidx.compose.foundation.layout.c_2.j(J0.l_2.a, 28), null, null, 0.0F, null, $composer, 440, 120);
                }
                return Unit.INSTANCE;
            }
            // Covers variant 3 and any other value, since no range is checked.
            default: {
                Composer $composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    U2_2.a(V3_2.c(R.drawable.setup_icon_content_image_3, $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
