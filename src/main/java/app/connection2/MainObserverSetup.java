/*
 * Runs once in a CoroutineScope for MainActivity, wires up the activity's observers, and returns
 * at once. Four observer coroutines go to ye.A_2.w with the given scope. A LayoutNode coroutine
 * goes there with the activity's lifecycle scope. Three flow-and-handler pairs are wrapped in
 * Be.M_2 and handed to Be.H_2.y with the lifecycle scope. Those handlers cover touch requests, the
 * bottom navigation AI item and general settings.
 */
package app.connection2;

import app.account.FlowCollectMapper;
import app.connectivity3.SettingsStore;
import app.state.FlowStateMapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

public final class MainObserverSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Scope received through create. It is used for the first four coroutines and is also passed
     * to GeneralSettingsCollector2.
     */
    public Object scope;
    public final MainActivity activity;

    public MainObserverSetup(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final MainObserverSetup setup = new MainObserverSetup(activity, continuation);
        setup.scope = obj;
        return setup;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        MainObserverSetup setup = (MainObserverSetup) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MainActivity mainActivity = activity;
        ye.A_2.w(coroutineScope, null, null, new StartupObserver(mainActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new ViewModelFlowObserver(mainActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new ModelFlowCollectTask(mainActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new DeviceStateObserver(mainActivity, null), 3);
        // Unlike the four above, LayoutNode is given the activity's lifecycle scope rather than
        // the passed scope.
        ye.A_2.w(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new LayoutNode(mainActivity, null), 3);
        // Touch requests from BleRequestPipeline pass through FlowCollectMapper and
        // FlowStateMapper to TouchRequestHandler, which acts only on type 200.
        Be.H_2.y(new Be.M_2(7, new FlowStateMapper(new FlowCollectMapper(BleRequestPipeline.INSTANCE.observe(), 26), 2), new TouchRequestHandler(mainActivity, null)), LifecycleOwnerKt.getLifecycleScope(mainActivity));
        // bottom navigation visibility is only collected while the activity is at least started
        Be.c_2 lifecycleFlow = Be.H_2.h(new androidx.lifecycle.j_2(mainActivity.getLifecycle(), Lifecycle.State.STARTED, SettingsStore.showBottomNavAi, null));
        Be.H_2.y(new Be.M_2(7, lifecycleFlow, new MainMenuVisibilityHandler(mainActivity, null)), LifecycleOwnerKt.getLifecycleScope(mainActivity));
        // The settings collector is built with the passed scope, while the collection itself is
        // handed the lifecycle scope.
        Be.H_2.y(new Be.M_2(7, GeneralSettingsRepository.INSTANCE.getGeneralSettings(), new GeneralSettingsCollector2(coroutineScope, null)), LifecycleOwnerKt.getLifecycleScope(mainActivity));
        return Unit.INSTANCE;
    }
}
