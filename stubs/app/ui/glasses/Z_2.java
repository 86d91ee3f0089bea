// Stand-in for Compose's RowMeasurePolicy under the renaming pass's name (plain stand-in runtime): a row's
// mark, as Y_2.a hands it back.
package app.ui.glasses;

public class Z_2 extends androidx.compose.foundation.layout.RowMeasurePolicy {
    public Z_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
