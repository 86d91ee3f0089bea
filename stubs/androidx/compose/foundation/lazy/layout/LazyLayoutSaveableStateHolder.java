// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutSaveableStateHolder {
    /** Keys whose content left composition (real: a MutableSet the holder keeps their saved state for). */
    public final java.util.Set<Object> previouslyComposedKeys = new java.util.LinkedHashSet<>();
    public LazyLayoutSaveableStateHolder() {}
}
