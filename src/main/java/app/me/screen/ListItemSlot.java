/*
 * Lazy-list item bodies used by ItemComposables. Id 0 draws nothing. Id 1 draws a Spacer whose
 * modifier comes from androidx.compose.foundation.layout.c_2.b with J0.l_2.a and 100.
 */
package app.me.screen;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.glasses.Spacer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemSlot extends Lambda implements Function3 {
    public static final ListItemSlot EmptyInstance = new ListItemSlot(3, 0);
    public static final ListItemSlot SpacerInstance = new ListItemSlot(3, 1);
    /**
     * 0 is EmptyInstance, and any other value takes the Spacer branch.
     */
    public final int $r8$classId;

    public ListItemSlot(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When the masked flags equal 16 and the composer is skipping, the group is
                // skipped. Flags of 16 meet that test; flags of 17 mask to 17 and do not. Either
                // way this slot emits nothing.
                if ((intValue & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                break;
            }

            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                ComposerImpl composerImpl;
                // Here the Spacer is drawn whenever the skip test fails, so flags of 17, or 16 on
                // a composer that is not skipping, render it.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Spacer.render(androidx.compose.foundation.layout.c_2.b(J0.l_2.a, 100), composer);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
