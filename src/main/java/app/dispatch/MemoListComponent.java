package app.dispatch;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of MemoListActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface MemoListComponent {
}
