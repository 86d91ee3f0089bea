// Stand-in for an R8 artefact: the singleton instance of a capture-free click lambda of the timeout settings
// screen (R8 keeps such lambdas as one shared static instance), written from its caller (AutoLockStateUpdater).
package app.glasses.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    /**
     * Click of the auto-lock row while auto-lock is off and deep suspend is off: the row keeps a click
     * listener (so the tap is taken) but nothing is opened.
     */
    public static final Function1<View, Unit> deepSuspendOffClick = view -> Unit.INSTANCE;

    private SharedLambdas() {
    }
}
