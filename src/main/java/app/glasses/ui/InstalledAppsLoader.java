/*
 * Coroutine body that builds the notification screen's app list from the applications the package
 * manager reports. It passes ActionHandler kinds 2 and 3, together with two SortComparator
 * instances, to the sequence helpers and returns the result of the final call. create ignores its
 * argument, so every call makes a fresh loader tied to the same fragment.
 */
package app.glasses.ui;

import android.content.pm.ApplicationInfo;

import java.util.List;

import app.camera.SortComparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InstalledAppsLoader extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final NotificationFragment fragment;

    public InstalledAppsLoader(NotificationFragment notificationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InstalledAppsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike GeneralStatusUpdater, invoke returns whatever invokeSuspend produces, so the
        // caller receives the loader's result.
        return ((InstalledAppsLoader) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        NotificationFragment notificationFragment = this.fragment;
        // Flag 0 requests no extra metadata. The call goes through requireContext, so the fragment
        // must be attached when this runs.
        List<ApplicationInfo> installedApplications = notificationFragment.requireContext().getPackageManager().getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        // Keep launchable or default apps, map them to items and sort them twice.
        ve.f_2 filtered = ve.j_2.e(ae.n.u((Iterable) installedApplications), new ActionHandler(notificationFragment, 2));
        // Kind 3 turns each ApplicationInfo into an AppInfoItem, loading the label and icon from
        // the package manager and reading the enabled state from the connectivity store.
        ActionHandler toItem = new ActionHandler(notificationFragment, 3);
        ve.m_2 mapped = new ve.m_2(filtered, toItem, 1);
        // The two comparators are supplied in this order; the step given secondComparator wraps
        // the one built with firstComparator.
        SortComparator firstComparator = new SortComparator(2);
        ve.g_2 firstSorted = new ve.g_2(mapped, firstComparator);
        SortComparator secondComparator = new SortComparator(3);
        return ve.j_2.i(new ve.g_2(firstSorted, secondComparator));
    }
}
