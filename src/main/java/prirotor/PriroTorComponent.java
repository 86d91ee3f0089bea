package prirotor;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of PriroTorCreateActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface PriroTorComponent {
}
