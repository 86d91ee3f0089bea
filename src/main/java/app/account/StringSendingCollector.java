/*
 * Edit block for DataStore preferences that writes a string captured at construction under
 * AccountPrefKeys.TOKEN_LAUNCHER. create places the MutablePreferences being edited into value on
 * a fresh copy. invokeSuspend then casts value back and sets the entry.
 */
package app.account;

import app.misc2.N2_2;
import kotlin.Unit;

public final class StringSendingCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    /**
     * Despite its name, this is the text stored in the preference, not the preference key.
     */
    public final String key;

    public StringSendingCollector(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StringSendingCollector fragmentSendingCollector = new StringSendingCollector(key, continuation);
        fragmentSendingCollector.value = obj;
        return
                fragmentSendingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringSendingCollector collector = (StringSendingCollector) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        androidx.datastore.preferences.core.MutablePreferences bVarD = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        String str = this.key;
        // Setting the entry replaces any earlier TOKEN_LAUNCHER value in this edit.
        bVarD.set(AccountPrefKeys.TOKEN_LAUNCHER, str);
        return Unit.INSTANCE;
    }
}
