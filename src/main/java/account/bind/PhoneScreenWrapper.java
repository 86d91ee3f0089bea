/*
 * Re-runs one of four screen composables with the captured content action and a Composer, chosen
 * by $id: 0 ScreenContainer, 1 DeleteAccountContent, 2 PhoneSettingsHeader, any other value
 * PhoneSettingsFooter.
 */
package account.bind;

import app.misc2.DeleteAccountScreenKt;
import app.misc2.PhoneSettingsKt;
import app.misc2.ScreenContainerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

import kotlin.Unit;

public final class PhoneScreenWrapper extends Lambda implements Function2 {
    public final int $id;
    public final Function0 $content;
    public final int $screenId;

    /**
     * The first argument becomes $screenId and the second $id, so swapping them selects a
     * different screen and different flags.
     */
    public PhoneScreenWrapper(int i, int i2, Function0 function0) {
        super(2);
        this.$id = i2;
        this.$content = function0;
        this.$screenId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$id) {
            case 0:
                // $screenId serves only as the changed flags: bit 1 is ORed in and the value goes
                // through updateChangedFlags before being passed on, the same way in every branch.
                int i = ComposeUtils.updateChangedFlags(this.$screenId | 1);
                ScreenContainerKt.ScreenContainer(this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposeUtils.updateChangedFlags(this.$screenId | 1);
                DeleteAccountScreenKt.DeleteAccountContent(this.$content, composer, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = ComposeUtils.updateChangedFlags(this.$screenId | 1);
                PhoneSettingsKt.PhoneSettingsHeader(this.$content, composer, i3);
                return Unit.INSTANCE;
            default:
                int i4 = ComposeUtils.updateChangedFlags(this.$screenId | 1);
                PhoneSettingsKt.PhoneSettingsFooter(this.$content, composer, i4);
                return Unit.INSTANCE;
        }
    }
}
