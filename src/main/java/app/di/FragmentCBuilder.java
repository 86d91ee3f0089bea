package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builder the activity component hands to Hilt's FragmentComponentManager: one FragmentComponent
 * per fragment instance.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final AppInjectorComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl singletonComponent, AppInjectorComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponent(singletonComponent, activityComponent);
    }
}
