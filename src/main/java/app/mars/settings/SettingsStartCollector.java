/*
 * Coroutine block that receives a CoroutineScope and hands two jobs bound to the same
 * SettingsFragment, CollectSettingsStateJob and then CollectGlassesStateJob, to ye.A_2.w together
 * with that scope. invoke makes a fresh instance through create that keeps the scope, then runs
 * invokeSuspend once with Unit.
 */
package app.mars.settings;

import kotlin.Unit;

public final class SettingsStartCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; both jobs are handed this same scope.
     */
    public Object scope;
    public final SettingsFragment owner;

    public SettingsStartCollector(SettingsFragment settingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = settingsFragment;
    }

    
    /**
     * The copy shares this instance's owner and carries obj as its scope.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SettingsStartCollector collector = new SettingsStartCollector(this.owner, continuation);
        collector.scope = obj;
        return collector;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsStartCollector collector = (SettingsStartCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsFragment settingsFragment;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // owner is read once into settingsFragment and reused for the second job, so both jobs get
        // the same fragment; the settings job is handed over before the glasses job.
        ye.A_2.w(coroutineScope, null, null, new CollectSettingsStateJob(settingsFragment = this.owner, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectGlassesStateJob(settingsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
