// Stand-in for Hilt's ActivityComponentManager and FragmentComponentManager under one invented name:
// hands on to the real manager for the activity or fragment it is made for; extrasHolder() is
// getSavedStateHandleHolder() (as Jc.b_2), unwrapContext is FragmentComponentManager.findActivity.
package app.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class ComponentManager implements Lc.b_2 {
    private final GeneratedComponentManager<Object> manager;
    private final Activity activity;

    public ComponentManager(Activity activity) {
        this.manager = new ActivityComponentManager(activity);
        this.activity = activity;
    }

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
        this.activity = null;
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public final ExtrasHolder extrasHolder() {
        return new ExtrasHolder(((ActivityComponentManager) manager).getSavedStateHandleHolder(), activity);
    }

    public static Context unwrapContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
