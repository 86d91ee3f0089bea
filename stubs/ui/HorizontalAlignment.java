// Stand-in for androidx.compose.ui.Alignment.Horizontal under an invented name (plain stand-in runtime,
// issue 5): the runtime's Alignment.Horizontal implements it.
package ui;

public interface HorizontalAlignment {
}
