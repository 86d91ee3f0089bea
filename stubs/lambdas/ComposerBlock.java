// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package lambdas;

public class ComposerBlock {
    public ComposerBlock() {}

    /** The captured arguments of the composable this block restarts; id picks the composable (6: the Wi-Fi list). */
    public Object[] args;
    public int changed;
    public int id;

    /** Restart block of WifiComposablesKt.wifiNetworkList(modifier, wifiList, callback, dialogCompat, composer, changed). */
    public ComposerBlock(Object modifier, Object wifiList, Object callback, Object dialogCompat, int changed, int id) {
        this.args = new Object[]{modifier, wifiList, callback, dialogCompat};
        this.changed = changed;
        this.id = id;
    }

    /** Calls the composable again with the captured arguments (R8's restart lambda). */
    public Object invoke(Object composer, Object changedArg) {
        if (id == 6) {
            app.feedback.ui.WifiComposablesKt.wifiNetworkList((ui.Modifier) args[0], (java.util.ArrayList) args[1],
                    (app.feedback.ui.WifiSelectCallback) args[2], (app.ui.input.CodecViewHolder) args[3],
                    (androidx.compose.runtime.Composer) composer, x0.d_2.Z(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
