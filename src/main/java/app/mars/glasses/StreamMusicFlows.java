/*
 * Keeps process-wide stream music state in static fields, and its static initializer starts five
 * collectors on the pipeline's observed flows in the scope from scopeLazy. The state holders are
 * created before the collectors start. The first access to any static member, such as
 * MusicControlClickHandler reading clientLazy, runs the whole block once. resetStreamAuth clears
 * the auth-required flag and pushes an empty auth record through the response pipeline.
 */
package app.mars.glasses;

import Be.W0_2;

import com.blankj.utilcode.util.GsonUtils;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.StreamMusicAuthResponse;
import cn.taltenex.mercury.main.mars.StreamMusicAuth;

import app.misc2.M2_2;

public final class StreamMusicFlows {
    /**
     * Typed Zd.o here and read as a kotlin.Lazy elsewhere, so its value is built on the first
     * getValue.
     */
    public static final Zd.o clientLazy;
    public static final W0_2 musicState;
    public static final Be.D0_2 musicStateFlow;
    public static final Be.J0_2 musicEvents;
    public static final Be.C0_2 musicEventFlow;
    public static final W0_2 authRequiredState;
    public static final Be.D0_2 authRequired;
    public static final W0_2 userIdState;
    public static final W0_2 userTokenState;
    public static final W0_2 userNameState;
    public static final W0_2 streamVolumeState;
    public static final Be.D0_2 level;
    public static final CountdownTickTimer authTimeout;

    static {
        Zd.o scopeLazy = M2_2.b(GlassesSupplier.DEFAULT_INSTANCE);
        clientLazy = M2_2.b(GlassesSupplier.SECOND_INSTANCE);
        // Initial values are null for music state, false for auth-required, empty strings for user
        // id, token and name, and 16 for stream volume. Each D0_2 or C0_2 field is constructed
        // around the holder just above it.
        musicState = Be.H_2.c(null);
        musicStateFlow = new Be.D0_2(musicState);
        musicEvents = Be.H_2.b(0, 0, null, 7);
        musicEventFlow = new Be.C0_2(musicEvents);
        authRequiredState = Be.H_2.c(Boolean.FALSE);
        authRequired = new Be.D0_2(authRequiredState);
        userIdState = Be.H_2.c("");
        userTokenState = Be.H_2.c("");
        userNameState = Be.H_2.c("");
        streamVolumeState = Be.H_2.c(16);
        level = new Be.D0_2(streamVolumeState);
        // each observed request kind is collected by its own handler in the shared scope
        BleRequestPipeline pipeline = BleRequestPipeline.INSTANCE;
        kotlinx.coroutines.flow.Flow state = pipeline.observe();
        Be.a0_2 source = new Be.a0_2(state, 13);
        Be.m_2 collection = new Be.m_2(source, 15);
        StreamMusicStateHandler favoriteHandler = new StreamMusicStateHandler(2, null);
        // scopeLazy.getValue() is read for each subscription, so all five collectors get the same
        // scope object.
        Be.H_2.y(new Be.M_2(7, collection, favoriteHandler), (ye.x_2) scopeLazy.getValue());
        kotlinx.coroutines.flow.Flow state2 = pipeline.observe();
        Be.a0_2 source2 = new Be.a0_2(state2, 14);
        Be.m_2 collection2 = new Be.m_2(source2, 16);
        MusicAuthHandler authHandler = new MusicAuthHandler(2, null);
        Be.H_2.y(new Be.M_2(7, collection2, authHandler), (ye.x_2) scopeLazy.getValue());
        kotlinx.coroutines.flow.Flow state3 = pipeline.observe();
        Be.a0_2 source3 = new Be.a0_2(state3, 15);
        Be.m_2 collection3 = new Be.m_2(source3, 17);
        DeviceActiveHandler deviceActiveHandler = new DeviceActiveHandler(2, null);
        Be.H_2.y(new Be.M_2(7, collection3, deviceActiveHandler), (ye.x_2) scopeLazy.getValue());
        kotlinx.coroutines.flow.Flow state4 = pipeline.observe();
        Be.a0_2 source4 = new Be.a0_2(state4, 16);
        Be.m_2 collection4 = new Be.m_2(source4, 18);
        StreamUserInfoHandler userInfoHandler = new StreamUserInfoHandler(2, null);
        Be.H_2.y(new Be.M_2(7, collection4, userInfoHandler), (ye.x_2) scopeLazy.getValue());
        kotlinx.coroutines.flow.Flow state5 = pipeline.observe();
        Be.a0_2 source5 = new Be.a0_2(state5, 17);
        Be.m_2 collection5 = new Be.m_2(source5, 19);
        TaltenexDjSwitchHandler djSwitchHandler = new TaltenexDjSwitchHandler(2, null);
        Be.H_2.y(new Be.M_2(7, collection5, djSwitchHandler), (ye.x_2) scopeLazy.getValue());
        // Created last, after every collector has started, with 15000L and 1000L.
        authTimeout = new CountdownTickTimer(15000L, 1000L);
    }

    /**
     * Returns clientLazy's value cast to ta.l_2, which creates the value on the first call.
     */
    public static final ta.l_2 getPipelineScope() {
        return (ta.l_2) clientLazy.getValue();
    }

    public static void resetStreamAuth() {
        Boolean bool = Boolean.FALSE;
        W0_2 stateFlow = authRequiredState;
        // The flag is written false first. Then an auth record with two empty strings, 0L, -3 and
        // an empty string is pushed as a set payload.
        stateFlow.j(null, bool);
        BleResponsePipeline.INSTANCE.push(new StreamMusicAuthResponse(new Payload("set",
                GsonUtils.toJson(new StreamMusicAuth("", "", 0L, -3, "")))));
    }
}
