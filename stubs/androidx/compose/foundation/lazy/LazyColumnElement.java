// Stand-in for a LazyColumn's own layout (plain stand-in runtime, issue 5): the element LazyColumn adds to its node's
// modifier, with its content padding; the ComposeView host shows the node scrolling within the room it gets.
package androidx.compose.foundation.lazy;

public final class LazyColumnElement implements J0.o {
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;

    public LazyColumnElement(Object contentPadding) {
        this.contentPadding = contentPadding instanceof androidx.compose.foundation.layout.PaddingValues
                ? (androidx.compose.foundation.layout.PaddingValues) contentPadding : null;
    }
}
