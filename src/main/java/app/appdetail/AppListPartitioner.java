/*
 * Sorts a set of app records into four lists using two tests: whether the app market lists the
 * package, and whether the record is flagged twoD. It logs the package and status type of the two
 * non-twoD lists, then publishes all four lists into four state flows of the view model. A fresh
 * coroutine body is made for each incoming set, with create storing the set in value. The body
 * never suspends, so invoke runs it to completion before returning.
 */
package app.appdetail;

import app.device.flow.MutableStateFlow2;

import cn.taltenex.mercury.app.view.AppViewModel;

import app.manager.AppMarketManager;

import app.install.AppInfo;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import timber.log.Timber;

import collection.CollectionUtils3;

import core.Pair2;
import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

public final class AppListPartitioner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the set passed to create; invokeSuspend reads it back as a Set of app records.
     */
    public Object value;
    public final AppViewModel viewModel;

    public AppListPartitioner(AppViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppListPartitioner partitioner = new AppListPartitioner(viewModel, completion);
        partitioner.value = value;
        return partitioner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A new instance per call keeps each incoming set apart from the others.
        AppListPartitioner partitioner = (AppListPartitioner) create((Set) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        partitioner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        Set apps = (Set) value;
        ArrayList installed = new ArrayList();
        ArrayList available = new ArrayList();
        ArrayList installedTwoD = new ArrayList();
        ArrayList availableTwoD = new ArrayList();
        // Each record lands in exactly one list. Listed and not twoD goes to installed, listed and
        // twoD to installedTwoD, unlisted and not twoD to available, and unlisted and twoD to
        // availableTwoD; for example, a listed twoD app goes only to installedTwoD.
        for (AppInfo info : (Set<AppInfo>) apps) {
            AppMarketManager manager = AppMarketManager.INSTANCE;
            String packageName = info.packageName;
            manager.getClass();
            boolean listed = AppMarketManager.isAppListed(packageName);
            boolean twoD = info.twoD;
            if (listed) {
                if (!twoD) {
                    installed.add(info);
                    continue;
                } else {
                    installedTwoD.add(info);
                    continue;
                }
            } else {
                if (!twoD) {
                    available.add(info);
                    continue;
                } else {
                    availableTwoD.add(info);
                    continue;
                }
            }
        }
        // Builds pairs of package name and the simple class name of the record's status, used only
        // for the log line; an empty list gives an empty pair list.
        ArrayList installedPairs = new ArrayList(CollectionUtils3.withCapacity(installed, 10));
        for (AppInfo info : (ArrayList<AppInfo>) installed) {
            String packageName = info.packageName;
            String simpleName = Reflection.getOrCreateKotlinClass(info.status.getClass()).getSimpleName();
            installedPairs.add(new Pair2(packageName, simpleName));
        }
        ArrayList availablePairs = new ArrayList(CollectionUtils3.withCapacity(available, 10));
        for (AppInfo info : (ArrayList<AppInfo>) available) {
            String packageName = info.packageName;
            String simpleName = Reflection.getOrCreateKotlinClass(info.status.getClass()).getSimpleName();
            availablePairs.add(new Pair2(packageName, simpleName));
        }
        Timber.d("installed: " + installedPairs + "\navailable: " + availablePairs);
        AppViewModel model = viewModel;
        MutableStateFlow2 appListFlow = model.appListFlow;
        appListFlow.getClass();
        // installed goes to appListFlow, available to updateFlow, installedTwoD to statusFlow and
        // availableTwoD to detailFlow. Each flow gets a whole new list, an empty one when no
        // record matched that case.
        appListFlow.setValue(null, installed);
        MutableStateFlow2 updateFlow = model.updateFlow;
        updateFlow.getClass();
        updateFlow.setValue(null, available);
        MutableStateFlow2 statusFlow = model.statusFlow;
        statusFlow.getClass();
        statusFlow.setValue(null, installedTwoD);
        MutableStateFlow2 detailFlow = model.detailFlow;
        detailFlow.getClass();
        detailFlow.setValue(null, availableTwoD);
        return Unit.INSTANCE;
    }
}
