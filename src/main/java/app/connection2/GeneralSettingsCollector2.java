/*
 * Handles each GeneralSettings value by logging its device type, then passing that type and the
 * whole settings object to a new FirmwareVersionUpdater given to ye.A_2.w with the captured scope.
 * create stores the value in L$0 and invoke runs invokeSuspend at once.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.camera.StringHelper;
import timber.log.Timber;
import kotlin.Unit;

public final class GeneralSettingsCollector2 extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object L$0;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public GeneralSettingsCollector2(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$scope = coroutineScope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralSettingsCollector2 generalSettingsCollector2 = new GeneralSettingsCollector2(this.$scope, continuation);
        generalSettingsCollector2.L$0 = obj;
        return generalSettingsCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeneralSettingsCollector2) create((GeneralSettingsRequest.GeneralSettings) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.L$0;
        // deviceType is read once and passed on with the settings, so the updater receives the
        // same value that was logged.
        String deviceType = generalSettings.getDeviceType();
        Timber.d(StringHelper.concatTwo("GeneralSettings DeviceType -> ", deviceType));
        // starts the follow-up work in the collector's scope
        ye.A_2.w(this.$scope, null, null, new FirmwareVersionUpdater(deviceType, generalSettings, null), 3);
        // Returns right after the hand-off; this coroutine's continuation is not given to that
        // call, so nothing here waits for the updater.
        return Unit.INSTANCE;
    }
}
