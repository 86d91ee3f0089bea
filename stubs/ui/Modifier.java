// Stand-in for androidx.compose.ui.Modifier under an invented name (plain stand-in runtime): a
// link of the modifier chain (J0.o <- this <- J0.Modifier), so every modifier of the runtime is one.
package ui;

public interface Modifier extends J0.o {
}
