package mainscreen;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of MainActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface MainComponent {
}
