package glassesfunction;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of MarsCameraSettingsActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface CameraSettingsComponent {
}
