/*
 * Reacts to each navigation destination: invoke casts it and create binds it to a fresh handler
 * for the same fragment. When the destination equals PairDestination, invokeSuspend clears the
 * remote record state. If the current general status also has a non-empty device name, it asks the
 * fragment to show a notice dialog with that name. Every destination is logged.
 */
package app.mars.glasses;

import app.connection2.MarsGlassesDevice;
import app.connection2.NavDestination;
import app.connection2.PairDestination;
import timber.log.Timber;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import app.misc2.N2_2;
import kotlin.Unit;

public final class UnpairStateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final MarsGlassesFragment fragment;

    public UnpairStateHandler(MarsGlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        UnpairStateHandler handler = new UnpairStateHandler(this.fragment, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((UnpairStateHandler) create((NavDestination) state, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        NavDestination dest = (NavDestination) this.state;
        if (PairDestination.INSTANCE.equals(dest)) {
            RemoteRecordManager.INSTANCE.cleanRemoteRecordState();
            Timber.d("Unpair " + dest);
            // The remote record state is already cleared before this read, so a null status or an
            // empty name skips only the dialog.
            GeneralStatusRequest.GeneralStatus status = GeneralStatusRepository.INSTANCE.getGeneralStatus()
                    .getValue();
            String deviceName = status != null ? status.getDeviceName() : null;
            if (deviceName != null && deviceName.length() > 0) {
                // Passing the device name lets the dialog name the glasses that were just
                // unpaired, for example a name read from the latest general status.
                this.fragment.showNoticeDialog(deviceName);
            }
        }
        MarsGlassesDevice.INSTANCE.equals(dest);
        Timber.d("viewState " + dest);
        return Unit.INSTANCE;
    }
}
