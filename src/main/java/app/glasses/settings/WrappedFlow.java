/*
 * Routes collection of a source flow through a decorator. collect wraps the downstream collector
 * in one of five collector types, each created with a fixed code, and lets the source collect into
 * that wrapper. The kind chosen at construction decides both the wrapper type and its code, and
 * nothing else in the class depends on it. If the source suspends, the suspension marker is passed
 * straight up so the caller suspends as well. If it completes, Unit is returned in place of its
 * result.
 */
package app.glasses.settings;

import account.login.coroutines.ConnectFlowCollector;
import app.connectivity4.RequestFilterCollector;
import app.device.flow.SwitchingFlowCollector;
import app.dispatch3.RequestDispatcher;
import app.glasses.ui.GeneralStatusCollector;
import app.mars.glasses.SwitchCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps a source flow; kind selects which collector decorates the downstream collector.
public final class WrappedFlow implements Flow {
    /**
     * Each collect call collects this upstream once, so every downstream collector gets its own
     * new wrapper and its own pass over the source.
     */
    public final Be.a0_2 source;
    /**
     * Kinds 0 to 6 use SwitchingFlowCollector with codes 21 and 24 to 29. Kinds 7 to 10 use
     * GeneralStatusCollector with 0, 2, 4 and 5. Kinds 11 to 13 use SwitchCollector with 4, 20 and
     * 21. Kind 14 uses ConnectFlowCollector with 26. Kinds 15 to 23 use RequestDispatcher with 6
     * to 11, 13, 19 and 21. Any other kind uses RequestFilterCollector with 11.
     */
    public final int kind;

    /**
     * Neither argument is checked, so an unexpected kind is accepted and later reaches the default
     * wrapper.
     */
    public WrappedFlow(Be.a0_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Returns COROUTINE_SUSPENDED unchanged when the source suspends and Unit otherwise. A value
     * returned by the source on completion is never passed on.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
    case 0: {
        // The wrapper holds the downstream collector, so values reach it only through
        // SwitchingFlowCollector with code 21.
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 21);
        Object result = this.source.collect(switching, continuation);
        // Every case ends with this comparison. The suspension marker goes back as is so the
        // coroutine can be resumed later, and any other outcome becomes Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 1: {
        // Codes jump from 21 to 24 here, so the code is not the kind plus 21 for every case.
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 24);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 2: {
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 25);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 3: {
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 26);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 4: {
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 27);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 5: {
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 28);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 6: {
        SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, 29);
        Object result = this.source.collect(switching, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 7: {
        // Kinds 7 to 10 switch to GeneralStatusCollector, whose codes skip 1 and 3.
        GeneralStatusCollector general = new GeneralStatusCollector(collector, 0);
        Object result = this.source.collect(general, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 8: {
        GeneralStatusCollector general = new GeneralStatusCollector(collector, 2);
        Object result = this.source.collect(general, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 9: {
        GeneralStatusCollector general = new GeneralStatusCollector(collector, 4);
        Object result = this.source.collect(general, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 10: {
        GeneralStatusCollector general = new GeneralStatusCollector(collector, 5);
        Object result = this.source.collect(general, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 11: {
        // Kinds 11 to 13 use SwitchCollector. Code 4 is followed by 20 and 21.
        SwitchCollector switchCollector = new SwitchCollector(collector, 4);
        Object result = this.source.collect(switchCollector, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 12: {
        SwitchCollector switchCollector = new SwitchCollector(collector, 20);
        Object result = this.source.collect(switchCollector, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 13: {
        SwitchCollector switchCollector = new SwitchCollector(collector, 21);
        Object result = this.source.collect(switchCollector, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 14: {
        // Kind 14 is the only one that uses ConnectFlowCollector.
        ConnectFlowCollector connect = new ConnectFlowCollector(collector, 26);
        Object result = this.source.collect(connect, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 15: {
        // Kinds 15 to 20 give RequestDispatcher consecutive codes 6 to 11. The later
        // RequestDispatcher kinds jump to 13, 19 and 21.
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 6);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 16: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 7);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 17: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 8);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 18: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 9);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 19: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 10);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 20: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 11);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 21: {
        // Code 12 is skipped, so kind 21 maps to 13 rather than 12.
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 13);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 22: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 19);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    case 23: {
        RequestDispatcher dispatcher = new RequestDispatcher(collector, 21);
        Object result = this.source.collect(dispatcher, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    default: {
        // Reached by any kind above 23 or below 0, which all use RequestFilterCollector with code
        // 11.
        RequestFilterCollector filter = new RequestFilterCollector(collector, 11);
        Object result = this.source.collect(filter, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    }
    }
}
