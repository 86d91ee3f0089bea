/*
 * A two-argument coroutine body that enables the fragment's button only while the emitted integer
 * deep state equals 2. create builds a fresh instance bound to the same fragment and stores the
 * incoming number in deepState. invoke calls create and then runs invokeSuspend once on that new
 * instance, so invoke does not use the receiving instance's own deepState. invokeSuspend reads
 * deepState, hands a message to the logger, and sets the button.
 */
package app.mars.glasses;

import Be.W0_2;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc2.N2_2;
import kotlin.Unit;

public final class DeepStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Written by create from the emitted number and read in invokeSuspend.
     */
    public int deepState;
    public final MarsGlassesFragment fragment;

    public DeepStateCollector(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeepStateCollector deepStateCollector = new DeepStateCollector(this.fragment, continuation);
        // The cast to Number accepts any numeric type and truncates it through intValue, so 2.7
        // becomes 2. A non-number argument throws ClassCastException.
        deepStateCollector.deepState = ((Number) obj).intValue();
        return deepStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        DeepStateCollector deepStateCollector = (DeepStateCollector) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        deepStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int i = this.deepState;
        zf.b_2 logger = zf.d_2.a;
        MarsGlassesFragment marsGlassesFragment = this.fragment;
        // The logged value comes from the view model's deepState, not from the emitted number i,
        // so the log and the button decision use different sources.
        logger.f(s.J0_2.e(((W0_2) marsGlassesFragment.getMarsGlassesViewModel().deepState.a).getValue(), "viewModel.deepState:"));
        // Only 2 enables the button. The values 0 and 1, and any other value, all disable it: for
        // example 2 gives setButtonEnabled(true) and 1 gives setButtonEnabled(false).
        if (i == 2) {
            marsGlassesFragment.setButtonEnabled(true);
        } else {
            marsGlassesFragment.setButtonEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
