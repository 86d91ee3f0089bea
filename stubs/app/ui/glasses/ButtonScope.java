// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ButtonScope {
    public ButtonScope() {}
    /** RowScope.weight(1f) on the app picker's title and value: the child takes the room its row leaves. */
    @SuppressWarnings("unchecked")
    public static <T> T fill(Object p0) { return (T) androidx.compose.foundation.layout.LayoutWeightElement.on(p0); }
    /** RowScope.weight(1f) on the row's title item: the child takes the room its row leaves. */
    public static J0.Modifier rowItem(Object modifier) {
        return androidx.compose.foundation.layout.LayoutWeightElement.on(modifier);
    }
    /** RowScope.weight(1f) as the Wi-Fi rows call it: the child takes the room its row leaves. */
    public static J0.Modifier modify(Object modifier) {
        return androidx.compose.foundation.layout.LayoutWeightElement.on(modifier);
    }
    /** RowScope.weight(1f) on a box that takes the row's remaining width: the child takes the room its row leaves. */
    public static J0.Modifier weight(Object modifier) {
        return androidx.compose.foundation.layout.LayoutWeightElement.on(modifier);
    }
}
