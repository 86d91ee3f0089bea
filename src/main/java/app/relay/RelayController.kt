/*
 * RelayController is one holder class whose meaning is chosen by `kind`, which each constructor
 * fixes, with the four slots primary, store, state and extra holding different objects per kind.
 * The companion's view factories look up required child views, throw NullPointerException naming
 * any missing resource, and spread the found views over the slots and the named view fields. For
 * kind 4, startRelay runs a selector loop beside a worker thread, using extra as a lock. Kind 5
 * serves filterAvailable and pickWeighted, the other single-int kinds serve registerReference,
 * kind 6 serves the two vector methods, and kind 10 serves the load-once pair. A method used with
 * an object of the wrong kind fails on its casts.
 */
package app.relay

import android.os.SystemClock
import android.util.Pair
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import app.cache.FabConfig
import app.channel.ChannelHandler
import app.channel.RelayWorker
import timber.log.Timber
import com.google.android.material.appbar.MaterialToolbar
import N7.A_2
import N7.u_2
import Y.S_2
import app.misc.x5_2
import app.state.P_2
import cn.taltenex.mercury.R
import ye.X_2
import ye.h0_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.ReferenceQueue
import java.net.ServerSocket
import java.nio.channels.Selector
import java.util.Collections
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class RelayController : q4.a_2 {
    /**
     * Slot whose type depends on kind: the output stream for kind 4, the map of excluded
     * priorities for kind 5, a SparseArray for kind 8, the object-to-reference map for the other
     * single-int kinds, the completion for kind 10, and the first bound view for the view kinds.
     */
    @JvmField var store: Any? = null
    /**
     * Slot for the relay handler (kind 4), the pick cache keyed by a group's pairs (kind 5), the
     * ReferenceQueue (other single-int kinds), and the reused result vector of
     * computeVelocityVector.
     */
    @JvmField var state: Any? = null
    /**
     * Slot for the root view of the view kinds, the input stream (kind 4), the excluded-location
     * map (kind 5), the executor (other single-int kinds) and the animation spec (kind 6).
     */
    @JvmField var primary: Any? = null
    /**
     * Slot for the relay lock (kind 4), the Random (kind 5) and the reused result vector of
     * computeTargetVector.
     */
    @JvmField var extra: Any? = null
    fun getExtra(): Any? = extra
    /** The toolbar of a toolbar binding (bindToolbar), read under this name; the same view as store. */
    @JvmField var toolbar: Any? = null
    /** The toolbar binding's action label (the agent screen's name for state). */
    @JvmField var actionTextView: Any? = null
    /** The toolbar binding's action label as MarsGestureKeySettingsActivity reads it (same view as actionTextView). */
    @JvmField var actionText: Any? = null
    /** Kind 17 (WifiGuideActivity's hotspot section): close icon, label and the section's container. */
    @JvmField var closeButton: Any? = null
    @JvmField var label: Any? = null
    @JvmField var container: Any? = null

    /**
     * Kind 0 keeps the database itself in primary and three values derived from it in store, state
     * and extra.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        primary = database
        store = M4.b_2(database, 4)
        state = F6.b_2(database, 3)
        extra = F6.b_2(database, 4)
    }

    @Throws(IOException::class)
    fun startRelay() {
        // Binding port 0 lets the system choose a free port; use closes the socket right away, so
        // only the number is passed on, and any IOException yields -1.
        val serverPort = try {
            ServerSocket(0).use { serverSocket ->
                serverSocket.reuseAddress = true
                serverSocket.localPort
            }
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }

        val selector = Selector.open()
        // config is used in this method only for its periodic cleanUp calls.
        val config = FabConfig(serverPort, selector)

        // This flag is the loop's only normal exit; it is shared with the worker and never set
        // here.
        val closeFlag = AtomicBoolean(false)
        // The casts need the kind 4 constructor, which put the input stream in primary, the output
        // stream in store and the handler in state.
        val worker = RelayWorker(
            primary as InputStream,
            store as OutputStream,
            serverPort,
            state as RelayHandler,
            closeFlag
        )
        // The worker runs on its own thread, at the same time as the selector loop below.
        Thread(worker).start()

        Timber.d("m", "Relay server started")

        // The first cleanup is due 120 seconds after start and each later one 60 seconds after the
        // previous one.
        var nextCleanupTime = System.currentTimeMillis() + 120 * 1000L
        try {
        while (!closeFlag.get()) {
            // The loop holds extra's monitor while selecting; wait inside the idle branch is the
            // only point where it lets the monitor go, for up to 10 ms.
            synchronized(extra!!) {
                // The timeout is the time left until the next cleanup, kept at least 1 ms because
                // select(0) would block with no limit; a cleanup 500 ms overdue gives max(1, -500)
                // = 1.
                val selectedCount =
                    selector.select(Math.max(1L, nextCleanupTime - System.currentTimeMillis()))
                // Cleanup is reached only on the else branch, so while no key is ready it waits
                // until one is.
                if (selectedCount == 0) {
                    try {
                        (extra as Object).wait(10)
                        Timber.d("m", "No active channel, lock wait 10ms.")
                    } catch (e: InterruptedException) {
                        // An interrupt ends the loop through this exception, and the finally block
                        // still closes the selector.
                        throw RuntimeException(e)
                    }
                } else {
                    val keys = selector.selectedKeys()
                    val now = System.currentTimeMillis()
                    if (now >= nextCleanupTime || keys.isEmpty()) {
                        config.cleanUp()
                        nextCleanupTime = now + 60 * 1000L
                    }
                    val iterator = keys.iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Every registered key must carry a ChannelHandler as its attachment, or
                        // this cast throws.
                        val channel = key.attachment() as ChannelHandler
                        channel.handle(key)
                    }
                    // The selector never removes keys from its selected set itself, so without
                    // this clear the same keys would be dispatched again on the next pass.
                    keys.clear()
                }
            }
        }
        } finally {
            // Runs on every exit, including exceptions thrown by a channel handler.
            selector.close()
        }
        Timber.d("m", "Relay server exit.")
    }

    /**
     * Only records kind; all four slots stay null.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    companion object {

        // Removes every entry whose stored time is at or before now.
        @JvmStatic
        fun removeExpired(now: Long, expiryTimes: HashMap<Any?, Any?>) {
            // Keys are gathered first and removed afterwards, because removing while iterating the
            // entry set throws ConcurrentModificationException; with now 1000 and times a=900,
            // b=1000, c=1500, both a and b are removed.
            val list: MutableList<Any?> = ArrayList<Any?>()
            for (entry in expiryTimes.entries) {
                if (entry.value as Long <= now) {
                    list.add(entry.key)
                }
            }
            for (i in list.indices) {
                expiryTimes.remove(list[i])
            }
        }

        @JvmStatic
        fun bind(view: View): RelayController {
            val firstLabel = x5_2.a(R.id.first_label, view) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.first_label
                    )
                )
            )
            val secondLabel = x5_2.a(R.id.second_label, view) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.second_label
                    )
                )
            )
            val image = x5_2.a(R.id.icon_text_view_holder_view, view) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.icon_text_view_holder_view
                    )
                )
            )
            return RelayController(view as ConstraintLayout, firstLabel, secondLabel, image, 15)
        }

        @JvmStatic
        fun bindToolbar(view: View): RelayController {
            val layout = view as ConstraintLayout
            val toolbar = x5_2.a(R.id.relay_controller_toolbar, view) as MaterialToolbar? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.relay_controller_toolbar
                    )
                )
            )
            val firstLabel = x5_2.a(R.id.relay_controller_first_label, view) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.relay_controller_first_label
                    )
                )
            )
            val secondLabel = x5_2.a(R.id.relay_controller_second_label, view) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.relay_controller_second_label
                    )
                )
            )
            return RelayController(layout, toolbar, firstLabel, secondLabel, 16)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RelayController {
            // Inflated with no parent, so the caller must attach the returned root itself.
            val view = inflater.inflate(R.layout.relay_controller, null, false)
            // This view and tv_title are only checked for presence and are not kept.
            if (x5_2.a(R.id.relay_controller_view, view) as ConstraintLayout? == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.relay_controller_view
                        )
                    )
                )
            }
            val firstImage = x5_2.a(R.id.close_icon_view, view) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.close_icon_view
                    )
                )
            )
            val secondImage = x5_2.a(R.id.relay_controller_second_image, view) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.relay_controller_second_image
                    )
                )
            )
            val list = x5_2.a(R.id.list, view) as RecyclerView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.list
                    )
                )
            )
            if (x5_2.a(R.id.tv_title, view) as TextView? == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.tv_title
                        )
                    )
                )
            }
            // Kind 1: the close icon goes to store, the second image to state and the list to
            // extra and container.
            return RelayController(view as ConstraintLayout, firstImage, secondImage, list, 1)
        }

        @JvmStatic
        fun inflateInto(inflater: LayoutInflater, layout: ConstraintLayout): RelayController {
            // Inflated without attaching so the layout can be added explicitly; the root returned
            // later is mroot, not the passed layout, and it must be a ConstraintLayout.
            val mroot = inflater.inflate(R.layout.mroot, layout, false)
            layout.addView(mroot)
            val consoleLabel = x5_2.a(R.id.console_label, mroot) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    mroot.resources.getResourceName(
                        R.id.console_label
                    )
                )
            )
            val statusLabel = x5_2.a(R.id.status_label, mroot) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    mroot.resources.getResourceName(
                        R.id.status_label
                    )
                )
            )
            val actionButton = x5_2.a(R.id.relay_controller_action_button, mroot) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    mroot.resources.getResourceName(
                        R.id.relay_controller_action_button
                    )
                )
            )
            return RelayController(mroot as ConstraintLayout, consoleLabel, statusLabel, actionButton, 9)
        }
    }

    /**
     * Fixed at construction; it decides how each slot is read and which cast getRoot uses.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = W.f_2(0)
                store = SparseArray<Any>()
                state = W.m_2(null)
                extra = W.f_2(0)
            }

            // filterAvailable reads primary and store as expiry maps, and pickWeighted reads state
            // as its cache and extra as the Random.
            5 -> {
                val random = Random()
                state = HashMap<Any?, Any?>()
                extra = random
                primary = HashMap<Any?, Any?>()
                store = HashMap<Any?, Any?>()
            }

            else -> {
                // Every kind except 8 and 5 lands here; the task built from this object is
                // submitted at once, so it can start running before the constructor returns.
                val newSingleThreadExecutor: Executor = Executors.newSingleThreadExecutor(K.e_2(1))
                store = HashMap<Any?, Any?>()
                state = ReferenceQueue<Any>()
                primary = newSingleThreadExecutor
                newSingleThreadExecutor.execute(Af.f_2(
                    this,
                    13
                ))
            }
        }
    }

    /**
     * Kind 2 stores the two blocks cast to ne.i_2, so any other Function3 type fails here.
     */
    constructor(ae: Ae.m_2<*>, firstBlock: Function3<*, *, *, *>, secondBlock: Function3<*, *, *, *>, closable: Ae.b_2) {
        this.kind = 2
        primary = ae
        store = firstBlock as ne.i_2
        state = secondBlock as ne.i_2
        extra = closable
    }

    constructor(linearLayout: LinearLayout, suffixLabel: TextView, buttonA: TextView, buttonB: TextView, buttonC: TextView) {
        this.kind = 12
        primary = linearLayout
        store = suffixLabel
        state = buttonA
        extra = buttonB
    }

    /**
     * The same three views are copied into several named fields so that each screen can read them
     * under its own names; they are set only by this constructor.
     */
    constructor(main: ViewGroup, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = main
        store = first
        toolbar = first
        state = second
        actionTextView = second
        actionText = second
        closeButton = first
        label = second
        container = third
        extra = third
    }

    /**
     * Kind 10 sets up the object for ensureInitialized: store holds the completion that gates
     * loading, and state holds the value loadInitialData reads back as a list.
     */
    constructor(owner: P_2, list: List<*>) {
        this.kind = 10
        extra = owner
        primary = He.e_2.a()
        val completion: ye.o = ye.o(true)
        completion.T(null)
        store = completion
        state = ae.n.T(list)
    }

    constructor(spec: z7.o) {
        this.kind = 6
        primary = spec
    }

    /**
     * extra gets a fresh plain object that startRelay uses only as its lock.
     */
    constructor(input: InputStream, output: OutputStream, handler: RelayHandler) {
        this.kind = 4
        extra = Any()
        primary = input
        store = output
        state = handler
    }

    override fun getRoot(): View {
        return when (this.kind) {
            // Kinds in the first group return a ConstraintLayout; every other kind, including
            // those with a stream or map in primary, is cast to LinearLayout.
            1, 9, 14, 15, 16 -> primary as ConstraintLayout
            11, 12, 13 -> primary as LinearLayout
            else -> primary as LinearLayout
        }
    }

    /**
     * On the first call the result vector is created from initialValue and stored in extra; later
     * calls overwrite and return that same object, so a caller that keeps it sees it change.
     */
    fun computeTargetVector(initialValue: Z.s_2, initialVelocity: Z.s_2): Z.s_2 {
        if (extra == null) {
            extra = initialValue.c()
        }
        val target = extra as Z.s_2
        // The component count comes from the cached vector, so later inputs need at least that
        // many components.
        val count = target.b()
        for (i in 0 until count) {
            val vector = extra as Z.s_2
            val componentValue = initialValue.a(i)
            val componentVelocity = initialVelocity.a(i)
            val calculator = (primary as z7.o).a as E9.g_2
            val logDistance = calculator.b(componentVelocity)
            val rate = S_2.a
            val startVelocity = calculator.a * calculator.b
            // Each component becomes value + sign(velocity) * distance; for value 10, a negative
            // velocity and a distance of 40 the result is 10 - 40 = -30.
            val distance: Float = (Math.exp(rate / (rate - 1.0) * logDistance) * startVelocity).toFloat()
            vector.e(
                Math.signum(componentVelocity) * distance + componentValue,
                i
            )
        }
        return extra as Z.s_2
    }

    /**
     * Like computeTargetVector, the result vector is cached in state and reused across calls.
     */
    fun computeVelocityVector(playTimeNanos: Long, initialValue: Z.s_2, initialVelocity: Z.s_2): Z.s_2 {
        if (state == null) {
            state = initialValue.c()
        }
        val velocity = state as Z.s_2
        val count = velocity.b()
        for (i in 0 until count) {
            val vector = state as Z.s_2
            val componentVelocity = initialVelocity.a(i)
            val spec = primary as z7.o
            // Integer division turns the time into whole milliseconds, so 250,000,000 ns gives 250
            // ms.
            val playTimeMs = playTimeNanos / 1000000L
            val info = (spec.a as E9.g_2).a(componentVelocity)
            val duration = info.c
            // With a duration of 1000 ms the fraction passed is 250 / 1000 = 0.25; a duration of
            // zero or less uses 1.0.
            val result = Y.b_2.a(if (duration > 0L) playTimeMs.toFloat() / duration else 1.0f)
            // A duration of zero or less yields a velocity of 0 for that component.
            vector.e(if (duration > 0L) Math.signum(info.a) * result.b * info.b / duration * 1000.0f else 0.0f, i)
        }
        return state as Z.s_2
    }

    // Picks among the leading group of equal priority after sorting, by weight, and remembers the pick per group.
    fun pickWeighted(candidates: List<*>): Y2.b_2? {
        // Candidates whose location or priority is still excluded are dropped before any choice is
        // made.
        val available = filterAvailable(candidates)
        val size = available.size
        return if (size < 2) {
            ha.t_2.k(available, null) as Y2.b_2?
        } else {
            // After sorting, the first element's c sets the group's priority.
            Collections.sort(available, A.i0_2(10))
            val samePriority = ArrayList<Any?>()
            var index = 0
            val priority = (available[0] as Y2.b_2).c
            var i = 0
            // Collects the (b, d) pairs of the leading run that shares the first element's c,
            // stopping at the first element that differs.
            while (i < available.size) {
                val item = available[i] as Y2.b_2
                if (priority == item.c) {
                    val integer = item.d
                    val b = item.b
                    samePriority.add(Pair(b, integer))
                    i++
                    continue
                }
                // A group of one is returned at once, without using or filling the cache.
                if (samePriority.size == 1) {
                    return available[0] as Y2.b_2
                }
                break
            }
            val cacheMap = state as HashMap<Any?, Any?>
            // The key is the list of (b, d) pairs, so a group with the same locations and weights
            // gets its earlier pick again.
            var selected = cacheMap[samePriority] as Y2.b_2?
            if (selected == null) {
                val group: MutableList<Any?> = available.subList(0, samePriority.size)
                var totalWeight = 0
                for (i2 in group.indices) {
                    totalWeight += (group[i2] as Y2.b_2).d
                }

                // nextInt throws IllegalArgumentException if the group's weights add up to zero or
                // less.
                val random = (extra as Random).nextInt(totalWeight)

                var prefixSum = 0
                // The pick is the first element whose running weight sum exceeds the random
                // number; with weights 3, 1, 6 and a draw of 5, the sums are 3, 4 and 10, so the
                // third is chosen. With positive weights the loop always stops before index
                // reaches the group size.
                while (true) {
                    if (index >= group.size) {
                        selected = ha.t_2.l(group) as Y2.b_2
                        break
                    }
                    selected = group[index] as Y2.b_2
                    prefixSum += selected.d
                    if (random < prefixSum) {
                        break
                    }
                    index++
                }
                cacheMap[samePriority] = selected
            }
            selected
        }
    }

    fun filterAvailable(candidates: List<*>): ArrayList<Any?> {
        // Expiry times in both maps must use this clock, which does not change with wall-clock
        // time.
        val elapsed = SystemClock.elapsedRealtime()

        val excludedLocations = primary as HashMap<Any?, Any?>
        removeExpired(
            elapsed,
            excludedLocations
        )
        val excludedPriorities = store as HashMap<Any?, Any?>
        removeExpired(elapsed, excludedPriorities)

        val available = ArrayList<Any?>()

        for (i in 0 until candidates.size) {
            val candidate = candidates[i] as Y2.b_2

            // A candidate is kept only if neither its location b nor its priority c is still
            // excluded; the input order is kept.
            if (!excludedLocations.containsKey(candidate.b) && !excludedPriorities.containsKey(candidate.c)) {
                available.add(candidate)
            }
        }

        return available
    }

    fun registerReference(obj: N7.t_2, u: u_2) {
        // Runs under this object's monitor, like the map update in release.
        synchronized(this) {
            // Each new reference is tied to the queue in state.
            val reference = N7.a_2(obj, u, state as ReferenceQueue<Any>)
            val previous = (store as HashMap<N7.t_2, N7.a_2>)
                .put(obj, reference)
            // A replaced reference has its c nulled and is cleared, so it no longer holds its
            // resource.
            if (previous != null) {
                previous.c = null
                previous.clear()
            }
        }
    }

    fun release(ref: N7.a_2) {
        val resource: A_2
        synchronized(this) {
            (store as HashMap<Any?, Any?>).remove(ref.a)
            if (!ref.b) return
            resource = ref.c ?: return
        }
        // Built and handed to extra after the monitor is released, so the callback never runs
        // while the lock is held.
        val value = u_2(resource, true, false, ref.a, extra as N7.o)
        (extra as N7.o).e(ref.a, value)
    }

    suspend fun loadInitialData() {
        val tasks = state as List<*>?
        val owner = extra as P_2
        // A null or empty list takes the path through P_2.f; otherwise the load goes through
        // owner.g().
        val data = if (tasks == null || tasks.isEmpty()) {
            P_2.f(owner, false)
        } else {
            val z = owner.g()
            z.b(s2.m_2(owner, this, null))
        }
        (extra as P_2).h.H(data)
    }

    // The completion job stays incomplete until the initial data has been loaded once.
    suspend fun ensureInitialized() {
        val completion = store as ye.o
        // This first check skips the lock once loading has been completed.
        if (h0_2.a.get(completion) !is X_2) {
            return
        }
        val mutex = primary as He.d_2
        mutex.c(null)
        try {
            // Checked again after c, so callers that waited behind a load that has already
            // finished do not load a second time.
            if (h0_2.a.get(store as ye.o) is X_2) {
                // If loading throws, W is not called, the finally block still calls e, and a later
                // call tries again.
                loadInitialData()
                (store as ye.o).W(Unit)
            }
        } finally {
            mutex.e(null)
        }
    }
}
