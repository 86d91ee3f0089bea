// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A toggleable modifier's state: its checked value and the change callback. */
public class ToggleHost {
    public boolean checked;
    public Function1<Boolean, Unit> onCheckedChange;
}
