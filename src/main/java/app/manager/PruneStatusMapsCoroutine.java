/*
 * Suspend lambda that trims AppMarketManager.statusByPkg and progressByPkg so they keep only
 * packages present in the set held by pendingState. The list it is invoked with is never used,
 * because create keeps no argument. The package names come from pendingState, which
 * SetUpdateCoroutine fills.
 */
package app.manager;

import app.install.AppInfo;
import app.misc2.ResultChecks;
import collections.CollectionUtils3;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PruneStatusMapsCoroutine extends SuspendLambda implements Function2<List<? extends AppInfo>, Continuation<? super Unit>, Object> {


    public PruneStatusMapsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PruneStatusMapsCoroutine(2, continuation);
    }


    @Override
    public final Object invoke(List<? extends AppInfo> list, Continuation<? super Unit> continuation) {
        return ((PruneStatusMapsCoroutine) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // 移除不在当前应用列表中的包的状态记录
        Iterator it = AppMarketManager.statusByPkg.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry next = (Map.Entry) it.next();
            // pendingState is read and its package names are rebuilt for every map entry, so each
            // check uses the set's current value.
            Set set = (Set) AppMarketManager.pendingState.getValue();
            if (set != null) {
                Iterable<AppInfo> iterable = set;
                Collection arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
                for (AppInfo appInfo : iterable) {
                    arrayList.add(appInfo.packageName);
                }
                // For example, with pendingState holding apps a and b and statusByPkg keyed by a
                // and c, entry a is kept and entry c is removed.
                if (arrayList.contains(next.getKey())) {
                    continue;
                }
            }
            // This is reached both for packages not in the set and when pendingState is null, so a
            // null set clears the whole map. Removal goes through the iterator so the loop can
            // continue.
            it.remove();
        }
        // 移除不在当前应用列表中的包的进度记录
        Iterator it2 = AppMarketManager.progressByPkg.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                return Unit.INSTANCE;
            }
            Map.Entry next2 = (Map.Entry) it2.next();
            Set set2 = (Set) AppMarketManager.pendingState.getValue();
            if (set2 != null) {
                Iterable<AppInfo> iterable2 = set2;
                Collection arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable2, 10));
                for (AppInfo appInfo2 : iterable2) {
                    arrayList2.add(appInfo2.packageName);
                }
                if (arrayList2.contains(next2.getKey())) {
                    continue;
                }
            }
            // The same rule applies as for statusByPkg, and the method returns once both maps have
            // been walked.
            it2.remove();
        }
    }
}
