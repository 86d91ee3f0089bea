package app.account;

import app.misc2.N2_2;

/**
 * Writes the string held in key under TOKEN_LAUNCHER in the received store.
 */
public final class StringSendingCollector extends fe.j_2 implements me.e_2 {
    public Object value;
    public final String key;

    public StringSendingCollector(String str, de.d_2 continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // Key is carried into the new instance, and value receives the store to write to.
        StringSendingCollector fragmentSendingCollector = new StringSendingCollector(key, continuation);
        fragmentSendingCollector.value = obj;
        return
                fragmentSendingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringSendingCollector collector = (StringSendingCollector) create((w2.b_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 singletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        w2.b_2 bVarD = (w2.b_2) this.value;
        String str = this.key;
        // The preference key is fixed, and the constructor argument is the value stored.
        bVarD.d(AccountPrefKeys.TOKEN_LAUNCHER, str);
        return Zd.r_2.a;
    }
}
