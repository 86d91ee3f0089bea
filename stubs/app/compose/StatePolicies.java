// Stand-in for the default onChangedExecutor a Compose SnapshotStateObserver is built with, under an
// invented name (plain stand-in runtime): runs the change callback at once.
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatePolicies {
    public static final Function1<Function0<kotlin.Unit>, kotlin.Unit> defaultPolicy = block -> {
        block.invoke();
        return kotlin.Unit.INSTANCE;
    };

    private StatePolicies() {
    }
}
