package di;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of SplashActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface SplashComponent {
}
