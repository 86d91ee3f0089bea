// Stand-in for a Compose interface under its renamed name (plain stand-in runtime, issue 5):
// androidx.compose.ui.node.GlobalPositionAwareModifierNode / LayoutAwareModifierNode.onPlaced.
package app.ui.layout;

public interface PlacementAware {
    void onPlaced(PlacementCoordinates coordinates);
}
