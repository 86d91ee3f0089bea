// Stand-in for Compose's RowMeasurePolicy under the name the Wi-Fi rows and the app picker's rows take it as
// (plain stand-in runtime): row is the row's mark the host lays the row out by. The device card takes the
// same policy as a layout.RowPolicy.
package layouts;

public class HorizontalPolicy extends layout.RowPolicy {
    public final androidx.compose.foundation.layout.RowMeasurePolicy row;

    public HorizontalPolicy(Object arrangement, Object alignment) {
        row = new androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment);
    }
}
