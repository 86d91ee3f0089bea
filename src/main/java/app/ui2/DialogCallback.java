/*
 * One Function1 class serves two roles for ItemListFragment, chosen by kind. Kind 0 handles the
 * close view's click by dismissing. Any other kind takes the picked item position, forwards it to
 * the fragment's itemClickListener and then dismisses.
 */
package app.ui2;

import android.view.View;

import app.gesture.settings.VoiceAssistantClickLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogCallback extends Lambda implements Function1 {
    public final int kind;
    public final ItemListFragment owner;

    public DialogCallback(ItemListFragment itemListFragment, int i) {
        // The 1 passed to Lambda is the arity: invoke takes exactly one argument.
        super(1);
        this.kind = i;
        this.owner = itemListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind 0: close view clicked; otherwise: a list item was picked
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.owner.dismiss();
                return Unit.INSTANCE;
            default:
                // In this branch obj must be a Number holding the picked position; any other type
                // fails the cast.
                int intValue = ((Number) obj).intValue();
                ItemListFragment fragment = this.owner;
                VoiceAssistantClickLambda voiceAssistantClickLambda = fragment.itemClickListener;
                // With a null listener the pick is dropped, but the dialog still dismisses below.
                if (voiceAssistantClickLambda != null) {
                    voiceAssistantClickLambda.invoke(intValue);
                }
                fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
