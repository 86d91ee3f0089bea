/*
 * A singleton content lambda for an icon-text button. It draws one drawable icon tinted black and
 * is skipped when the flags and the composer allow it.
 */
package app.device.ui;

import app.misc.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.glasses.ButtonScope;
import material.SurfaceComposable;
import androidx.compose.runtime.Composer;
import cn.taltenex.mercury.R;
import x0.ComposerImpl;

public final class IconTextButtonContent extends Lambda implements Function3 {
    public static final IconTextButtonContent INSTANCE = new IconTextButtonContent(3);

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        ButtonScope IconTextButton = (ButtonScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(IconTextButton, "$this$IconTextButton");
        ComposerImpl composerImpl;
        // (changed & 0x51) == 16 holds when bit 4 is set and bits 0 and 6 are clear. So changed 16
        // may skip, while 17 never does. The cast to ComposerImpl happens only after that test
        // passes.
        if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SurfaceComposable.icon(StringResources.painter(R.drawable.icon_text_button_content_image, composer, 0), null, null, ColorValue.BLACK, composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }

    public IconTextButtonContent(int i) {
        super(i);
    }
}
