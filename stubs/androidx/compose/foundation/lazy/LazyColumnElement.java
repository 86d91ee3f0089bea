// Stand-in for a LazyColumn's or LazyRow's own layout (plain stand-in runtime): the element the list adds to
// its node's modifier, with its content padding, its state and the item the state shows first and its offset (read as
// the list is composed, so scrolling the state composes the list again); the ComposeView host shows the node scrolling
// within the room it gets (a row sideways), at that item.
package androidx.compose.foundation.lazy;

public final class LazyColumnElement implements J0.o {
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final LazyListState state;
    public final int index, offset;
    public final boolean row;

    public LazyColumnElement(Object contentPadding, Object state, boolean row) {
        this.contentPadding = contentPadding instanceof androidx.compose.foundation.layout.PaddingValues
                ? (androidx.compose.foundation.layout.PaddingValues) contentPadding : null;
        this.state = state instanceof LazyListState ? (LazyListState) state : null;
        this.index = this.state != null ? this.state.getFirstVisibleItemIndex() : 0;
        this.offset = this.state != null ? this.state.getFirstVisibleItemScrollOffset() : 0;
        this.row = row;
    }
}
