// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package content;

public class ComposeHelper {
    /** ComponentActivity.setContent(parent, content): a ComposeView as the activity's content. */
    public static void setContent(Object activity, Object content) {
        android.app.Activity a = (android.app.Activity) activity;
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(a);
        a.setContentView(view);
        view.setContent((kotlin.jvm.functions.Function2) content);
    }

    public static void a(Object activity, Object content) {
        setContent(activity, content);
    }

    public static void setContent(Object activity, Object parent, Object content) {
        setContent(activity, content);
    }
    public ComposeHelper() {}
}
