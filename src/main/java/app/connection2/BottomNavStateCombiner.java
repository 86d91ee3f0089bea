/*
 * Combines a device type and an int into a kotlin.Pair, logging both with the current value of the
 * activity's tabSelectionFlow. invoke builds a fresh instance for each call, stores the two inputs
 * in L$0 and I$0, then runs invokeSuspend at once, so the Pair comes back without suspending.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BottomNavStateCombiner extends fe.j_2 implements Function3<Object, Object, Object, Object> {
    public Device.Type L$0;
    public int I$0;
    public final MainActivity this$0;

    public BottomNavStateCombiner(MainActivity mainActivity, kotlin.coroutines.Continuation continuation2) {
        super(3, continuation2);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Device.Type type = (Device.Type) obj;
        // The second argument must be a Number; intValue narrows it before it is stored.
        int intValue = ((Number) obj2).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A new instance per call keeps each invocation's inputs apart from this instance's
        // fields.
        BottomNavStateCombiner bottomNavStateCombiner = new BottomNavStateCombiner(this.this$0, continuation);
        bottomNavStateCombiner.L$0 = type;
        bottomNavStateCombiner.I$0 = intValue;
        return bottomNavStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        Device.Type type = this.L$0;
        int i = this.I$0;
        // tabSelectionFlow is read only for the log line; the returned Pair does not contain it.
        Object value = this.this$0.tabSelectionFlow.getValue();
        Timber.d("type: " + type + ", bottom: " + i + "(R.id.aiFragment: 2131361913)  bottomNavigationSelectedState.value =" + value);
        return new kotlin.Pair(type, new Integer(i));
    }
}
