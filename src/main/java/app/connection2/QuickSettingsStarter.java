/*
 * Starts the QuickSettingsActivity work once a coroutine scope is available. create keeps the
 * scope it is given. invokeSuspend then passes that scope to the helper together with a
 * ConnectionStateCollector and then a ModelLoader, each bound to the activity.
 */
package app.connection2;

import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.misc2.N2_2;

// 在同一作用域内启动两个子协程
public final class QuickSettingsStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final QuickSettingsActivity activity;

    public QuickSettingsStarter(QuickSettingsActivity quickSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = quickSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QuickSettingsStarter starter = new QuickSettingsStarter(this.activity, continuation);
        // invoke always goes through create, so scope is set from the first argument before
        // invokeSuspend reads it; the instance that create is called on never has scope set.
        starter.scope = obj;
        return starter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuickSettingsStarter starter = (QuickSettingsStarter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // If the first argument is not a CoroutineScope, this cast throws ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        // Both calls receive null for the two middle arguments and the same trailing 3, and the
        // order is fixed: the connection collector is handed over before the model loader.
        ye.A_2.w(coroutineScope, null, null, new components.ConnectionStateCollector(this.activity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new ModelLoader(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
