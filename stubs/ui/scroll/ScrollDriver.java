// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.scroll;

import ui.gesture.ScrollSource;

/** Compose's scroll driver over a scroll source, starting at an offset. */
public class ScrollDriver {
    public final ScrollSource source;
    public float offset;

    public ScrollDriver(ScrollSource source, float offset) {
        this.source = source;
        this.offset = offset;
    }
}
