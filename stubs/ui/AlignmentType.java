// Stand-in for androidx.compose.ui.Alignment under an invented name (plain stand-in runtime):
// the runtime's Alignment implements it.
package ui;

public interface AlignmentType {
}
