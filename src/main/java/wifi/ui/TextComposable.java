/*
 * Draws the heading from R.string.wifi_other_networks as a composable taking a composer and a
 * changed mask. The text uses the default clickable colour at 16 sp. INSTANCE is the shared
 * stateless copy, and invoke returns Unit both when it skips and after it emits the text.
 */
package wifi.ui;

import app.ui3.ClickableHelper;

import app.misc.LocalizedStrings;
import app.misc.TextSizes;
import cn.taltenex.mercury.R;
import kotlin.Unit;

public final class TextComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TextComposable INSTANCE = new TextComposable(2);

    public TextComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArgument;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArgument).intValue() & 11) == 2) {
            runtime.UiComposerImpl composerImpl = (runtime.UiComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipGroup();
                return Unit.INSTANCE;
            }
        }
        // Only the text, a modifier and a copied style are set here; the remaining arguments go in
        // as zero, null or false, along with the composer.
        material.TextWidgets.text(LocalizedStrings.resolve(composer, R.string.wifi_other_networks), androidx.compose.foundation.layout.b_2.k(ui.Modifiers.EMPTY, 17, 0.0f, 2), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.TextStyles.copy(ClickableHelper.defaultColor, 0L, TextSizes.sp(16), null, null, 0L, 0, 0L, null, null, 16777213), composer, 48, 0,
                65532);
        return Unit.INSTANCE;
    }
}
