// Stand-in for Compose's RowMeasurePolicy under its minified or renamed name (plain stand-in runtime): the
// Me tab's rows take it (RowPolicies.rowPolicy), and the ComposeView host lays their children side by side.
package arrange;

public class RowPolicy extends androidx.compose.foundation.layout.RowMeasurePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
