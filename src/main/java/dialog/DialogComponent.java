package dialog;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of DialogActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface DialogComponent {
}
