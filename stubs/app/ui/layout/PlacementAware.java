// Stand-in for a Compose interface under its renamed name (plain stand-in runtime):
// androidx.compose.ui.node.GlobalPositionAwareModifierNode / LayoutAwareModifierNode.onPlaced.
package app.ui.layout;

public interface PlacementAware {
    void onPlaced(PlacementCoordinates coordinates);
}
