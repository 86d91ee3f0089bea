/*
 * A two-argument suspend block run for each BluetoothStateData: it logs the sleep state through
 * Timber and writes a matching index into the view model's durationIndexState. invoke creates a
 * fresh instance through create, which keeps the data in the state field, then runs invokeSuspend
 * with Unit straight away.
 */
package app.mars.settings;

import app.camera.StringHelper;
import app.device.flow.MutableStateFlow2;

import cn.taltenex.mercury.connectivity.BluetoothStateData;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import kotlin.coroutines.Continuation;
import timber.log.Timber;
import kotlin.Unit;

public final class SleepStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final MarsSettingsViewModel viewModel;

    public SleepStateCollector(MarsSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SleepStateCollector sleepStateCollector = new SleepStateCollector(this.viewModel, continuation);
        sleepStateCollector.state = obj;
        return sleepStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SleepStateCollector sleepStateCollector = (SleepStateCollector) create((BluetoothStateData) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        sleepStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);

        BluetoothStateData bluetoothStateData = (BluetoothStateData) this.state;
        // The state is logged before it is mapped, so unknown states still appear in the log even
        // though they become 0.
        Timber.d(StringHelper.concat("marsSetting.sleepState:", bluetoothStateData.getSleepState()));
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.viewModel.durationIndexState;
        String sleepState = bluetoothStateData.getSleepState();
        // NOT and any unknown state map to 0, Light to 1, DEEP to 2
        int index = 0;
        // The switch narrows by hashCode and equals then confirms the match, so a different string
        // with the same hash still ends at 0. Matching is case-sensitive, so "LIGHT" or "deep"
        // give 0. A null sleep state would throw at hashCode.
        switch (sleepState.hashCode()) {
            case 77491:
                sleepState.equals("NOT");
                break;
            case 2094316:
                if (sleepState.equals("DEEP")) {
                    index = 2;
                    break;
                }
                break;
            case 73417974:
                if (sleepState.equals("Light")) {
                    index = 1;
                    break;
                }
                break;
        }
        // A StateFlow skips a value equal to its current one, so a repeated "DEEP" (2) does not
        // notify collectors a second time.
        mutableStateFlow2.setValue(new Integer(index));
        return Unit.INSTANCE;
    }
}
