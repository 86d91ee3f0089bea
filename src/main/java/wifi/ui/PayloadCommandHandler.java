/*
 * Handles one Payload command per call and drives the Wi-Fi screens through
 * WifiConnectionManager's static jobs and state. start replaces secondaryJob with one that pairs
 * ConnectStateMachine's state flow with WifiDisableToastHandler, then opens GlobalWifiActivity at
 * once if the app is in the foreground or else replaces primaryJob with one that opens it on each
 * emission of a flow from ListenerRegistration. stop closes the Wi-Fi screens,
 * connect_detailed_state parses the data as a ConnectState and hands it to mutableState, and any
 * other command does nothing.
 */
package wifi.ui;

import Be.W0_2;

import android.os.Handler;

import com.blankj.utilcode.util.ActivityUtils;
import app.glasses.FlowCollectorSwitch;
import app.lifecycle.ListenerRegistration;
import app.lifecycle.ToastUtils;
import app.misc2.ResultChecks;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;
import cn.taltenex.mercury.main.glasses.wifi.NetConfigController;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import com.blankj.utilcode.util.AppUtils;

public final class PayloadCommandHandler extends SuspendLambda implements Function2<Payload, Continuation<? super Unit>, Object> {
    /**
     * The Payload this copy handles, written only by create.
     */
    public Object L$0;

    public PayloadCommandHandler(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PayloadCommandHandler payloadCommandHandler = new PayloadCommandHandler(2, continuation2);
        payloadCommandHandler.L$0 = obj;
        return payloadCommandHandler;
    }

    @Override
    public final Object invoke(Payload payload, Continuation<? super Unit> continuation2) {
        PayloadCommandHandler payloadCommandHandler = (PayloadCommandHandler) create(payload, continuation2);
        Unit unit = Unit.INSTANCE;
        payloadCommandHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Payload payload = (Payload) this.L$0;
        String cmd = payload.getCmd();
        // dispatch on "connect_detailed_state", "stop" and "start"
        int hashCode = cmd.hashCode();
        // Each hash test is followed by an equals check, so a command that merely shares a hash
        // with one of the three falls through and does nothing.
        if (hashCode != -109839305) {
            if (hashCode != 3540994) {
                if (hashCode == 109757538 && cmd.equals("start")) {
                    Job disposableJob = WifiConnectionManager.secondaryJob;
                    // Cancelling first means a repeated start replaces the earlier watcher instead
                    // of leaving two running.
                    if (disposableJob != null) {
                        disposableJob.cancel(null);
                    }
                    FlowCollectorSwitch flowCollectorSwitch = new FlowCollectorSwitch(ConnectStateMachine.INSTANCE.getStateFlow(), 7);
                    WifiDisableToastHandler wifiDisableToastHandler = new WifiDisableToastHandler(2, null);
                    WifiConnectionManager.secondaryJob = Be.H_2.y(new Be.M_2(7, flowCollectorSwitch, wifiDisableToastHandler), ye.A_2.c());
                    // In the foreground the activity opens now and primaryJob is left as it is; in
                    // the background opening waits for the flow below.
                    if (AppUtils.isAppForeground()) {
                        ActivityUtils.startActivity(GlobalWifiActivity.class);
                    } else {
                        Job disposableJob2 = WifiConnectionManager.primaryJob;
                        // A previous background wait is cancelled so only the newest start's job
                        // is kept in primaryJob.
                        if (disposableJob2 != null) {
                            disposableJob2.cancel(null);
                        }
                        Handler handler = ToastUtils.mainHandler;
                        Be.c_2 callbackFlow = Be.H_2.h(new ListenerRegistration(2, null));
                        MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(callbackFlow, 0);
                        // This action opens the activity on every Boolean the mapped flow emits,
                        // not only the first.
                        LaunchWifiActivityAction launchWifiActivityAction = new LaunchWifiActivityAction(2, null);
                        WifiConnectionManager.primaryJob = Be.H_2.y(new Be.M_2(7, mappingFlowCollector, launchWifiActivityAction), ye.A_2.c());
                    }
                }
            } else if (cmd.equals("stop")) {
                WifiConnectionManager.closeWifiScreens();
            }
        } else if (cmd.equals("connect_detailed_state")) {
            // The Gson comes from WifiConnectionManager's lazy holder; data that is not valid JSON
            // makes fromJson throw, and the exception leaves this handler.
            Object c = ((Gson) WifiConnectionManager.lazyInstance.getValue()).fromJson(payload.getData(), NetConfigController.ConnectState.class);
            // Gson returns null for null data, and this check then throws instead of handing null
            // on.
            Intrinsics.checkNotNullExpressionValue(c, "fromJson(...)");
            NetConfigController.ConnectState connectState = (NetConfigController.ConnectState) c;
            W0_2 mutableStateFlow2 = WifiConnectionManager.mutableState;
            mutableStateFlow2.j(null, connectState);
        }
        return unit;
    }
}
