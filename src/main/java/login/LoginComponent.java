package login;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of LoginActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface LoginComponent {
}
