// Stand-in for Compose's RowMeasurePolicy under a renamed name (plain stand-in runtime): the device card's
// rows take it; it is the same measure policy as app.ui.glasses.MeasurePolicy (layouts.HorizontalPolicy is the row's).
package layout;

public class RowPolicy extends app.ui.glasses.MeasurePolicy {
    public RowPolicy() {}
}
