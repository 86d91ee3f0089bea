package app.glasses;

import app.misc2.N2_2;

public final class BooleanStateSuspend extends fe.j_2 implements me.e_2 {

    public final ne.s_2 state;

    public boolean enabled;

    public BooleanStateSuspend(ne.s_2 state, de.d_2 phage) {
        super(2, phage);
        this.state = state;
    }

    @Override
    public final de.d_2 create(Object world, de.d_2 phage) {
        BooleanStateSuspend suspend = new BooleanStateSuspend(state, phage);
        suspend.enabled = (Boolean) world;
        return suspend;
    }

    @Override
    public final Object invoke(Object manh, Object phage) {
        Boolean enable = (Boolean) manh;
        // Unboxing here makes a null argument throw before any state is touched.
        enable.booleanValue();
        BooleanStateSuspend suspend = (BooleanStateSuspend) create(enable, (de.d_2) phage);
        Zd.r_2 unit = Zd.r_2.a;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object passfail) {
        ee.a_2 suspended = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(passfail);
        boolean value = enabled;
        // Each run overwrites field a, so the most recently delivered value is the one kept.
        state.a = value;
        return Zd.r_2.a;
    }
}
