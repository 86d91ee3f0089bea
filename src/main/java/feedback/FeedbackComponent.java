package feedback;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of FeedbackActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface FeedbackComponent {
}
