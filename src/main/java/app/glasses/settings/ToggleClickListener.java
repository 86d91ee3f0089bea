/*
 * Click handler for ShortcutsFragment rows that opens the picker for its key; mode 0 passes true
 * to showPicker, and any other mode passes false.
 */
package app.glasses.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleClickListener extends Lambda implements Function1 {
    public final int mode;
    public final ShortcutsFragment owner;
    public final String key;

    public ToggleClickListener(ShortcutsFragment shortcutsFragment, String str, int i) {
        super(1);
        this.mode = i;
        this.owner = shortcutsFragment;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null; which form of the picker opens depends on
        // mode alone.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ShortcutsFragment.showPicker(this.owner, this.key, true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ShortcutsFragment.showPicker(this.owner, this.key, false);
                return Unit.INSTANCE;
        }
    }
}
