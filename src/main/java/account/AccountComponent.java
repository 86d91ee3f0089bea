package account;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of AccountActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface AccountComponent {
}
