package glassesstatus;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of GeneralStatusActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface GlassesStatusComponent {
}
