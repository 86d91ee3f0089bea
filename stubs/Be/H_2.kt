// Stand-in for the R8-merged kotlinx.coroutines.flow facade (FlowKt + StateFlowKt + SharedFlowKt): each member
// hands on to the real function. The top-level j/n/r are the same functions as Kotlin extensions.
package Be

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object H_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): app.device.flow.MutableStateFlow3 = app.device.flow.MutableStateFlow3(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, overflow: Ae.a_2): J0_2<T> =
        @Suppress("UNCHECKED_CAST")
        (app.device.flow.EventFlow(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.valueOf(overflow.name))) as J0_2<T>)

    /** MutableSharedFlow$default: mask bits 1, 2, 4 leave replay, extraBufferCapacity, onBufferOverflow at their defaults */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, overflow: Ae.a_2?, mask: Int): J0_2<T> = a(
        if (mask and 1 != 0) 0 else replay,
        if (mask and 2 != 0) 0 else extraBufferCapacity,
        if (mask and 4 != 0 || overflow == null) Ae.a_2.SUSPEND else overflow
    )

    /** launchIn(scope) */
    @JvmStatic
    fun y(flow: Flow<*>, scope: CoroutineScope): ye.a0_2 = ye.a0_2(flow.launchIn(scope))

    /** stateIn(scope, started, initialValue) */
    @JvmStatic
    fun B(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): D0_2 {
        // As kotlinx builds it: a read-only view (field a) of the MutableStateFlow (StateFlowImpl) that a sharing
        // coroutine keeps up to date (launchSharing), so the code's casts of field a to the mutable flow hold.
        val state = c(initialValue)
        @Suppress("UNCHECKED_CAST")
        val upstream = flow as Flow<Any?>
        val start = if (started == SharingStarted.Eagerly) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.UNDISPATCHED
        scope.launch(start = start) {
            if (started === SharingStarted.Eagerly) {
                upstream.collect { state.value = it }
            } else {
                started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
                    when (it) {
                        kotlinx.coroutines.flow.SharingCommand.START -> upstream.collect { value -> state.value = value }
                        kotlinx.coroutines.flow.SharingCommand.STOP -> {}
                        kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                    }
                }
            }
        }
        return D0_2(state)
    }

    /** distinctUntilChanged() */
    @JvmStatic
    fun n(flow: Flow<*>): h_2 = h_2(flow.distinctUntilChanged())

    /** distinctUntilChanged(areEquivalent) */
    @JvmStatic
    fun m(flow: Flow<*>, areEquivalent: Function2<*, *, *>): h_2 {
        @Suppress("UNCHECKED_CAST")
        val f = areEquivalent as Function2<Any?, Any?, Boolean>
        return h_2((flow as Flow<Any?>).distinctUntilChanged { old, new -> f.invoke(old, new) })
    }

    /** debounce(timeoutMillis) */
    @JvmStatic
    fun k(flow: Flow<*>, timeoutMillis: Long): Flow<*> = flow.debounce(timeoutMillis)

    /** debounce(timeoutMillis: (T) -> Long) */
    @JvmStatic
    fun l(flow: Flow<*>, timeoutMillis: Function1<*, *>): Flow<*> {
        @Suppress("UNCHECKED_CAST")
        val f = timeoutMillis as Function1<Any?, Any?>
        return (flow as Flow<Any?>).debounce { (f.invoke(it) as Number).toLong() }
    }

    /** drop(count) */
    @JvmStatic
    fun o(flow: Flow<*>, count: Int): Flow<*> = flow.drop(count)

    /** sample(periodMillis) */
    @JvmStatic
    fun A(flow: Flow<*>, periodMillis: Long): Flow<*> = flow.sample(periodMillis)

    /** buffer(capacity) */
    @JvmStatic
    fun g(flow: Flow<*>, capacity: Int, mask: Int): Flow<*> = flow.buffer(capacity)

    /** callbackFlow(block): the block gets the producer scope as an Ae.C_2 */
    @JvmStatic
    fun h(block: Function2<*, *, *>): c_2 = c_2(callbackFlow<Any?> { call(block, Ae.C_2.of(this)) })

    /** transformLatest(transform) */
    @JvmStatic
    fun D(flow: Flow<*>, transform: Function3<*, *, *, *>): Ce.r_2 {
        @Suppress("UNCHECKED_CAST")
        val f = transform as Function3<Any?, Any?, Any?, Any?>
        return Ce.r_2((flow as Flow<Any?>).transformLatest<Any?, Any?> { value ->
            suspendCoroutineUninterceptedOrReturn { f.invoke(k_2.of(this), value, it) }
        })
    }

    /** merge(flow, other) */
    @JvmStatic
    fun z(flow: Flow<*>, other: Flow<*>): e_2 = e_2(merge(flow, other))

    /** collect(collector) */
    @JvmStatic
    suspend fun j(flow: Flow<*>, collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collect(collector)
    }

    /** collect(action) where the action is a compiled suspend lambda (value, continuation) */
    @JvmStatic
    suspend fun j(flow: Flow<*>, action: Function2<*, *, *>) = j(flow, app.device.flow.FlowBuilders.collectorOf(action))

    /** first() */
    @JvmStatic
    suspend fun r(flow: Flow<*>): Any? = flow.first()

    /** emitAll(flow) */
    @JvmStatic
    suspend fun p(collector: FlowCollector<Any?>, flow: Flow<*>) = collector.emitAll(flow)

    /** Calls a suspend lambda of the app (a Function2 taking the receiver and the continuation). */
    internal suspend fun call(block: Function2<*, *, *>, receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val f = block as Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { f.invoke(receiver, it) }
    }

    /** Calls a suspend lambda of the app with two arguments (a Function3 taking them and the continuation). */
    internal suspend fun call3(block: Function3<*, *, *, *>, first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val f = block as Function3<Any?, Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { f.invoke(first, second, it) }
    }
}

/** collect(collector) */
suspend fun Flow<*>.j(collector: FlowCollector<Any?>) = H_2.j(this, collector)
suspend fun Flow<*>.j(action: Function2<*, *, *>) = H_2.j(this, action)

/** distinctUntilChanged() */
fun Flow<*>.n(): h_2 = H_2.n(this)

/** first() */
suspend fun Flow<*>.r(): Any? = H_2.r(this)
