// Stand-in for androidx.compose.ui.Modifier under an invented name (plain stand-in runtime):
// a link of the modifier chain (see J0.Modifier); then() comes from J0.o.
package app.ui.modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
