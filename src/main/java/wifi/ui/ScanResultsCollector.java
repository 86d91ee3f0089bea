/*
 * Copies each emitted scan result list into GlassesWifiFragment's wifiList, refreshes the list
 * view's adapter, then calls the fragment's onProcessed. The coroutine machinery creates a new
 * instance per emission with the list in results, and invokeSuspend runs without suspending.
 */
package wifi.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentBinding;

import timber.log.Timber;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object results;
    public final GlassesWifiFragment fragment;

    public ScanResultsCollector(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanResultsCollector scanResultsCollector = new ScanResultsCollector(this.fragment, continuation);
        scanResultsCollector.results = obj;
        return scanResultsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the value to List and runs the body immediately with Unit as the resume result.
        return ((ScanResultsCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.results;
        Timber.d("*** scanResultsState state change:" + list);
        // The fragment's list is cleared and refilled in place rather than replaced, so code
        // holding this same ArrayList sees the new entries; an empty emission leaves it empty.
        ArrayList arrayList = this.fragment.wifiList;
        arrayList.clear();
        arrayList.addAll(list);
        ContentBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no adapter set yet, the refresh is skipped, but onProcessed still runs.
        RecyclerView.Adapter adapter = ((RecyclerView) binding.wifiListView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.fragment.onProcessed();
        return Unit.INSTANCE;
    }
}
