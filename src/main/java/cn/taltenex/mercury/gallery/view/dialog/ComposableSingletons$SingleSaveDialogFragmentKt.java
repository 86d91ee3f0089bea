/*
 * Holds one static composable lambda that draws a single icon by wrapping
 * SingleSaveDialogContent.INSTANCE. A getter exposes it, so callers share this instance instead of
 * building a new one.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import androidx.compose.runtime.Composer;

import composition.ComposableLambdaHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SingleSaveDialogFragmentKt {
    /**
     * Built once at class load with a fixed key. Callers invoke the holder as a two-argument
     * composable function.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = new ComposableLambdaHolder(SingleSaveDialogContent.INSTANCE, -442765874, false);
    @NotNull
    public static final ComposableSingletons$SingleSaveDialogFragmentKt INSTANCE = new ComposableSingletons$SingleSaveDialogFragmentKt();

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$gallery_release() {
        return lambda_1;
    }
}
