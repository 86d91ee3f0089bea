/*
 * Reacts to a changed set of viewed package names. For each available app whose package is in the
 * set, it asks the adapter on the fragment's recycler view to redraw that position, then recounts
 * new apps. A fresh instance per value is made through create, which stores the set in viewedIds.
 */
package app.apps;

import androidx.recyclerview.widget.RecyclerView;

import app.glasses.layout.AppListBinding;
import app.install.AppInfo;

import java.util.Set;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewedStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object viewedIds;
    public final AppListFragment binding;

    public ViewedStateCollector(final AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = appListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppListFragment appListFragment = this.binding;
        ViewedStateCollector collector = new ViewedStateCollector(appListFragment, continuation);
        collector.viewedIds = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewedStateCollector) create((Set) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons obj3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        final Set set = (Set) this.viewedIds;
        final AppListFragment fragment = this.binding;
        zf.d_2.a.a("onViewedChanged() --> " + set);
        int i = 0;
        // The loop index doubles as the adapter position, so the adapter on binding.recyclerView
        // must show availableApps in the same order, one row per entry; a match at the third entry
        // redraws position 2.
        for (Object obj4 : fragment.availableApps) {
            final int i2 = i + 1;
            // A negative index is reachable only if the counter wraps past Integer.MAX_VALUE, and
            // that case ends in an exception.
            if (i < 0) {
                ae.o.k();
                throw null;
            }
            if (set.contains(((AppInfo) obj4).packageName)) {
                AppListBinding appListBinding = fragment.binding;
                // A null binding throws NullPointerException here, so this must run only while the
                // fragment's binding is set.
                Intrinsics.checkNotNull(appListBinding);
                RecyclerView.Adapter appListAdapter = appListBinding.recyclerView.getAdapter();
                if (appListAdapter != null) {
                    appListAdapter.notifyItemChanged(i);
                }
            }
            i = i2;
        }
        fragment.updateNewAppCount();
        return Unit.INSTANCE;
    }
}
