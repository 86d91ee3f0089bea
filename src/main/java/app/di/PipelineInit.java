/*
 * Wires app-wide flows to their handlers in a static initializer, so the wiring runs once, when
 * the class is first initialized. Each of the five chains has the same shape: take a flow from a
 * singleton, wrap it, pair it with a SuspendLambda handler inside a Be.M_2 of kind 7, and hand the
 * result to Be.H_2.y together with ye.A_2.c().
 */
package app.di;

import Be.D0_2;
import Be.U0_2;

import app.account.AccountStoreHolder;
import app.fota.FotaFlowSwitch;
import app.glasses.FlowCollectorSwitch;

import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;

public abstract class PipelineInit {
    /**
     * A compile-time constant; reading it does not initialize the class or run the wiring.
     */
    public static final int DEFAULT_FLAG = 0;
    // Not a constant, so reading it (BluetoothMediator) runs the static wiring below.
    public static int $stable;

    // Routes module, connection, request, pairing and account flows to their handlers.
    static {
        kotlinx.coroutines.flow.Flow moduleFlow = ModulePipeline.INSTANCE.observe();
        Be.a0_2 moduleSource = new Be.a0_2(moduleFlow, 24);
        Be.m_2 moduleCollection = new Be.m_2(moduleSource, 28);
        // Handlers are built with a null completion; each item gets its own copy through create.
        ModuleResponseRelay moduleJob = new ModuleResponseRelay(2, null);
        Be.H_2.y(new Be.M_2(7, moduleCollection, moduleJob), ye.A_2.c());

        kotlinx.coroutines.flow.StateFlow connState = ConnectStateMachine.INSTANCE.getStateFlow();
        FlowCollectorSwitch connCollection = new FlowCollectorSwitch(connState, 12);
        ConnStateUpdater connJob = new ConnStateUpdater(2, null);
        Be.H_2.y(new Be.M_2(7, connCollection, connJob), ye.A_2.c());

        kotlinx.coroutines.flow.Flow requestFlow = BleRequestPipeline.INSTANCE.observe();
        Be.a0_2 requestSource = new Be.a0_2(requestFlow, 22);
        BleRequestLogger requestJob = new BleRequestLogger(2, null);
        // This inner collection is not handed to Be.H_2.y itself; it becomes the source of
        // FotaFlowSwitch, so BleRequestLogger and GalleryRequestPusher run as two stages of one
        // chain.
        Be.M_2 requestCollection = new Be.M_2(7, requestSource, requestJob);

        FotaFlowSwitch requestSwitch = new FotaFlowSwitch(requestCollection, 1);
        GalleryRequestPusher requestJob2 = new GalleryRequestPusher(2, null);
        Be.H_2.y(new Be.M_2(7, requestSwitch, requestJob2), ye.A_2.c());

        kotlinx.coroutines.flow.StateFlow pairedAddr = ConnectivityStore.INSTANCE.getPairedAddress();
        FlowCollectorSwitch pairedCollection = new FlowCollectorSwitch(pairedAddr, 13);
        PairedAddressUpdater pairedJob = new PairedAddressUpdater(2, null);
        Be.H_2.y(new Be.M_2(7, pairedCollection, pairedJob), ye.A_2.c());

        D0_2 accountFlow = AccountStoreHolder.getAccountStore().userState;
        FlowCollectorSwitch accountCollection = new FlowCollectorSwitch(accountFlow, 11);
        AccountIdUpdater accountJob = new AccountIdUpdater(2, null);
        Be.H_2.y(new Be.M_2(7, accountCollection, accountJob), ye.A_2.c());
    }
}
