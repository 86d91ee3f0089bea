// Stand-in for androidx.compose.ui.Modifier under its minified name (plain stand-in runtime):
// the end of the modifier chain (J0.o <- androidx Modifier, app.ui.modifier.Modifier <- this), so a
// J0.Modifier goes wherever any modifier name is asked for.
package J0;

public interface Modifier extends androidx.compose.ui.Modifier, app.ui.modifier.Modifier, ui.Modifier {
}
