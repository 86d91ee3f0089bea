// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// The popup code (app.account.ui.PopupSecureUtil) makes one as compositionLocalOf(policy, defaultFactory):
// a composition local whose default comes from the factory, read with composer.consume.
package app.ui.runtime;

public class ProvidedValue extends androidx.compose.runtime.CompositionLocal {
    public ProvidedValue() {
        super(null);
    }

    public ProvidedValue(kotlin.jvm.functions.Function0 defaultFactory, Object policy) {
        super(defaultFactory);
    }
}
