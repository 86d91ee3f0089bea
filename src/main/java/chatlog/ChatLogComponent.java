package chatlog;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of ChatLogActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface ChatLogComponent {
}
