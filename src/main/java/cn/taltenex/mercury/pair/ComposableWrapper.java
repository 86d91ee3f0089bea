package cn.taltenex.mercury.pair;

import F0.ComposableLambda;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Wraps content for FixedFontScaleContent; both index values behave the same.
 */
public final class ComposableWrapper extends Lambda implements Function2 {

    public final int index;
    public final ComposableLambda content;

    public ComposableWrapper(ComposableLambda content, int index) {
        super(2);
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer $composer = (Composer) obj;
        int flags = ((Number) changed).intValue();

        switch (this.index) {
            case 0: {
                // Skips when the flags show nothing changed and the composer allows it; otherwise
                // content runs with zero changed flags.
                if ((flags & 0xb) == 2 && ((ComposerImpl) $composer).B()) {
                    ((ComposerImpl) $composer).P();
                    return Unit.INSTANCE;
                }
                this.content.invoke($composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                if ((flags & 0xb) == 2 && ((ComposerImpl) $composer).B()) {
                    ((ComposerImpl) $composer).P();
                    return Unit.INSTANCE;
                }
                this.content.invoke($composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
