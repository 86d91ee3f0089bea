// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class a0_2 {
    public a0_2() {}
    /**
     * Indication.rememberUpdatedInstance(interactionSource): (interactionSource, composer). The plain
     * host draws no press or focus effects, so an indication keeps no per-source state and is its own
     * instance.
     */
    public Object b(Object interactionSource, Object composer) { return this; }
}
