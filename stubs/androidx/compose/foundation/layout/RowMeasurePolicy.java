// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (plain stand-in runtime): marks a Row's
// node for the ComposeView host, which lays its children side by side by the row's horizontal arrangement and
// vertical alignment.
package androidx.compose.foundation.layout;

public class RowMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowMeasurePolicy() {
        this(null, null);
    }

    public RowMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
