/*
 * Runs with no arguments and sets the held MutableState to true, so any reader of that state sees
 * true afterwards.
 */
package app.device.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedFlagEnabler extends Lambda implements me.a_2 {
    public final MutableState flag;

    public SharedFlagEnabler(MutableState flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
