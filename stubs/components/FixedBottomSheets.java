// Stand-in for the app's Compose bottom sheet under an invented name (plain stand-in runtime):
// the plain host composes the sheet content in place.
package components;

public class FixedBottomSheets {
    public static void FixedBottomSheet(Object modifier, boolean dismissible, Object content, Object composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
