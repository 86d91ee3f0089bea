package app.di;

/**
 * Holds the app-wide component and one helper provider built when this component is created.
 */
public final class ActivityRetainedCImpl extends ComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent {
    public final ActivityRetainedCImpl self = this;
    public final AppComponentImpl singletonComponent;
    public final Mc.d_2 helperProvider;

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.helperProvider = Mc.b_2.a(new DefaultHelperProvider());
    }

    @Override
    public final ActivityCBuilder activityComponentBuilder() {
        return new ActivityCBuilder(singletonComponent, self);
    }

    /**
     * Hilt's runtime casts this to RetainedLifecycleImpl when the activity's retained view model is
     * cleared, so it is one of those, made once per retained component.
     */
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    public final dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl retainedLifecycle = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
}
