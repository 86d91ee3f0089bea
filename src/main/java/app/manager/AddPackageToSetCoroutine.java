/*
 * Suspend lambda run against a MutablePreferences edit. It adds the package name held in pkg to
 * the string set stored under AppMarketManager.viewedAppsKey. invoke makes a fresh instance
 * through create, which stores the editor in result, and then runs invokeSuspend on that instance.
 */
package app.manager;

import app.misc2.ResultChecks;
import collections.EmptySet;
import collections.SetUtils;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class AddPackageToSetCoroutine extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Holds the MutablePreferences given to create; invokeSuspend casts it back, so it must be set
     * before invokeSuspend runs.
     */
    public Object result;
    public final String pkg;


    public AddPackageToSetCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.pkg = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddPackageToSetCoroutine addPackageToSetCoroutine = new AddPackageToSetCoroutine(this.pkg, continuation);
        addPackageToSetCoroutine.result = obj;
        return addPackageToSetCoroutine;
    }


    @Override
    public final Object invoke(MutablePreferences storageEditor, Continuation<? super Unit> continuation) {
        return ((AddPackageToSetCoroutine) create(storageEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When this is reached through invoke, obj is always Unit.INSTANCE.
        ResultChecks.throwOnFailure(obj);
        MutablePreferences storageEditor = (MutablePreferences) this.result;
        Preferences.Key preferenceKey = AppMarketManager.viewedAppsKey;
        Set set = (Set) storageEditor.get(preferenceKey);
        // A key with no stored value counts as an empty set, so the first package added yields a
        // one-element set.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        storageEditor.set(preferenceKey, SetUtils.plus(set, this.pkg));
        return Unit.INSTANCE;
    }
}
