/*
 * Saves an on/off setting carried in a request payload. invoke casts the argument and create wraps
 * it in a fresh handler. invokeSuspend passes the payload data and the switch class to c on the
 * pipeline scope, then writes the returned getEnable value as a boolean preference.
 */
package app.mars.glasses;

import app.prefs.PrefsStore;

import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJRequest;
import cn.taltenex.mercury.main.mars.SwitchTaltenexDJ;

import app.misc2.N2_2;
import kotlin.Unit;

public final class TaltenexDjSwitchHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object request;

    public TaltenexDjSwitchHandler(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object djRequest, kotlin.coroutines.Continuation continuation) {
        TaltenexDjSwitchHandler handler = new TaltenexDjSwitchHandler(2, continuation);
        handler.request = djRequest;
        return handler;
    }

    @Override
    public final Object invoke(Object djRequest, Object continuation) {
        return ((TaltenexDjSwitchHandler) create((MarsGetTalteNexDJRequest) djRequest, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        MarsGetTalteNexDJRequest request = (MarsGetTalteNexDJRequest) this.request;
        String data = request.getPayload().getData();
        // Null or empty data returns early without writing, so the stored setting keeps its last
        // value.
        if (data != null && data.length() != 0) {
            SwitchTaltenexDJ switchInfo = StreamMusicFlows.getPipelineScope()
                    .c(request.getPayload().getData(), SwitchTaltenexDJ.class);
            kotlin.Lazy prefs = PrefsStore.prefs;
            boolean enabled = switchInfo.getEnable();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so reads in this process see the new value straight away.
            PrefsStore.getPrefs().edit().putBoolean("kugou_ray_neo_dj_switch", enabled).apply();
        } else {
            Object unitInstance = Unit.INSTANCE;
            return unitInstance;
        }
        return Unit.INSTANCE;
    }
}
