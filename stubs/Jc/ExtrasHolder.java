// Stand-in for Hilt's SavedStateHandleHolder under an invented name: the same as j_2.
package Jc;

import android.app.Activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ExtrasHolder extends j_2 {
    public ExtrasHolder(SavedStateHandleHolder holder, Activity activity) {
        super(holder, activity);
    }
}
