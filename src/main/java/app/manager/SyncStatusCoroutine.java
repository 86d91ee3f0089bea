/*
 * Suspend lambda that brings AppMarketManager.statusByPkg in line with a list of AppManager.Status
 * reported for packages. It first folds the list into a map from package to code, then walks
 * statusByPkg. A package in the report gets the InstallStatus its code maps to. A package missing
 * from the report whose current value is between 2 and 5 is put back to AVAILABLE. Packages that
 * appear only in the report are ignored, since only existing statusByPkg keys are visited.
 */
package app.manager;

import app.install.AvailableStatus;
import app.install.DownloadingStatus;
import app.install.InstallStatus;
import app.install.InstallableStatus;
import app.install.InstallingStatus;
import app.install.InstalledStatus;
import app.install.UpdatableStatus;
import app.install.WaitingStatus;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.app.AppManager;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusCoroutine extends SuspendLambda implements Function2<List<? extends AppManager.Status>, Continuation<? super Unit>, Object> {
    /**
     * The status list given to create, cast back to a List in invokeSuspend.
     */
    public Object statusList;


    public SyncStatusCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncStatusCoroutine syncStatusCoroutine = new SyncStatusCoroutine(2, continuation);
        syncStatusCoroutine.statusList = obj;
        return syncStatusCoroutine;
    }


    @Override
    public final Object invoke(List<? extends AppManager.Status> list, Continuation<? super Unit> continuation) {
        return ((SyncStatusCoroutine) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        List list = (List) this.statusList;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A null list throws here, before any status changes.
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppManager.Status appManager$Status = (AppManager.Status) it.next();
            // A LinkedHashMap put overwrites, so if a package is reported twice its last code
            // wins. For example, codes 3 then 6 leave 6, which maps to INSTALLED.
            linkedHashMap.put(appManager$Status.getPkg(), new Integer(appManager$Status.getStatus()));
        }
        for (Map.Entry<String, InstallStatus> entry : AppMarketManager.statusByPkg.entrySet()) {
            if (linkedHashMap.containsKey(entry.getKey())) {
                AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                String key = entry.getKey();
                // obj2 first holds the boxed code and is then reassigned to the matching status
                // object before the cast below.
                Object obj2 = linkedHashMap.get(entry.getKey());
                Intrinsics.checkNotNull(obj2);
                // 将设备上报的状态码映射为安装状态
                switch (((Number) obj2).intValue()) {
                    case 0:
                    case 1:
                    // Codes 0 and 1, and any code outside 0 to 7 such as 9 or -1, all map to
                    // AVAILABLE.
                    default:
                        obj2 = AvailableStatus.AVAILABLE;
                        break;
                    case 2:
                        obj2 = WaitingStatus.WAITING;
                        break;
                    case 3:
                        obj2 = DownloadingStatus.DOWNLOADING;
                        break;
                    case 4:
                        obj2 = InstallableStatus.INSTALLABLE;
                        break;
                    case 5:
                        obj2 = InstallingStatus.INSTALLING;
                        break;
                    case 6:
                        obj2 = InstalledStatus.INSTALLED;
                        break;
                    case 7:
                        obj2 = UpdatableStatus.UPDATABLE;
                        break;
                }
                appMarketManager.getClass();
                AppMarketManager.updateStatus(key, (InstallStatus) obj2, true);
            } else if (entry.getValue().value > 1 && entry.getValue().value < 6) {
                AppMarketManager appMarketManager2 = AppMarketManager.INSTANCE;
                String key2 = entry.getKey();
                AvailableStatus availableStatus = AvailableStatus.AVAILABLE;
                appMarketManager2.getClass();
                AppMarketManager.updateStatus(key2, availableStatus, true);
            }
        }
        return Unit.INSTANCE;
    }
}
