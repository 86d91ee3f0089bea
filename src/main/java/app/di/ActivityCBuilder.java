package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builder the retained component hands to Hilt's ActivityComponentManager: one AppInjectorComponent
 * per activity instance.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        return new AppInjectorComponent(singletonComponent, activityRetainedComponent);
    }
}
