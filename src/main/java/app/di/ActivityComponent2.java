package app.di;

/**
 * Holds the app-wide component and one helper provider built when this component is created.
 */
public final class ActivityComponent2 extends ComponentBase {
    public final ActivityComponent2 self = this;
    public final AppComponentImpl singletonComponent;
    public final Mc.d_2 helperProvider;

    public ActivityComponent2(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.helperProvider = Mc.b_2.a(new DefaultHelperProvider());
    }
}
