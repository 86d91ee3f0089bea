package app.account;

import app.misc2.N2_2;

/**
 * Writes the int held in key under EXPIRE_NOTES_COUNT in the received store.
 */
public final class ValueSendingCollector extends fe.j_2 implements me.e_2 {
    public Object value;
    public final int key;

    public ValueSendingCollector(int i, de.d_2 continuation) {
        super(2, continuation);
        this.key = i;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // Key is carried into the new instance, and value receives the store to write to.
        ValueSendingCollector fragmentSendingCollector = new ValueSendingCollector(key, continuation);
        fragmentSendingCollector.value = obj;
        return
                fragmentSendingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueSendingCollector collector = (ValueSendingCollector) create((w2.b_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 singletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        w2.b_2 bVarD = (w2.b_2) this.value;
        Integer fragmentInteger = Integer.valueOf(key);
        // The preference key is fixed, and the constructor argument is the value stored.
        bVarD.d(AccountPrefKeys.EXPIRE_NOTES_COUNT, fragmentInteger);
        return Zd.r_2.a;
    }
}
