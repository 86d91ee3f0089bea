/*
 * Applies each emitted Boolean to the highlightNew flag of the fragment's installed and available
 * adapters, then recounts new apps through updateNewAppCount. A fresh instance is made per value
 * through create, which holds the value in enabled.
 */
package app.apps;

import app.misc2.N2_2;
import kotlin.Unit;

public final class FlagChangeCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public boolean enabled;
    public final AppListFragment binding;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppListFragment appListFragment = this.binding;
        FlagChangeCollector collector = new FlagChangeCollector(appListFragment, continuation);
        // The value is unboxed into a boolean, so a null emission throws NullPointerException
        // here.
        collector.enabled = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagChangeCollector) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public FlagChangeCollector(final AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = appListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        boolean z = this.enabled;
        AppListFragment fragment = this.binding;
        AppListAdapter appListAdapter = fragment.installedAdapter;
        if (appListAdapter != null) {
            // The adapter is notified only when the flag actually changes, so repeated equal
            // values cost no rebind; a null adapter is skipped.
            if (appListAdapter.highlightNew != z) {
                appListAdapter.notifyDataSetChanged();
            }
            appListAdapter.highlightNew = z;
        }
        AppListAdapter appListAdapter2 = fragment.availableAdapter;
        if (appListAdapter2 != null) {
            if (appListAdapter2.highlightNew != z) {
                appListAdapter2.notifyDataSetChanged();
            }
            appListAdapter2.highlightNew = z;
        }
        // Runs even when both adapters are null.
        fragment.updateNewAppCount();
        return Unit.INSTANCE;
    }
}
