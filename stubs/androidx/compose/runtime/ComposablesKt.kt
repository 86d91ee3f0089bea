// Stand-in for the top-level functions of androidx.compose.runtime (remember, mutableStateOf, state
// delegates, LaunchedEffect, collectAsState, rememberCoroutineScope, snapshotFlow, currentComposer)
// as Kotlin code calls them without the Compose compiler plugin (plain stand-in runtime):
// they work on the composer of the composition being run (x0.p_2 through Recomposer.current()).
@file:JvmName("ComposablesKt")
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The composer of the composition being run on this thread. */
val currentComposer: Composer
    get() = Recomposer.current()!!.composer

private fun composerImpl(): x0.p_2 = Recomposer.current()!!.composer

/** The stand-in composer of the composition being run. */
fun currentComposerImpl(): x0.p_2 = composerImpl()

/** Emits one node with modifier; setup fills it, content composes its children. */
inline fun emitNode(modifier: Any?, setup: (h1.G_2) -> Unit = {}, content: () -> Unit = {}) {
    val c = currentComposerImpl()
    val node = c.emitLeaf(modifier)
    setup(node)
    content()
    c.p(true)
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(*keys), calculation)

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: Array<Any?>, calculation: () -> T): T = atCallSite { c ->
    var changed = false
    for (k in keys) changed = c.f(k) or changed
    val v = c.K()
    if (!changed && v !== x0.p_2.EMPTY) return@atCallSite v as T
    val made = calculation()
    c.e0(made)
    made
}

private val stack: StackWalker = StackWalker.getInstance()

/**
 * Runs block in a group keyed by the caller's place in its code (the first frame outside these stand-ins), as the
 * Compose compiler groups each call: a call that an if leaves out in one pass does not hand its slots to the next
 * call, which finds its own group again.
 */
private inline fun <T> atCallSite(block: (x0.p_2) -> T): T {
    val c = composerImpl()
    c.startGroup(callSiteKey())
    val result = block(c)
    c.endGroup()
    return result
}

private fun callSiteKey(): Int = stack.walk { frames ->
    frames.filter { f ->
        !f.className.startsWith("androidx.compose.") && !f.className.startsWith("kotlin.") &&
            !f.className.startsWith("com.bumptech.glide.integration.compose.")
    }.findFirst().map { f -> (f.className.hashCode() * 31 + f.methodName.hashCode()) * 31 + f.lineNumber }.orElse(0)
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> =
    SnapshotMutableStateImpl(value) as MutableState<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    atCallSite { c -> EffectsKt.LaunchedEffect(arrayOf(key1), block as Function2<*, *, *>, c) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    atCallSite { c -> EffectsKt.LaunchedEffect(arrayOf(key1, key2), block as Function2<*, *, *>, c) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    atCallSite { c -> EffectsKt.DisposableEffect(arrayOf(key1), effect as Function1<*, *>, c) }
}

fun rememberCoroutineScope(): CoroutineScope = remember { app.ui.compose.CancellableJob(MainScope()) }.scope

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(this, context) {
        collect { state.value = it }
    }
    return state
}

/** A flow of block's value: again each time a state that block read changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = object : Recomposer() {
        override fun invalidate() {
            changes.trySend(Unit)
        }
    }
    while (true) {
        emit(Recomposer.observeReads(observer, block))
        changes.receive()
    }
}.distinctUntilChanged()

/** The frame clock of a context: frames come from the main looper's choreographer. */
@ExperimentalComposeApi
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[FrameClockKey] as? MonotonicFrameClock ?: ChoreographerFrameClock

private object FrameClockKey : CoroutineContext.Key<CoroutineContext.Element>

private object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            android.view.Choreographer.getInstance().postFrameCallback { nanos ->
                cont.resumeWith(Result.success(onFrame(nanos)))
            }
        }
}
