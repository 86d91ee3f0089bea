// Stand-in for androidx.compose.ui.Alignment.Horizontal under an invented name (plain stand-in runtime):
// the runtime's Alignment.Horizontal implements it.
package ui;

public interface HorizontalAlignment {
}
