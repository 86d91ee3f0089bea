/*
 * Reacts to each connection-state value passed to invoke: invoke casts it, create builds a fresh
 * handler bound to the same fragment and holding that value, and invokeSuspend applies it. A
 * disconnected state disables the fragment's button and may send a record-state query. Any other
 * state clears fragment.lastStateFlag and refreshes the fragment.
 */
package app.mars.glasses;

import timber.log.Timber;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ConnectStateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object connectState;
    public final MarsGlassesFragment fragment;

    public ConnectStateHandler(MarsGlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        ConnectStateHandler handler = new ConnectStateHandler(this.fragment, continuation);
        handler.connectState = state;
        return handler;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ConnectStateHandler) create((ConnectionState) state, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        ConnectionState state = (ConnectionState) this.connectState;
        if (DisconnectedState.INSTANCE.equals(state)) {
            this.fragment.setButtonEnabled(false);
            // The query goes out only while lastStateFlag is false, and the flag is set just
            // before sending. Repeated disconnected values therefore send it once, until a
            // non-disconnected value clears the flag in the else branch.
            if (!this.fragment.lastStateFlag) {
                Timber.d("RemoteRecordManager.sendGetRecordState()");
                this.fragment.lastStateFlag = true;
                RemoteRecordManager.INSTANCE.sendGetRecordState();
            }
        } else {
            this.fragment.lastStateFlag = false;
            this.fragment.refreshState();
        }
        Timber.d("viewModel.connectState it:" + state);
        return Unit.INSTANCE;
    }
}
