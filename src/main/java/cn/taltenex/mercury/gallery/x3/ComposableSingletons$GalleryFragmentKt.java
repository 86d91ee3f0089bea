/*
 * Holds one ComposableLambdaImpl that wraps the icon lambda's single INSTANCE. The static
 * initializer builds it once, so every read of lambda_1 or its getter returns the same wrapper
 * object.
 */
package cn.taltenex.mercury.gallery.x3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GalleryFragmentKt {
    @NotNull
    public static final ComposableSingletons$GalleryFragmentKt INSTANCE;
    @NotNull
    public static Function2 lambda_1;

    @NotNull
    public final Function2 getLambda_1$gallery_release() {
        return lambda_1;
    }

    static {
        INSTANCE = new ComposableSingletons$GalleryFragmentKt();
        ComposableSingletons$GalleryFragmentKt$1 composableSingletons$GalleryFragmentKt$1 = ComposableSingletons$GalleryFragmentKt$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(composableSingletons$GalleryFragmentKt$1, -596372485, false);
    }
}
