package mainscreen;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of QuickSettingsActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface QuickSettingsComponent {
}
