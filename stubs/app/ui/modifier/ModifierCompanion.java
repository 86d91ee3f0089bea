// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name (plain stand-in runtime):
// the empty modifier, which androidx.compose.ui.Modifier.Companion is.
package app.ui.modifier;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
