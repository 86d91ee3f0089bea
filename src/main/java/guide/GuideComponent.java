package guide;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of GuideActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface GuideComponent {
}
