/*
 * Handles a device-info request. invoke casts the argument and create wraps it in a fresh handler;
 * invokeSuspend passes the payload's data string and DeviceActiveInfo.class to c on
 * getPipelineScope() and uses the DeviceActiveInfo it returns. An error code of zero stores that
 * info's device id through PrefsStore; any other code stores an empty string instead.
 */
package app.mars.glasses;

import app.prefs.PrefsStore;

import cn.taltenex.mercury.connectivity.MarsDeviceInfoRequest;
import cn.taltenex.mercury.main.mars.DeviceActiveInfo;

import app.misc2.N2_2;
import kotlin.Unit;

public final class DeviceActiveHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object deviceRequest;

    public DeviceActiveHandler(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object deviceRequest, kotlin.coroutines.Continuation continuation) {
        // create always passes 2 to the super constructor, whatever value this instance was built
        // with.
        DeviceActiveHandler handler = new DeviceActiveHandler(2, continuation);
        handler.deviceRequest = deviceRequest;
        return handler;
    }

    @Override
    public final Object invoke(Object deviceRequest, Object continuation) {
        return ((DeviceActiveHandler) create((MarsDeviceInfoRequest) deviceRequest, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        MarsDeviceInfoRequest deviceRequest = (MarsDeviceInfoRequest) this.deviceRequest;
        String data = deviceRequest.getPayload().getData();
        // Null or empty data returns at once and leaves the stored device id as it was.
        if (data != null && data.length() != 0) {
            DeviceActiveInfo info = StreamMusicFlows.getPipelineScope()
                    .c(deviceRequest.getPayload().getData(), DeviceActiveInfo.class);
            if (info.getErrorCode() == 0) {
                kotlin.Lazy prefs = PrefsStore.prefs;
                String deviceId = info.getDeviceId();
                PrefsStore.setKugouDeviceId(deviceId);
            } else {
                int code = info.getErrorCode();
                // A non-zero code, for example 5, overwrites any id saved by an earlier successful
                // request with "".
                PrefsStore.setKugouDeviceId("");
            }
        } else {
            Object unitInstance = Unit.INSTANCE;
            return unitInstance;
        }
        return Unit.INSTANCE;
    }
}
