/*
 * Stores user profile data from a user-info request. invoke casts the request and create wraps it
 * in a fresh handler. invokeSuspend passes the payload data and StreamUserInfo.class to c on the
 * pipeline scope, and passes true to j on authRequiredState. It then sets the stored status to
 * true and saves the returned nickname, avatar and VIP flag into PrefsStore's preferences.
 */
package app.mars.glasses;

import Be.W0_2;

import app.prefs.PrefsStore;

import cn.taltenex.mercury.connectivity.MarsStreamUserInfoRequest;
import cn.taltenex.mercury.main.mars.StreamUserInfo;

import app.misc2.N2_2;
import kotlin.Unit;

public final class StreamUserInfoHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object request;

    public StreamUserInfoHandler(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object request, kotlin.coroutines.Continuation continuation) {
        StreamUserInfoHandler handler = new StreamUserInfoHandler(2, continuation);
        handler.request = request;
        return handler;
    }

    @Override
    public final Object invoke(Object request, Object continuation) {
        return ((StreamUserInfoHandler) create((MarsStreamUserInfoRequest) request, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        MarsStreamUserInfoRequest userInfoRequest = (MarsStreamUserInfoRequest) this.request;
        String data = userInfoRequest.getPayload().getData();
        // Null or empty data returns early, leaving auth state, stored status and saved profile
        // values unchanged.
        if (data != null && data.length() != 0) {
            StreamUserInfo info = (StreamUserInfo) StreamMusicFlows.getPipelineScope()
                    .c(userInfoRequest.getPayload().getData(), StreamUserInfo.class);
            W0_2 authState = StreamMusicFlows.authRequiredState;
            Boolean stateValue = Boolean.TRUE;
            authState.j(null, stateValue);
            PrefsStore.setKugouStatus(true);
            // String.valueOf turns a null nickname or avatar into the text "null" rather than
            // failing, and that text is what gets stored.
            String s = String.valueOf(info.getNickName());
            // Each value is written through its own edit and apply, so the three writes are not
            // grouped into one transaction.
            PrefsStore.getPrefs().edit().putString("kugou_nick_name", s).apply();
            String urlStr = String.valueOf(info.getAvatar());
            PrefsStore.getPrefs().edit().putString("kugou_avatar", urlStr).apply();
            boolean isVip = info.isVip();
            PrefsStore.getPrefs().edit().putBoolean("kugou_is_vip", isVip).apply();
        } else {
            Object unitInstance = Unit.INSTANCE;
            return unitInstance;
        }
        return Unit.INSTANCE;
    }
}
