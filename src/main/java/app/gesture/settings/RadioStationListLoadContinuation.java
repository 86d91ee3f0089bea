/*
 * Coroutine block that receives the station list and shows it in the activity's station
 * RecyclerView. invoke casts the argument to a List, lets create store it on a fresh instance, and
 * runs invokeSuspend once. That step builds a MultiTypeAdapter wired to RadioStationSelectLambda
 * kind 0 and stores it on the activity in helperView. It then attaches the adapter and refreshes
 * it. Each new list replaces the previous adapter rather than updating it.
 */
package app.gesture.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.GuideBinding;
import app.glasses.ui.MultiTypeAdapter;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;

import java.util.List;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RadioStationListLoadContinuation extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the list given to create until invokeSuspend reads it.
     */
    public Object stations;
    public final MarsRadioStationActivity activity;

    public RadioStationListLoadContinuation(MarsRadioStationActivity marsRadioStationActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = marsRadioStationActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RadioStationListLoadContinuation listLoadContinuation = new RadioStationListLoadContinuation(this.activity, continuation);
        listLoadContinuation.stations = obj;
        return listLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RadioStationListLoadContinuation listLoadContinuation = (RadioStationListLoadContinuation) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        listLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        List list = (List) this.stations;
        MarsRadioStationActivity marsRadioStationActivity = this.activity;
        // Kind 0 saves the tapped station and tells the glasses, then refreshes the adapter kept
        // in helperView.
        RadioStationSelectLambda radioStationSelectLambda = new RadioStationSelectLambda(marsRadioStationActivity, 0);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(marsRadioStationActivity, list, radioStationSelectLambda);
        // The adapter is stored before it is attached, because the selection callback later
        // reaches the list through helperView to refresh it.
        marsRadioStationActivity.helperView = multiTypeAdapter;
        GuideBinding guideBinding = marsRadioStationActivity.binding;
        // The binding is created by the activity; if the list arrives before that, this throws
        // with the property name binding.
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) guideBinding.stationList).setAdapter(multiTypeAdapter);
        RecyclerView.Adapter adapter = marsRadioStationActivity.helperView;
        if (adapter != null) {
            // Notifying right after attaching the new adapter forces a full redraw with the new
            // list.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
