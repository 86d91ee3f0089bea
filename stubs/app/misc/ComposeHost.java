// Stand-in for the app's no-glasses page composable under a renamed name (plain stand-in runtime):
// render(modifier, onClick, composer, changed) shows the page's one control, a "connect now" button that
// calls onClick (the way to the pair screen).
package app.misc;

public class ComposeHost {
    public ComposeHost() {}

    public static void render(Object modifier, Object onClick, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String label = context.getString(cn.taltenex.mercury.R.string.connect_now);
        c.emitButton(modifier, onClick, true, (composer1, changed1) -> {
            c.emitText(null, label);
            return kotlin.Unit.INSTANCE;
        });
    }
}
