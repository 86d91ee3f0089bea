/*
 * Updates the remote-control screen of RemoteControlActivity each time it receives a connection
 * state. create stores the incoming value in state and ties a new instance to the same activity.
 * invoke builds that instance and runs invokeSuspend once with Unit, so the whole update runs in
 * one synchronous pass with no suspension point. invokeSuspend reads the device name from the
 * general-status repository and sets the container's enabled flag, status icon, status text and
 * device label to either a connected or a not-connected look.
 */
package app.zalvalix.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import compat.ResultSupport;
import databinding.ActivityRemoteControlBinding;
import app.glass.PrompterMessageRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.glasses.ConnectedState;
import app.glasses.ConnectionState;
import cn.taltenex.mercury.R;

public final class ConnectionStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ConnectionState passed to create and stays null until create sets it, so
     * invokeSuspend only works on an instance made by create.
     */
    public Object state;
    public final RemoteControlActivity activity;

    /**
     * The arity 2 given to super matches the two-argument invoke: the state value plus the
     * continuation.
     */
    public ConnectionStateUpdater(RemoteControlActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionStateUpdater connectionStateUpdater = new ConnectionStateUpdater(this.activity, continuation);
        connectionStateUpdater.state = obj;
        return connectionStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casting obj to ConnectionState means any other value type fails here with a
        // ClassCastException before any view is touched.
        ConnectionStateUpdater connectionStateUpdater = (ConnectionStateUpdater) create((ConnectionState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        connectionStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failure result, so a failed resumption never reaches the
        // view code.
        ResultSupport.throwOnFailure(obj);
        ConnectionState connectionState = (ConnectionState) this.state;
        int initialIndex = RemoteControlActivity.initialIndex;
        RemoteControlActivity remoteControlActivity = this.activity;
        remoteControlActivity.getClass();
        Timber.d("onConnectionState() --> " + connectionState);
        // Only ConnectedState counts as connected, so every other ConnectionState takes the else
        // branch and gets the disconnected look.
        if (connectionState instanceof ConnectedState) {
            GeneralStatusRequest.GeneralStatus value = GeneralStatusRepository.INSTANCE.getGeneralStatus()
                    .getValue();
            // The repository value can be null before any status has arrived; the label is then
            // set to null and shows nothing.
            String strDeviceName = value != null ? value.getDeviceName() : null;
            // The connected branch disables the container and the else branch enables it, so the
            // two branches must keep setting the same four views in mirror.
            ActivityRemoteControlBinding activityBinding = remoteControlActivity.binding;
            // binding is checked before every view write and throws if the activity has not set it
            // yet, for example when a state arrives before the layout exists.
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) activityBinding.container).setEnabled(false);
            ActivityRemoteControlBinding activityBinding2 = remoteControlActivity.binding;
            if (activityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding2.statusIcon.setImageResource(R.mipmap.status_icon);
            ActivityRemoteControlBinding activityBinding3 = remoteControlActivity.binding;
            if (activityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding3.tvStatus.setText(remoteControlActivity.getString(R.string.glasses_connected));
            ActivityRemoteControlBinding activityBinding4 = remoteControlActivity.binding;
            if (activityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding4.tvDevice.setText(strDeviceName);
            De.c_2 scope = PrompterMessageRouter.scope;
            // The prompter message router is paused whenever a connected state arrives; the else
            // branch does not call setPaused.
            PrompterMessageRouter.setPaused(true);
        } else {
            GeneralStatusRequest.GeneralStatus value2 = GeneralStatusRepository.INSTANCE.getGeneralStatus()
                    .getValue();
            String strDeviceName2 = value2 != null ? value2.getDeviceName() : null;
            ActivityRemoteControlBinding activityBinding5 = remoteControlActivity.binding;
            if (activityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) activityBinding5.container).setEnabled(true);
            ActivityRemoteControlBinding activityBinding6 = remoteControlActivity.binding;
            if (activityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding6.statusIcon.setImageResource(R.mipmap.connection_state_updater_status_icon);
            ActivityRemoteControlBinding activityBinding7 = remoteControlActivity.binding;
            if (activityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding7.tvStatus.setText(remoteControlActivity.getString(R.string.remote_disconnected));
            ActivityRemoteControlBinding activityBinding8 = remoteControlActivity.binding;
            if (activityBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding8.tvDevice.setText(strDeviceName2);
        }
        // Always returns Unit and never COROUTINE_SUSPENDED, because nothing in this method
        // suspends.
        return Unit.INSTANCE;
    }
}
