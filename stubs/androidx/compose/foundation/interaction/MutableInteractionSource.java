// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.interaction;

public class MutableInteractionSource {
    public MutableInteractionSource() {}

    /** tryEmit(interaction): the plain host shows no indications, so the interaction is dropped. */
    public boolean tryEmit(Object interaction) { return true; }
}
