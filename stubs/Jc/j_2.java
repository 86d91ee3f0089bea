// Stand-in for Hilt's SavedStateHandleHolder under its minified name (R8), wrapping the real
// holder. a() is isInvalid(); field a is the creation extras the caller stores when a() is true.
// The real holder's fields can't be written from outside, so a() also hands the activity's
// default creation extras to the real holder (setExtras) when it is invalid, as Hilt does.
package Jc;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class j_2 {
    public CreationExtras a;
    private final SavedStateHandleHolder holder;
    private final Activity activity;

    public j_2(SavedStateHandleHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    public final boolean a() {
        boolean invalid = holder.isInvalid();
        if (invalid && activity instanceof ComponentActivity) {
            holder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
        }
        return invalid;
    }
}
