// Stand-in for androidx.compose.ui.Alignment under an invented name (plain stand-in runtime, issue 5):
// the runtime's Alignment implements it.
package ui;

public interface AlignmentType {
}
