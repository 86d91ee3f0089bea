// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls: onFocusChanged adds a FocusChangedElement to the modifier.
package androidx.compose.ui.focus;

public class FocusChangedModifierKt {
    public FocusChangedModifierKt() {}
    /** Modifier.onFocusChanged(callback): the modifier, then the element the host calls with the field's focus. */
    public static <T> T onFocusChanged(Object p0, Object p1) {
        return (T) androidx.compose.ui.CombinedModifier.of((J0.o) p0, new FocusChangedElement((kotlin.jvm.functions.Function1) p1));
    }
}
