package glassessettings;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of the glasses SettingsActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface SettingsComponent {
}
