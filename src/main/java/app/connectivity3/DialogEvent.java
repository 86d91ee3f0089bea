/*
 * Event naming a dialog intent, always created with an empty Bundle as extras. Equality and hash
 * combine the intent and the extras.
 */
package app.connectivity3;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEvent {

    public final String intent;

    public final Bundle extras;

    public DialogEvent(String str) {
        // Bundle(0) gives an initial capacity of zero; the field is final, but the Bundle itself
        // can still be filled later.
        Bundle bundle = new Bundle(0);
        this.intent = str;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogEvent)) {
            return false;
        }
        DialogEvent dialogEvent = (DialogEvent) obj;
        String str = this.intent;

        String str2 = dialogEvent.intent;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, dialogEvent.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the intent hash plus the extras hash, so the intent must be non-null.
        int iHashCode = this.intent.hashCode() * 31;
        return this.extras.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "DialogEvent(intent=" + this.intent + ", extras=" + this.extras + ")";
    }
}
