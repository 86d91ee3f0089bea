/*
 * A Flow that collects one shared StateFlow through one of several wrapper collectors, picked by
 * an integer code given at construction. Each collect call builds a new wrapper around the
 * downstream FlowCollector and hands it to upstream.collect, so each value the StateFlow emits
 * reaches the downstream collector only through that wrapper. The code here fixes both the wrapper
 * class and the integer passed to it; what that integer means is up to the wrapper class. Nothing
 * is cached between collect calls, so two collections of the same instance get separate wrappers.
 */
package app.glasses;

import Be.U0_2;
import Be.i0_2;
import app.bridge.BridgeCollector;
import app.forward.ForwardCollector;
import app.mapper.MapperCollector;
import app.passing.PassingCollector;
import app.pipe.PipeCollector;
import app.relay.RelayCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Instances hold no mutable state; both fields are final and set once in the constructor.
 */
public final class FlowCollectorSwitch implements Flow {
    // Selects which downstream wrapper is put around the collector.
    public final int kind;

    /**
     * kind is not range-checked here; values above 27 or below 0 reach the default branch of
     * collect.
     */
    public FlowCollectorSwitch(kotlinx.coroutines.flow.StateFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /**
     * Every case collects this same StateFlow; only the wrapper differs.
     */
    public final kotlinx.coroutines.flow.StateFlow upstream;

    /**
     * Runs the chosen wrapper against upstream with the caller's own continuation, and narrows the
     * result to either COROUTINE_SUSPENDED, so the caller suspends too, or Unit.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The second constructor argument of each wrapper is not derived from kind; for example,
        // kind 9 gives PipeCollector with 8 and kind 14 gives BridgeCollector with 16.
        switch (this.kind) {
            // Kinds 0 to 6 use i0_2 with the codes 3, 6, 8, 13, 16, 18 and 23, in that order.
            case 0:
                // Built fresh on every collect call, so a wrapper instance is never shared between
                // collections.
                i0_2 collector = new i0_2(flowCollector, 3);
                Object collect =  this.upstream.collect(collector, continuation);
                // The suspension marker is passed up by identity; if upstream.collect returns
                // anything else, the caller gets Unit. Every case repeats this return shape.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                i0_2 collector2 = new i0_2(flowCollector, 6);
                Object collect2 =  this.upstream.collect(collector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                // Kind 2 builds i0_2 with 8, while kind 9 passes the same 8 to PipeCollector, so a
                // code number alone does not identify a case.
                i0_2 collector3 = new i0_2(flowCollector, 8);
                Object collect3 =  this.upstream.collect(collector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                i0_2 collector4 = new i0_2(flowCollector, 13);
                Object collect4 =  this.upstream.collect(collector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                i0_2 collector5 = new i0_2(flowCollector, 16);
                Object collect5 =  this.upstream.collect(collector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                i0_2 collector6 = new i0_2(flowCollector, 18);
                Object collect6 =  this.upstream.collect(collector6, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                i0_2 collector7 = new i0_2(flowCollector, 23);
                Object collect7 =  this.upstream.collect(collector7, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            // Kind 7 is the only case using RelayCollector, with code 6.
            case 7:
                RelayCollector collector8 = new RelayCollector(flowCollector, 6);
                Object collect8 =  this.upstream.collect(collector8, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            // Kinds 8 to 12 use PipeCollector with 3, 8, 16, 25 and 26.
            case 8:
                PipeCollector collector9 = new PipeCollector(flowCollector, 3);
                Object collect9 =  this.upstream.collect(collector9, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                PipeCollector collector10 = new PipeCollector(flowCollector, 8);
                Object collect10 =  this.upstream.collect(collector10, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                // Code 16 is passed in four cases, kinds 4, 10, 14 and 22, each time to a
                // different wrapper class.
                PipeCollector collector11 = new PipeCollector(flowCollector, 16);
                Object collect11 =  this.upstream.collect(collector11, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                PipeCollector collector12 = new PipeCollector(flowCollector, 25);
                Object collect12 =  this.upstream.collect(collector12, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                PipeCollector collector13 = new PipeCollector(flowCollector, 26);
                Object collect13 =  this.upstream.collect(collector13, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            // Kinds 13 to 16 use BridgeCollector with 4, 16, 19 and 23.
            case 13:
                BridgeCollector collector14 = new BridgeCollector(flowCollector, 4);
                Object collect14 =  this.upstream.collect(collector14, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                BridgeCollector collector15 = new BridgeCollector(flowCollector, 16);
                Object collect15 =  this.upstream.collect(collector15, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                BridgeCollector collector16 = new BridgeCollector(flowCollector, 19);
                Object collect16 =  this.upstream.collect(collector16, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                BridgeCollector collector17 = new BridgeCollector(flowCollector, 23);
                Object collect17 =  this.upstream.collect(collector17, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            // Kinds 17 to 20 use ForwardCollector with 1, 3, 5 and 6.
            case 17:
                ForwardCollector collector18 = new ForwardCollector(flowCollector, 1);
                Object collect18 =  this.upstream.collect(collector18, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                ForwardCollector collector19 = new ForwardCollector(flowCollector, 3);
                Object collect19 =  this.upstream.collect(collector19, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                ForwardCollector collector20 = new ForwardCollector(flowCollector, 5);
                Object collect20 =  this.upstream.collect(collector20, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                ForwardCollector collector21 = new ForwardCollector(flowCollector, 6);
                Object collect21 =  this.upstream.collect(collector21, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            // Kinds 21 and 22 use PassingCollector with 15 and 16.
            case 21:
                PassingCollector collector22 = new PassingCollector(flowCollector, 15);
                Object collect22 =  this.upstream.collect(collector22, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                PassingCollector collector23 = new PassingCollector(flowCollector, 16);
                Object collect23 =  this.upstream.collect(collector23, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            // Kinds 23 to 27 use MapperCollector with 0, 4, 12, 13 and 17.
            case 23:
                MapperCollector collector24 = new MapperCollector(flowCollector, 0);
                Object collect24 =  this.upstream.collect(collector24, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                MapperCollector collector25 = new MapperCollector(flowCollector, 4);
                Object collect25 =  this.upstream.collect(collector25, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                MapperCollector collector26 = new MapperCollector(flowCollector, 12);
                Object collect26 =  this.upstream.collect(collector26, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                MapperCollector collector27 = new MapperCollector(flowCollector, 13);
                Object collect27 =  this.upstream.collect(collector27, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                MapperCollector collector28 = new MapperCollector(flowCollector, 17);
                Object collect28 =  this.upstream.collect(collector28, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            // Reached for 28 and for any value outside 0 to 27, negatives included, and all of
            // them get MapperCollector with 21; giving one of these numbers its own case would
            // change what every user of that number receives.
            default:
                MapperCollector collector29 = new MapperCollector(flowCollector, 21);
                Object collect29 =  this.upstream.collect(collector29, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
        }
    }
}
