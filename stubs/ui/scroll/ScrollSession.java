// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.scroll;

/** A scroll gesture session that makes its scroller. */
public class ScrollSession {
    public Object createScroller() { return new Object(); }
}
