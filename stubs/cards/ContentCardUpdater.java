// R8 merged restart lambda under an invented name (stand-in, from its caller): calls
// WifiComposablesKt.textInputDialog again with the captured arguments (id 4).
package cards;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentCardUpdater extends Lambda implements Function2 {
    public final ui.Modifier modifier;
    public final String title;
    public final String message;
    public final app.zalvalix.ui.SwitchLambda toggle;
    public final app.feedback.ui.WifiSelectCallback callback;
    public final int changed;
    public final int id;

    public ContentCardUpdater(ui.Modifier modifier, String title, String message, app.zalvalix.ui.SwitchLambda toggle,
                              app.feedback.ui.WifiSelectCallback callback, int changed, int id) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.toggle = toggle;
        this.callback = callback;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.feedback.ui.WifiComposablesKt.textInputDialog(modifier, title, message, toggle, callback,
                (androidx.compose.runtime.Composer) composer, x0.d_2.Z(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
