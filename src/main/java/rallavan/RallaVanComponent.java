package rallavan;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of RallaVanActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface RallaVanComponent {
}
