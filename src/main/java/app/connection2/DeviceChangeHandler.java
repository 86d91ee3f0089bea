/*
 * On each change of the current device, picks a navigation destination, records whether the device
 * is a Mars device, and stores the current device type for connection events. create puts the
 * device in L$0 and invoke runs invokeSuspend at once. The destination is passed to j on the view
 * model's viewStateMutable. The type string written to storage is read again from deviceManager's
 * current device, not taken from the emitted one.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.ConnectEventKt;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainViewModel;

import timber.log.Timber;
import app.prefs.PrefsStore;
import app.storage.Storage;
import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceChangeHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object L$0;
    public final MainViewModel this$0;

    public DeviceChangeHandler(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeviceChangeHandler deviceChangeHandler = new DeviceChangeHandler(this.this$0, continuation);
        deviceChangeHandler.L$0 = obj;
        return deviceChangeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceChangeHandler) create((Device) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        Device device = (Device) this.L$0;
        Timber.d("current device change --> " + device);
        MainViewModel mainViewModel = this.this$0;
        // A null device means nothing is paired, so the pair destination is chosen and the Mars
        // flag is cleared.
        if (device == null) {
            Timber.w("current device is null, go pairing");
            Be.W0_2 mutableStateFlow2 = mainViewModel.viewStateMutable;
            NavDestination navDestination = PairDestination.INSTANCE;
            mutableStateFlow2.getClass();
            mutableStateFlow2.j(null, navDestination);
            PrefsStore.setIsMars(false);
        } else if (Intrinsics.areEqual(device.getType(), Device.Type.Mars.INSTANCE)) {
            Be.W0_2 mutableStateFlow22 = mainViewModel.viewStateMutable;
            MarsGlassesDevice navDestination2 = MarsGlassesDevice.INSTANCE;
            mutableStateFlow22.getClass();
            mutableStateFlow22.j(null, navDestination2);
            // setIsMars is true only in this branch; every other branch resets it to false, so the
            // flag is set again on each device change.
            PrefsStore.setIsMars(true);
        } else if (Intrinsics.areEqual(device.getType(), Device.Type.X2.INSTANCE)) {
            Be.W0_2 mutableStateFlow23 = mainViewModel.viewStateMutable;
            NavDestination navDestination3 = X2GlassesDestination.INSTANCE;
            mutableStateFlow23.getClass();
            mutableStateFlow23.j(null, navDestination3);
            PrefsStore.setIsMars(false);
        } else {
            Be.W0_2 mutableStateFlow24 = mainViewModel.viewStateMutable;
            GlassesDevice navDestination4 = GlassesDevice.INSTANCE;
            mutableStateFlow24.getClass();
            mutableStateFlow24.j(null, navDestination4);
            PrefsStore.setIsMars(false);
        }
        Storage storage = mainViewModel.storage;
        // This reads deviceManager rather than the emitted device, so if the two differ, the
        // stored type follows deviceManager.
        Device device2 = mainViewModel.deviceManager.getCurrentDevice().getValue();
        String str = null;
        // str stays null when there is no current device or its type is null, and that null is
        // passed to setConnectDeviceType.
        if (device2 != null) {
            Device.Type type = device2.getType();
            str = type != null ? type.getValue() : null;
        }
        ConnectEventKt.setConnectDeviceType(storage, str);
        // Logs the value read back from viewStateMutable after the update.
        Timber.d(StringBuilderHelper.concat(mainViewModel.viewStateMutable.getValue(), "set view state to: "));
        return Unit.INSTANCE;
    }
}
