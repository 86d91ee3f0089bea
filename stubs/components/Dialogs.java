// Stand-in for Compose's Dialog (androidx.compose.ui.window) under an invented name (plain stand-in runtime):
// the plain host composes the dialog content in place.
package components;

public class Dialogs {
    public static void dialog(Object onDismissRequest, Object properties, Object content, Object composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
