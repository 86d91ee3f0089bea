/*
 * Supplies the Compose content for the no-glasses screen, where variant selects which of two
 * bodies invoke runs. Variant 0 remembers a click callback keyed on the fragment and renders the
 * host with it. Any other variant wraps a composable lambda holding a variant-0 instance in the
 * clickable helper. Both bodies skip their group when the change flags show nothing changed and
 * the composer is skipping.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.NoGlassesFragment;

import app.text.DispatchLambda;
import F0.ComposableLambdas;
import x0.ComposerEmpty;
import app.compose.runtime.SlotComposer;
import app.compose.runtime.SlotComposerImpl;
import app.misc.ComposeHost;
import app.ui3.ClickableHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoGlassesContent extends Lambda implements Function2 {
    public final int variant;
    public final NoGlassesFragment fragment;

    public NoGlassesContent(final NoGlassesFragment fragment, final int n) {
        super(2);
        this.variant = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        switch (variant) {
            case 0: {
                final SlotComposer composer = (SlotComposer) object;
                // Masking the changed flags with 0xB leaves 2 only when the inputs are unchanged;
                // the group is then skipped if the composer allows it.
                if ((((Number) object2).intValue() & 0xB) == 0x2 && ((SlotComposerImpl) composer).isSkipping()) {
                    ((SlotComposerImpl) composer).skipToGroupEnd();
                } else {
                    ((SlotComposerImpl) composer).startGroup(-2085883399);
                    final NoGlassesFragment fragment = this.fragment;
                    // The callback is rebuilt only when the fragment differs from the last
                    // composition or nothing is remembered yet; otherwise the same lambda is
                    // reused.
                    final boolean changed = ((SlotComposerImpl) composer).changed(fragment);
                    Object remembered = ((SlotComposerImpl) composer).rememberedValue();

                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new DispatchLambda(fragment, 4);
                        ((SlotComposerImpl) composer).updateRememberedValue(remembered);
                    }

                    final Function0 onClick = (Function0) remembered;
                    ((SlotComposerImpl) composer).endGroup(false);
                    ComposeHost.render(null, onClick, (SlotComposerImpl) composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                final SlotComposer composer2 = (SlotComposer) object;
                if ((((Number) object2).intValue() & 0xB) == 0x2 && ((SlotComposerImpl) composer2).isSkipping()) {
                    ((SlotComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The numeric key given to composableLambda keeps this nested variant-0
                    // lambda's identity stable across recompositions.
                    ClickableHelper.wrap(
                            ComposableLambdas.composableLambda(438753080, new NoGlassesContent(this.fragment, 0), composer2),
                            composer2,
                            6
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
