/*
 * Composable content lambda for GlassesFragment. Compose calls invoke with a composer and a
 * changed-flags number, and unless the group can be skipped, invoke hands a remembered content
 * lambda to ClickableHelper.content. Kind 0 renders GlassesScreenContent and any other kind
 * renders GlassesDeviceContent.
 */
package app.glasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import F0.ComposableLambdas;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GlassesComposeContent extends Lambda implements Function2 {
    public final int kind;
    public final GlassesFragment fragment;

    public GlassesComposeContent(GlassesFragment glassesFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = glassesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ClickableHelper.content(ComposableLambdas.rememberLambda(601974967, new GlassesScreenContent(this.fragment), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Uses the same skip rule as kind 0; only the content class and its key differ.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ClickableHelper.content(ComposableLambdas.rememberLambda(-376547922, new GlassesDeviceContent(this.fragment), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
