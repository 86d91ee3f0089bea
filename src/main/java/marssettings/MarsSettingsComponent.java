package marssettings;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of MarsSettingsActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface MarsSettingsComponent {
}
