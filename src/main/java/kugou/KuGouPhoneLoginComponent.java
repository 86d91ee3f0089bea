package kugou;

/**
 * Injector type app.dispatch.ActivityInjector casts the component of KuGouPhoneLoginActivity to. It declares
 * nothing: the injection reads app.di.AppInjectorComponent, which implements this.
 */
public interface KuGouPhoneLoginComponent {
}
