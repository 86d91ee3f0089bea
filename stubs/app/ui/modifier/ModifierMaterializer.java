// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under an invented name (plain
// stand-in runtime): hands on to J0.a_2.d, the runtime's materialize, which keeps the chain as it is.
package app.ui.modifier;

public class ModifierMaterializer {
    public ModifierMaterializer() {}
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Object p0, Object p1) { return (T) J0.a_2.d(p0, p1); }
}
