/*
 * Composable content that draws one icon from a drawable resource, kept as a shared singleton. The
 * boxed invoke unwraps the Integer and delegates to the primitive overload, which does the
 * drawing.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import androidx.compose.runtime.Composer;
import cn.taltenex.mercury.R;

import icons.IconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import misc.ResourcePainters;

import org.jetbrains.annotations.Nullable;

final class SingleSaveDialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final SingleSaveDialogContent INSTANCE = new SingleSaveDialogContent();

        public SingleSaveDialogContent() {
            super(2);
        }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // When the masked change flags equal 2 and the composer reports that it may skip, the
        // group is skipped and the earlier output is kept instead of being recomposed.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Resolves a painter for the drawable through the current composer, then hands it to the
        // icon composable. The trailing integers are passed through unchanged.
        IconComposable.icon(ResourcePainters.getPainter(R.drawable.composable_singletons_gallery_fragment_kt_1_image, composer, 0), null, null, 0L, composer, 56, 12);
    }
}
