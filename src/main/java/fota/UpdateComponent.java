package fota;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of UpdateActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface UpdateComponent {
}
