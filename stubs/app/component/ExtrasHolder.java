// Stand-in for Hilt's SavedStateHandleHolder under an invented name: the same as Jc.j_2;
// hasExtras() is isInvalid(), field extras the creation extras the caller stores.
package app.component;

import android.app.Activity;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class ExtrasHolder extends Jc.j_2 {
    public CreationExtras extras;

    public ExtrasHolder(SavedStateHandleHolder holder, Activity activity) {
        super(holder, activity);
    }

    public final boolean hasExtras() {
        return a();
    }
}
