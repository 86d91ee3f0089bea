package appdetail;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of AppDetailActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface AppDetailComponent {
}
