// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under an invented name (plain
// stand-in runtime): hands on to J0.a_2.d, the runtime's materialize, which keeps the chain as it is.
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Object modifier, Object composer) {
        return (Modifier) J0.a_2.d(modifier, composer);
    }
}
