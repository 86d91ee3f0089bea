// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name (plain stand-in runtime):
// INSTANCE (and Instance) is the empty modifier.
package ui;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
    ModifierCompanion Instance = INSTANCE;
    ModifierCompanion companion = INSTANCE;
}
