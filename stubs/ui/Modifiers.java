// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name (plain stand-in runtime):
// EMPTY is the empty modifier.
package ui;

public final class Modifiers {
    public static final ModifierCompanion EMPTY = ModifierCompanion.INSTANCE;

    private Modifiers() {
    }
}
