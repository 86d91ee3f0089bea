/*
 * Singleton composable lambda that draws one icon from a drawable resource with no content
 * description. The boxed invoke unboxes the Composer and the changed-flags int and forwards them
 * to the typed invoke. The single INSTANCE is built once in the static initializer.
 */
package cn.taltenex.mercury.gallery.x3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import common.PainterResources;

import org.jetbrains.annotations.Nullable;

import material.IconComposable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import cn.taltenex.mercury.R;

final class ComposableSingletons$GalleryFragmentKt$1
extends Lambda
implements Function2 {
    public static final ComposableSingletons$GalleryFragmentKt$1 INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips when masking with 0xB leaves exactly 2 (no forced recomposition, unchanged as
        // reported by the caller) and the composer allows skipping; for example, changed = 3 has
        // the force bit set, masks to 3 and redraws the icon.
        if ((changed & 0xB) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            IconComposable.Icon(PainterResources.painterResource(R.drawable.composable_singletons_gallery_fragment_kt_1_image, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }

    public ComposableSingletons$GalleryFragmentKt$1() {
        super(2);
    }

    static {
        INSTANCE = new ComposableSingletons$GalleryFragmentKt$1();
    }
}
