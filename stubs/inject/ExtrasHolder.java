// Stand-in for Hilt's SavedStateHandleHolder under an invented name: the same as Jc.j_2;
// isAvailable()/getNeedsExtras() is isInvalid(), fields extras/creationExtras the creation extras the caller stores.
package inject;

import android.app.Activity;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class ExtrasHolder extends Jc.j_2 {
    public CreationExtras extras;
    public CreationExtras creationExtras;

    public ExtrasHolder(SavedStateHandleHolder holder, Activity activity) {
        super(holder, activity);
    }

    public final boolean isAvailable() {
        return a();
    }

    public final boolean getNeedsExtras() {
        return a();
    }
}
