// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under another invented name
// (plain stand-in runtime): the same as ui.ModifierMaterializer, which it hands on to.
package ui;

public final class ModifierMaterializers {
    private ModifierMaterializers() {
    }

    public static Modifier materialize(Object modifier, Object composer) {
        return ModifierMaterializer.materialize(modifier, composer);
    }
}
