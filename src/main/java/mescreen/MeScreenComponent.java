package mescreen;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of CheckUpdateActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface MeScreenComponent {
}
