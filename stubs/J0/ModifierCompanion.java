// Stand-in for androidx.compose.ui.Modifier.Companion under a minified name (plain stand-in runtime):
// the empty modifier, which androidx.compose.ui.Modifier.Companion is.
package J0;

public interface ModifierCompanion extends Modifier {
    J0.ModifierCompanion a = androidx.compose.ui.Modifier.Companion;
}
