/*
 * Implements several flow collectors and state-updating callbacks in one class, choosing the
 * behaviour by an integer kind fixed at construction. The secondary constructors place their
 * arguments into the three untyped fields holder, extra and next in a kind-specific order, and
 * emit casts those fields back in the matching branch. The flow-operator kinds forward values to a
 * downstream collector held in next. The image, toggle and gesture kinds write into node or
 * Compose state instead of emitting. The file-level suppression lets the code call
 * kotlinx.coroutines internals such as NULL and withContextUndispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device.flow

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import app.compose.CombinedKey
import gesture.GestureEvent
import image.load.ErrorState
import image.load.LoadState
import image.load.LoadStatus
import image.load.SuccessState
import image.request.DrawablePrimary
import image.request.Blank as Failure
import image.request.FetchState
import image.request.ImageNode
import image.request.Pending as Loading
import image.request.PainterPrimary
import image.request.Primary
import image.request.Result2 as RequestState
import image.request.Success
import image.request.TransitionTask
import image.source.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import Be.emitAbort
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import prefs.AttributeBag
import prefs.PreferenceKey
import settings.NumericSetting
import settings.SettingValues
import ui.input.LatestValueTask
import ui.input.RestartCancellation
import ui.node.NodeUpdates
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Every branch casts holder, extra and next without checks, so a kind paired with fields of the
 * wrong types fails with ClassCastException only when the first value is emitted. Kinds 0, 4, 5
 * and 6 are reachable only through this primary constructor.
 */
class TransformCollector(
    val holder: Any?,
    val extra: Any?,
    val next: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 7 puts the key in holder, the setting in extra and the downstream collector in next, so
     * the argument order differs from the field order.
     */
    constructor(next: FlowCollector<Any?>, key: PreferenceKey, setting: NumericSetting) :
        this(key, setting, next, 7)

    /**
     * Kind 1 keeps the flag in a shared Ref; once it is true, the predicate is never evaluated
     * again for this collector.
     */
    constructor(matched: Ref.BooleanRef, next: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(matched, predicate, next, 1)

    /**
     * Kind 2 shares the counter through the Ref, so every emit on this instance increments the
     * same element.
     */
    constructor(count: Ref.IntRef, next: FlowCollector<Any?>, owner: Any?) :
        this(count, owner, next, 2)

    /**
     * Kind 8 puts the scope in holder and the job reference in extra, so each emit sees the job
     * launched by the previous one.
     */
    constructor(current: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) :
        this(scope, current, block, 8)

    /**
     * Kind 3 computes the thread context elements once here and reuses them for every emitted
     * value.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), emitterOf(downstream), 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards a value only if it differs from the previously forwarded one.
                val pending = extra as Ref.ObjectRef<Any?>
                val comparator = holder as DistinctFlowImpl<*>
                val previous = pending.element
                // The pending element starts as the NULL sentinel, so the first value always
                // passes. It is updated before the downstream emit, so a later equivalent value is
                // compared against it and dropped.
                if (previous === NULL || !comparator.areEquivalent.invoke(previous, value)) {
                    pending.element = value
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Skips values while the predicate holds, then forwards everything.
                val emitted = holder as Ref.BooleanRef
                if (emitted.element) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    val predicate = extra as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        emitted.element = true
                        (next as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            2 -> {
                // Forwards values until the limit is reached, then aborts the flow.
                val seen = holder as Ref.IntRef
                // The pre-increment means the counter already includes the current value when it
                // is compared.
                val seen2 = ++seen.element
                val collector = next as FlowCollector<Any?>
                if (seen2 < 1) {
                    collector.emit(value)
                } else {
                    emitAbort(collector, value, extra)
                }
            }
            3 -> {
                // Emits in the downstream context without dispatching.
                withContextUndispatched(
                    holder as CoroutineContext,
                    value,
                    extra as Any,
                    next as suspend (Any?) -> Unit,
                )
            }
            // Applies an image load result to the node. It picks the request state and the primary
            // drawing, may start a transition, and then redraws or remeasures the node.
            4 -> {
                val node = holder as ImageNode
                val result = value as LoadState
                val (type, state) = when (result) {
                    is SuccessState -> {
                        // A transition runs only when the result did not come from the memory
                        // cache, shouldAnimate is set and a real transition factory exists.
                        // shouldAnimate is cleared on both paths, so at most one success starts a
                        // transition until the flag is set again.
                        if (result.dataSource != CacheMode.MEMORY_CACHE &&
                            node.shouldAnimate &&
                            node.transitionFactory != FetchState.noTransitionFactory) {
                            node.shouldAnimate = false
                            node.transition = node.transitionFactory.build()
                            (extra as CoroutineScope).launch(
                                block = TransitionTask(node, null) as suspend CoroutineScope.() -> Unit,
                            )
                        } else {
                            node.shouldAnimate = false
                            node.transition = FetchState.noTransition
                        }
                        Pair(Success(result.dataSource), DrawablePrimary(result.resource as Drawable))
                    }
                    is ErrorState -> {
                        // RUNNING and CLEARED both map to Loading, and FAILED maps to Failure. An
                        // error state reporting SUCCEEDED throws IllegalStateException.
                        val requestState: RequestState = when (result.status) {
                            LoadStatus.RUNNING, LoadStatus.CLEARED -> Loading.INSTANCE
                            LoadStatus.FAILED -> Failure.INSTANCE
                            LoadStatus.SUCCEEDED -> throw IllegalStateException()
                        }
                        val errorPainter: Painter? = when (requestState) {
                            is Loading -> node.loadingPainter
                            is Failure -> node.errorPainter
                            is Success -> throw IllegalStateException()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // If the node has no painter for that state, the placeholder drawable
                        // carried by the error result is used. For example, a failed load with
                        // errorPainter null shows result.placeholder.
                        val placeholderState: Primary = if (errorPainter != null) {
                            PainterPrimary(errorPainter)
                        } else {
                            DrawablePrimary(result.placeholder)
                        }
                        node.placeholder = placeholderState.painter
                        node.placeholderBounds = null
                        Pair(requestState, placeholderState)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                node.updatePrimary(state)
                // A fixed-size node only needs a redraw. Otherwise the new drawing may change its
                // measured size, so a remeasure is requested.
                if (node.hasFixedSize) {
                    NodeUpdates.redraw(node)
                } else {
                    NodeUpdates.remeasure(node)
                }
            }
            5 -> {
                val nativeEdit = holder as MutableState<Boolean>
                // A false value stores false without running the check. A true value compares a
                // snapshot of the key's first part with the current value of its second part,
                // using the function held in next's state.
                val matches = if (value as Boolean) {
                    val check = (next as MutableState<*>).value as (Any?, Any?) -> Boolean
                    val combinedKey = extra as CombinedKey
                    check(combinedKey.first.snapshot(), combinedKey.second.value)
                } else {
                    false
                }
                nativeEdit.value = matches
            }
            6 -> {
                val event = value as GestureEvent
                val backStack = holder as MutableState<*>
                // The gesture takes effect only when the back stack holds more than one entry.
                // With a single entry the event is ignored and neither state changes.
                if ((backStack.value as List<*>).size > 1) {
                    (extra as MutableState<Boolean>).value = true
                    (next as MutableFloatState).floatValue = event.progress
                }
            }
            7 -> {
                // Reads the preference and emits it as a number.
                val stored = (value as AttributeBag).get(holder as PreferenceKey)
                // The stored value is coerced against the setting's default, and the result may be
                // null because the cast is to Double?.
                val sample = SettingValues.coerce(stored, (extra as NumericSetting).defaultValue) as Double?
                (next as FlowCollector<Any?>).emit(sample)
            }
            else -> {
                // Cancels the running job and restarts it with the latest value.
                val state = extra as Ref.ObjectRef<Job?>
                state.element?.also { job ->
                    job.cancel(RestartCancellation())
                    // Joining waits for the cancelled job to finish, so the previous run never
                    // overlaps the new one.
                    job.join()
                }
                val scope = holder as CoroutineScope
                // UNDISPATCHED start runs the new task in the emitting coroutine up to its first
                // suspension before emit returns.
                state.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueTask(next as suspend (Any?) -> Unit, value, scope, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }

    companion object {
        /**
         * Wraps downstream.emit as a suspend function so kind 3 can pass it to
         * withContextUndispatched as the block.
         */
        private fun emitterOf(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit =
            { downstream.emit(it) }
    }
}
