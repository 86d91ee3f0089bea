// Stand-in for Compose's RowMeasurePolicy under the name the Wi-Fi rows and the app picker's rows take it as
// (plain stand-in runtime, issue 5): row is the row's mark the host lays the row out by.
package layouts;

public class HorizontalPolicy extends app.ui.glasses.MeasurePolicy {
    public final androidx.compose.foundation.layout.RowMeasurePolicy row;

    public HorizontalPolicy(Object arrangement, Object alignment) {
        row = new androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment);
    }
}
