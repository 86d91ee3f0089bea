// Stand-in for the R8-merged kotlinx.coroutines.flow facade (FlowKt + StateFlowKt + SharedFlowKt) under a renamer
// name: each member hands on to the real function (through the Be.H_2 stand-in where one exists).
package app.device.flow

import Be.H_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import flow.TimedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object FlowBuilders {
    /** MutableStateFlow(value), under each of the names the code uses */
    @JvmStatic fun mutableStateFlow(value: Any?): MutableStateFlow3 = H_2.c(value)
    @JvmStatic fun create(value: Any?): MutableStateFlow3 = H_2.c(value)
    @JvmStatic fun createMutable(value: Any?): MutableStateFlow3 = H_2.c(value)
    @JvmStatic fun createState(value: Any?): MutableStateFlow3 = H_2.c(value)
    @JvmStatic fun createStateFlow(value: Any?): MutableStateFlow3 = H_2.c(value)

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask) */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, overflow: Ae.a_2?, mask: Int): EventFlow =
        EventFlow(H_2.b<Any?>(replay, extraBufferCapacity, overflow, mask))

    /** launchIn(scope) */
    @JvmStatic fun launchIn(flow: Flow<*>, scope: CoroutineScope): ye.a0_2 = Be.H_2.y(flow, scope)
    @JvmStatic fun collectIn(flow: Flow<*>, scope: CoroutineScope): ye.a0_2 = Be.H_2.y(flow, scope)
    @JvmStatic fun launchFlow(flow: Flow<*>, scope: CoroutineScope): ye.a0_2 = Be.H_2.y(flow, scope)

    /**
     * stateIn(scope, started, initialValue): as kotlinx does it, a state flow (Be.W0_2, the StateFlowImpl the code
     * casts the result's flow to) that the upstream is collected into while started's command says so.
     */
    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): ReadOnlyStateFlow {
        val state = kotlinx.coroutines.flow.MutableStateFlow(initialValue)
        scope.launch(start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED) {
            started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> (flow as Flow<Any?>).collect { v -> state.value = v }
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                }
            }
        }
        return ReadOnlyStateFlow(Be.W0_2(state))
    }

    /** stateIn(scope, started, initialValue), the result left unused */
    @JvmStatic
    fun launchCollect(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): ReadOnlyStateFlow =
        stateIn(flow, scope, started, initialValue)

    /** distinctUntilChanged() */
    @JvmStatic fun distinctUntilChanged(flow: Flow<*>): DistinctFlow = DistinctFlow(flow.distinctUntilChanged())

    /** distinctUntilChanged(areEquivalent) */
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<*>, areEquivalent: Function2<*, *, *>): DistinctFlow {
        val f = areEquivalent as Function2<Any?, Any?, Any?>
        return DistinctFlow((flow as Flow<Any?>).distinctUntilChanged { old, new -> f.invoke(old, new) as Boolean })
    }

    /** distinctUntilChanged$default (mask 1: the default equivalence) */
    @JvmStatic fun distinctUntilChanged(flow: Flow<*>, mask: Int): DistinctFlow = distinctUntilChanged(flow)

    /** debounce(timeoutMillis) */
    @JvmStatic fun debounce(flow: Flow<*>, timeoutMillis: Long): CombinedFlow = CombinedFlow(flow.debounce(timeoutMillis))

    /** debounce(timeoutMillis: (T) -> Long) */
    @JvmStatic
    fun debounce(flow: Flow<*>, timeoutMillis: Function1<*, *>): CombinedFlow {
        val f = timeoutMillis as Function1<Any?, Any?>
        return CombinedFlow((flow as Flow<Any?>).debounce { (f.invoke(it) as Number).toLong() })
    }

    /** The same debounce(timeoutMillis: (T) -> Long) under the name GlassesViewModel calls. */
    @JvmStatic
    fun transformWith(flow: Flow<*>, timeoutMillis: Function1<*, *>): CombinedFlow = debounce(flow, timeoutMillis)

    /** callbackFlow(block) for a suspend block, else the flow itself */
    @JvmStatic
    fun asFlow(source: Any): LocationStatusSource =
        if (source is Flow<*>) LocationStatusSource(source)
        else LocationStatusSource(callbackFlow<Any?> { H_2.call(source as Function2<*, *, *>, Ae.C_2.of(this)) })

    /** callbackFlow(block) */
    @JvmStatic fun build(block: Any): LocationStatusSource = asFlow(block)

    /** the flow as a plain Flow (asSharedFlow/asStateFlow-like wrapping) */
    @JvmStatic fun wrap(flow: Flow<*>): DataFlow = DataFlow(flow)
    @JvmStatic fun asReadOnly(flow: Flow<*>): Flow<*> = flow

    /** retryWhen(predicate) */
    @JvmStatic
    fun retry(flow: Flow<*>, predicate: Function4<*, *, *, *, *>): Flow<*> {
        val f = predicate as Function4<Any?, Any?, Any?, Any?, Any?>
        return (flow as Flow<Any?>).retryWhen { cause, attempt ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { f.invoke(this, cause, attempt, it) } as Boolean
        }
    }

    /** timeout(duration); the duration comes as the raw long of kotlin.time.Duration */
    @JvmStatic
    fun timeout(source: Flow<*>, duration: Long): TimedFlow {
        val d = if (duration and 1L == 0L) (duration shr 1).nanoseconds else (duration shr 1).milliseconds
        return TimedFlow(source.timeout(d))
    }

    /** flow(block) */
    @JvmStatic fun flow(block: Any): Flow<*> = Be.E0_2(block)

    /** first() */
    suspend fun collect(flow: Flow<*>): Any? = flow.first()

    /** collect(collector), the collector a FlowCollector or a suspend (value) block */
    suspend fun collectWith(flow: Flow<*>, collector: Any) = (flow as Flow<Any?>).collect(collectorOf(collector))

    /** collectLatest(action) */
    suspend fun collectLatest(flow: Flow<*>, action: Any) {
        val c = collectorOf(action)
        (flow as Flow<Any?>).collectLatest { c.emit(it) }
    }

    /** emitAll(flow) */
    suspend fun emitAll(collector: FlowCollector<Any?>, flow: Flow<*>) = collector.emitAll(flow)

    /** collect(collector) with the caller's continuation */
    @JvmStatic
    fun collectInto(flow: Flow<*>, collector: Any, continuation: Continuation<*>): Any? =
        (suspend { collectWith(flow, collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** A FlowCollector, or a suspend (value) block seen as one. */
    @JvmStatic
    fun collectorOf(collector: Any): FlowCollector<Any?> =
        if (collector is FlowCollector<*>) collector as FlowCollector<Any?>
        else FlowCollector { H_2.call(collector as Function2<*, *, *>, it) }
}
