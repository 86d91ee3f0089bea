// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class SaveableHelper {
    public SaveableHelper() {}

    /**
     * rememberSaveable(inputs, saver, init): the stand-in runtime has no saved-state registry, so the value is
     * remembered like remember(inputs) { init() } and made again when an input changed.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composerImpl.changed(input);
        }
        Object value = composerImpl.rememberedValue();
        if (invalid || value == x0.p_2.EMPTY) {
            value = ((kotlin.jvm.functions.Function0) init).invoke();
            composerImpl.updateRememberedValue(value);
        }
        return value;
    }
}
