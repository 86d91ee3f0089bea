// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name (plain stand-in runtime):
// the runtime's Alignment.Vertical implements it.
package ui;

public interface AlignmentVertical {
}
