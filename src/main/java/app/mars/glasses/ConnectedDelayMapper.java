/*
 * Maps a connection state to a delay in milliseconds, boxed as a Long: 0 for a Connected state and
 * 200 for every other state.
 */
package app.mars.glasses;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ConnectedDelayMapper extends Lambda implements Function1 {
    public static final ConnectedDelayMapper INSTANCE = new ConnectedDelayMapper(1);

    public ConnectedDelayMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ConnectStateMachine.State it = (ConnectStateMachine.State) obj;
        // A null state throws here, before the instanceof test. That test accepts any Connected
        // instance, not only the singleton.
        Intrinsics.checkNotNullParameter(it, "it");
        // No delay once connected, 200 ms otherwise
        return Long.valueOf(!(it instanceof ConnectStateMachine.State.Connected) ? 200L : 0L);
    }
}
