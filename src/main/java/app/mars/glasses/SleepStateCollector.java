/*
 * Turns each Bluetooth state's sleepState string into an integer level and writes it to the view
 * model's sleepStateFlow. create keeps the state in value on a fresh instance, and invoke builds
 * it and runs invokeSuspend once. invokeSuspend hands the raw string with an "it.sleepState:"
 * label to the logger before mapping it, so the log shows the exact text even when it maps to 0.
 */
package app.mars.glasses;

import Be.W0_2;

import cn.taltenex.mercury.connectivity.BluetoothStateData;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class SleepStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesViewModel viewModel;

    public SleepStateCollector(MarsGlassesViewModel marsGlassesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marsGlassesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SleepStateCollector sleepStateCollector = new SleepStateCollector(this.viewModel, continuation);
        sleepStateCollector.value = obj;
        return sleepStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SleepStateCollector sleepStateCollector = (SleepStateCollector) create((BluetoothStateData) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        sleepStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        BluetoothStateData bluetoothStateData = (BluetoothStateData) this.value;
        zf.b_2 logger = zf.d_2.a;
        String str = A.d_2.i("it.sleepState:", bluetoothStateData.getSleepState());
        // The default 0 covers unknown strings and any string whose hash matches a branch but
        // fails the equals check.
        int sleepLevel = 0;
        logger.f(str);
        W0_2 sleepStateFlow = this.viewModel.sleepStateFlow;
        // A null sleepState would throw NullPointerException at hashCode below.
        String sleepState = bluetoothStateData.getSleepState();
        // Maps "Light" to 1, "DEEP" to 2 and anything else to 0
        int hashCode = sleepState.hashCode();
        if (hashCode != 77491) {
            if (hashCode != 2094316) {
                if (hashCode == 73417974 && sleepState.equals("Light")) {
                    sleepLevel = 1;
                }
            } else if (sleepState.equals("DEEP")) {
                sleepLevel = 2;
            }
        } else {
            sleepState.equals("NOT");
        }
        Integer integer = new Integer(sleepLevel);
        // The level is passed on for every status, including the default 0 and values equal to the
        // previous one.
        sleepStateFlow.j(null, integer);
        return Unit.INSTANCE;
    }
}
