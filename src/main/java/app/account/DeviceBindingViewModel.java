/*
 * Wires device binding together: a coroutine scope, state flows, a state machine built once in the
 * constructor, and a chain that reacts to the current device. The constructor feeds
 * deviceManager.getCurrentDevice() through DeviceLogger and passes DeviceAddressComparator to
 * Be.H_2.m. It then hands each resulting device to DeviceChangeHandler, which notifies
 * userSession, and to BleRequestObserver, which resubscribes to BLE requests. Each stage is paired
 * with a DeviceConnectionFlowHandler of mode 0, 1 or 2. bindDevice starts a DeviceBindTask in the
 * same scope, and pushResponse sends replies, such as the two fixed ones below, into
 * BleResponsePipeline.
 */
package app.account;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AccountInfoResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.device.DeviceManager;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceBindingViewModel {
    /**
     * Built once and shared by every instance; each Payload carries only a key, with a null second
     * argument.
     */
    public static final AccountInfoResponse userConfirmedResponse =
            new AccountInfoResponse(new Payload("user_confirmed", null, 2, null));
    public static final AccountInfoResponse userCanceledResponse =
            new AccountInfoResponse(new Payload("user_canceled", null, 2, null));

    public ye.D_2 bindingJob;
    /**
     * Job of the current BLE request subscription, replaced by BleRequestObserver on every device
     * run and null until the first one.
     */
    public ye.D_2 timerJob;
    public ye.D_2 scopeA;
    public final TokenRepository authRepository;
    public final AccountRepository accountManager;
    public final DeviceManager deviceManager;

    // 协程作用域
    public final De.c_2 scope;

    /**
     * Starts at BindingState.INSTANCE; deviceStateFlow wraps this same object.
     */
    public final Be.W0_2 currentDeviceState;
    public final Be.D0_2 deviceStateFlow;

    /**
     * Starts as TRUE before any device is seen.
     */
    public final Be.W0_2 connectedState;

    // 事件状态机
    public final wc.j_2 userSession;

    public DeviceBindingViewModel(
            TokenRepository authRepository,
            AccountRepository accountManager,
            DeviceManager deviceManager
    ) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        this.authRepository = authRepository;
        this.accountManager = accountManager;
        this.deviceManager = deviceManager;

        De.c_2 context = ye.A_2.c();
        Fe.f_2 dispatchers = ye.H_2.a;
        scope = ye.A_2.y(context, Fe.e_2.c);

        currentDeviceState = Be.H_2.c(BindingState.INSTANCE);
        deviceStateFlow = new Be.D0_2(currentDeviceState);
        connectedState = Be.H_2.c(Boolean.TRUE);

        // 构建状态机
        StateMachineConfigurer configurer = new StateMachineConfigurer(this, 1);
        wc.e_2 builder = new wc.e_2();
        configurer.invoke(builder);
        Object initialState = builder.a;
        // The configurer must set builder.a to the initial state; if it does not, construction
        // fails here with IllegalArgumentException.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The states and listeners collected by builder, together with the initial state, form the
        // graph that userSession is built on.
        Map states = ae.B_2.j(builder.b);
        List listeners = ae.n.T(builder.c);
        wc.c_2 graph = new wc.c_2(initialState, states, listeners);
        userSession = new wc.j_2(graph);

        // 监听当前设备的变化（按地址去重）
        kotlinx.coroutines.flow.StateFlow currentDevice = deviceManager.getCurrentDevice();
        // The stages wrap one another in order: DeviceLogger runs first, then the address test,
        // then DeviceChangeHandler, and BleRequestObserver runs last.
        DeviceLogger deviceLogger = new DeviceLogger(2, null);
        Be.h_2 distinctDevices = Be.H_2.m(new Be.M_2(7, currentDevice, deviceLogger),
                DeviceAddressComparator.INSTANCE);
        DeviceChangeHandler deviceChangeHandler = new DeviceChangeHandler(this, null);
        Ce.r_2 deviceChanges = Be.H_2.D(new Be.M_2(7, distinctDevices, deviceChangeHandler),
                new DeviceConnectionFlowHandler(null, this, 0));
        BleRequestObserver bleRequestObserver = new BleRequestObserver(this, null);
        Ce.r_2 bleRequests = Be.H_2.D(new Be.M_2(7, deviceChanges, bleRequestObserver),
                new DeviceConnectionFlowHandler(null, this, 1));
        // Unlike timerJob, the job returned here for the outer chain is not kept.
        Be.H_2.y(
                Be.H_2.D(
                        new Be.a0_2(bleRequests, 2),
                        new DeviceConnectionFlowHandler(null, this, 2)
                ),
                scope
        );
    }

    /**
     * Static, taking the view model as an argument; each call starts another DeviceBindTask in
     * that instance's scope.
     */
    public static final void bindDevice(DeviceBindingViewModel viewModel) {
        zf.d_2.a.a("bindDevice() -->");
        DeviceBindTask task = new DeviceBindTask(viewModel, null);
        ye.A_2.w(viewModel.scope, null, null, task, 3);
    }

    /**
     * Uses no instance state, so every view model pushes into the one
     * BleResponsePipeline.INSTANCE.
     */
    public static void pushResponse(AccountInfoResponse response) {
        BleResponsePipeline.INSTANCE.push(response);
    }
}
