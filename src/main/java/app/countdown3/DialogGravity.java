/*
 * Fixed gravity choices for MessageDialogFragment; each constant carries the int that
 * MessageDialogFragment.onStart hands to Window.setGravity.
 */
package app.countdown3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogGravity {
    TOP(48),
    CENTER(17),
    BOTTOM(80);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int gravity;

    DialogGravity(int gravity) {
        this.gravity = gravity;
    }

    public final int getGravity() {
        return this.gravity;
    }
}
