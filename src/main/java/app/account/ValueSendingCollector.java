/*
 * Edit block for DataStore preferences that writes the int captured at construction under
 * AccountPrefKeys.EXPIRE_NOTES_COUNT. create places the MutablePreferences being edited into value
 * on a fresh copy. invokeSuspend then casts value back and stores the number.
 */
package app.account;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ValueSendingCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    /**
     * Despite its name, this is the count that gets stored, not a preference key.
     */
    public final int key;

    public ValueSendingCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ValueSendingCollector fragmentSendingCollector = new ValueSendingCollector(key, continuation);
        fragmentSendingCollector.value = obj;
        return
                fragmentSendingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueSendingCollector collector = (ValueSendingCollector) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        androidx.datastore.preferences.core.MutablePreferences bVarD = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        // The int is boxed to Integer to match the preference's value type, replacing any earlier
        // entry in this edit.
        Integer fragmentInteger = Integer.valueOf(key);
        bVarD.set(AccountPrefKeys.EXPIRE_NOTES_COUNT, fragmentInteger);
        return Unit.INSTANCE;
    }
}
