// Stand-in for androidx.compose.foundation.gestures.ScrollableState (plain stand-in runtime):
// whether content can still scroll each way.
package gestures;

public interface ScrollableState {
    boolean canScrollForward();

    boolean canScrollBackward();
}
