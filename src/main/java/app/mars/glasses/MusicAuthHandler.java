/*
 * Handles an auth request carrying a device id in its payload. invoke casts the request and create
 * wraps it in a fresh handler. Given non-empty payload data, invokeSuspend logs, saves that data
 * as the stored device id, and passes false to j on StreamMusicFlows.authRequiredState. It then
 * sets the stored status to false and the token-expired flag to true.
 */
package app.mars.glasses;

import timber.log.Timber;
import app.prefs.PrefsStore;

import cn.taltenex.mercury.connectivity.StreamMusicAuthRequest;

import app.misc2.N2_2;
import kotlin.Unit;

public final class MusicAuthHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object authRequest;

    public MusicAuthHandler(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object request, kotlin.coroutines.Continuation continuation) {
        MusicAuthHandler handler = new MusicAuthHandler(2, continuation);
        handler.authRequest = request;
        return handler;
    }

    @Override
    public final Object invoke(Object request, Object continuation) {
        return ((MusicAuthHandler) create((StreamMusicAuthRequest) request, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        StreamMusicAuthRequest authRequest = (StreamMusicAuthRequest) this.authRequest;
        String data = authRequest.getPayload().getData();
        // Null or empty data returns before any state changes, so the stored id, auth state and
        // flags keep their values.
        if (data == null || data.length() == 0) {
            Object unitInstance = Unit.INSTANCE;
            return unitInstance;
        }
        Timber.i("StreamMusicAuthRequest --> 授权过期");
        kotlin.Lazy prefs = PrefsStore.prefs;
        String deviceId = authRequest.getPayload().getData();
        // The whole payload data string becomes the device id; it is not parsed, and toString on a
        // String returns the same text.
        PrefsStore.setKugouDeviceId(deviceId.toString());
        Boolean authed = Boolean.FALSE;
        StreamMusicFlows.authRequiredState.j(null, authed);
        PrefsStore.setKugouStatus(false);
        PrefsStore.setKugouTokenExpired(true);
        return Unit.INSTANCE;
    }
}
