/*
 * Runs one of twenty zero-argument bodies, picked by the integer caller code, and each body reads
 * up to three captured values from arg1, arg2 and arg3, casting them to the types it expects. The
 * secondary constructors reorder their parameters into those slots and fix the code, so what a
 * slot holds depends on the code: for code 4 the certificate list sits in arg1 and the pinner in
 * arg2. The bodies cover layout measurement, certificate cleaning, navigation cleanup, dialogs,
 * sheet animation and stopping Bluetooth scans. The else branch handles every code not listed,
 * including any above 18.
 */
package app.tasks

import android.bluetooth.le.BluetoothLeScanner
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.tasks.BirthdayPickerScreens
import app.connectivity2.ZalvalixViewModel
import app.account2.GenderRes as WifiSelectionStore
import app.bluetooth.discovery.ManufacturerScanCallback
import app.bluetooth.discovery.ServiceDataScanCallback
import app.dialog2.ConfirmDialog2
import app.me.screen.MeFeedbackAction
import account.security.ui.VerifyCodeSender
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.AccountViewModel
import cn.taltenex.mercury.account.security.AccountSecurityViewModel
import cn.taltenex.mercury.main.me.MeFragment
import cn.taltenex.mercury.main.me.feedback.FeedbackActivity
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Several small lambdas merged into one class; [caller] selects the body that [invoke] runs.
 */
class SwitchLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caller: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The entry argument is not stored; code 5 walks the entries held by the state instead.
     */
    constructor(entry: androidx.navigation.NavBackStackEntry, state: W3.p_2, navigator: Z3.l_2, fragment: Fragment) :
        this(state, navigator, fragment, 5)

    /**
     * Swaps the first two arguments so the certificate list lands in arg1 and the pinner in arg2,
     * matching the casts in code 4.
     */
    constructor(pinner: Ye.l_2, peerCertificates: List<*>, hostname: String) :
        this(peerCertificates, pinner, hostname, 4)

    /**
     * Stores the rect provider cast to Lambda, and code 15 casts it back to Function0 before
     * passing it on; a provider that is not a Lambda subclass throws ClassCastException here.
     */
    constructor(node: j0.i_2, coordinator: h1.e0_2, rectProvider: Function0<*>) :
        this(node, coordinator, rectProvider as Lambda<*>, 15)

    /**
     * Each branch relies on the constructor having stored the right types, so a mismatched caller
     * code shows up as a ClassCastException at the first cast. Codes 3, 4, 8, 11, 15 and 18 return
     * values; the others return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caller) {
            0 -> {
                val measurables = arg1 as List<*>
                val size = measurables.size
                val scope = arg2 as I1.l_2
                var i = 0
                // For each measurable whose parent data has the expected type, builds a constrain
                // scope from ref.b and the constraints the state returns for that reference, then
                // runs the data's block on it.
                while (i < size) {
                    val parentData = (measurables[i] as f1.K_2).d() as? I1.f_2
                    if (parentData != null) {
                        val state = scope.a
                        val ref = parentData.a
                        val constraints = state.b(ref)
                        val constrainScope = I1.a_2(ref.b, constraints)
                        parentData.b.invoke(constrainScope)
                    }
                    scope.f.add(parentData)
                    i++
                }
                // Runs only after every element is processed, so the state receives arg3 with all
                // blocks already applied.
                scope.a.a(arg3 as I1.t_2)
                Unit
            }
            1 -> {
                // Reads both state holders when invoked rather than at construction, so the
                // callback gets the current flags.
                val value = (arg2 as x0.W_2<Any?>).value as Boolean
                val value1 = (arg3 as x0.W_2<Any?>).value as Boolean
                (arg1 as Function2<Boolean, Boolean, Any?>)(value, value1)
                Unit
            }
            2 -> {
                // A state value of 1 goes straight to the callback with true; any other value,
                // including null, launches VerifyCodeSender as a coroutine in the view model's
                // scope.
                if ((arg3 as x0.W_2<Any?>).value == 1) {
                    val callback = arg1 as Function1<Boolean, Any?>
                    callback(true)
                } else {
                    val model = arg2 as AccountSecurityViewModel
                    ye.A_2.w(model.viewModelScope, null, null, VerifyCodeSender(model) as Function2<*, *, *>, 3)
                }
                Unit
            }
            3 -> {
                // Computes a vertical offset: the top of the bounds text.b returns for a value
                // derived from the view model's end line, plus the p of the list item whose a
                // equals the start line. It is 0 when no text value is present.
                val text = (arg1 as x0.W_2<Any?>).value as q1.I_2?
                val offset: Float
                if (text != null) {
                    val viewModel = arg2 as ZalvalixViewModel
                    val bounds = text.b(app.misc.Q5_2.g(viewModel.getEndLine(), 0, text.b.f))
                    val lineInfo = ((arg3 as g0.x_2).h<g0.y_2>().j as Iterable<*>)
                        .firstOrNull { (it as g0.p_2).a == viewModel.getStartLine() } as g0.p_2?
                    val lineOffset = lineInfo?.p
                    var top = bounds.b
                    // When no item matches, the bounds top is returned unchanged; for example, top
                    // 120f with item offset 40 gives 160f.
                    if (lineOffset != null) {
                        top += lineOffset.toFloat()
                    }
                    offset = top
                } else {
                    offset = 0.0f
                }
                offset
            }
            4 -> {
                val cleaner = (arg2 as Ye.l_2).b
                val x509Certs = arg1 as List<*>
                // Without a cleaner the peer list is only cast; with one, the list cleaner.a
                // returns for the hostname replaces it. Any element that is not an X509Certificate
                // throws at the map.
                val certificates = (if (cleaner != null) cleaner.a(arg3 as String, x509Certs) else x509Certs) as Iterable<*>
                certificates.map { it as X509Certificate }
            }
            5 -> {
                val state = arg1 as W3.p_2
                // Passes every entry in the state's current list to state.b; the verbose log is
                // written only when Z3.l_2.n() returns true.
                for (item in (state.f.a as Be.W0_2).value as Iterable<*>) {
                    val entry = item as androidx.navigation.NavBackStackEntry
                    if (Z3.l_2.n()) {
                        val tag = "FragmentNavigator"
                        val msg = "Marking transition complete for entry $entry due to fragment ${arg3 as Fragment} viewmodel being cleared"
                        Log.v(tag, msg)
                    }
                    state.b(entry)
                }
                Unit
            }
            6 -> {
                val shape = (arg2 as a0.p_2).q
                val scopedEntity1 = arg3 as h1.I_2
                // Builds the outline from the shape using a.f(), the layout direction and the
                // entity itself, and publishes it through the ObjectRef so the caller can read it
                // after invoke returns.
                val outline = shape.d(scopedEntity1.a.f(), scopedEntity1.layoutDirection, scopedEntity1)
                (arg1 as Ref.ObjectRef<Any?>).element = outline
                Unit
            }
            7 -> {
                val node = arg1 as c0.l_2
                val requests = node.r
                // Pops waiters from the end and resumes each one until it finds a waiter whose
                // bounds are non-null and fail node.K0 against node.v; that waiter stays queued. A
                // waiter with null bounds is resumed.
                while ((requests.a as z0.d_2).m()) {
                    val waiters = requests.a as z0.d_2
                    if (waiters.l()) {
                        // Guards the last-index read, which would be -1 when c is 0.
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = waiters.c - 1
                    val bounds = (waiters.a[lastIndex] as c0.h_2).a.invoke() as P0.d_2?
                    if (if (bounds == null) false else !node.K0(bounds, node.v)) {
                        break
                    }
                    (waiters.o(waiters.c - 1) as c0.h_2).b.resume(Unit)
                }
                // Clears u only once node.J0 yields bounds that pass K0, so the flag stays set
                // while those bounds are null.
                if (node.u) {
                    val bounds = node.J0()
                    if (bounds != null && node.K0(bounds, node.v)) {
                        node.u = false
                    }
                }
                // The computed scroll amount is handed back through the e field of the arg2
                // holder.
                val scrollAmount = c0.l_2.I0(node, arg3 as c0.d_2)
                (arg2 as c0.e1).e = scrollAmount
                Unit
            }
            8 -> {
                // Unlike code 4, this body requires a cleaner, and a null b throws
                // NullPointerException. The certificates come from arg2 and are cleaned against
                // arg3.i.d.
                val cleaner = (arg1 as Ye.l_2).b!!
                val certificates = (arg2 as Ye.s_2).a()
                cleaner.a((arg3 as Ye.a_2).i.d, certificates)
            }
            9 -> {
                // Writes the stored selection into the state, then reads it back, so the callback
                // receives the value exactly as the state holds it.
                val selection = (arg1 as WifiSelectionStore).gender
                val dateFormat = BirthdayPickerScreens.BIRTHDAY_FORMAT
                val state = arg3 as x0.W_2<Any?>
                state.value = selection
                val res = state.value as Int?
                (arg2 as Function1<Int?, Any?>)(res)
                Unit
            }
            10 -> {
                val showDialog = (arg2 as x0.W_2<Any?>).value as Boolean
                val fragment = arg1 as MeFragment
                // When the flag is set, shows a confirm dialog whose two buttons run
                // MeFeedbackAction with codes 0 and 1. Otherwise it opens FeedbackActivity, or
                // does nothing if the fragment has no context.
                if (showDialog) {
                    val context = fragment.requireContext()
                    val res = fragment.getString(R.string.me_feedback_delete_title)
                    val res2 = fragment.getString(R.string.cancel)
                    val res3 = fragment.getString(R.string.me_feedback_delete_ok)
                    val viewModel = arg3 as AccountViewModel
                    val left = MeFeedbackAction(viewModel, fragment, 0)
                    val right = MeFeedbackAction(viewModel, fragment, 1)
                    ConfirmDialog2(context, res, "", res2, res3, left as () -> Unit, right as () -> Unit, 258).show()
                } else {
                    val context2 = fragment.context
                    if (context2 != null) {
                        fragment.startActivity(Intent(context2, FeedbackActivity::class.java))
                    }
                }
                Unit
            }
            11 -> {
                val status = (arg1 as x0.C_2).value as g0.g_2
                val listState = arg2 as g0.x_2
                // Pairs the list state's current value with the status, then builds the result
                // from the list state, the status, arg3 and that pair.
                val value = (listState.d.e as h0.S_2).value as te.h_2
                val pair = H0.z_2(value, status)
                g0.h_2(listState, status, arg3 as g0.c_2, pair)
            }
            12 -> {
                val node = arg1 as h1.M_2
                val delegate = node.y
                delegate.j = 0
                val children = delegate.a.v()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var i = 0
                    do {
                        // Moves h into g and resets h to Int.MAX_VALUE, so a child still at
                        // Int.MAX_VALUE after the pass was not updated by it.
                        val child = (content[i] as h1.G_2).z.s!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == h1.E_2.InLayoutBlock) {
                            child.i = h1.E_2.NotUsed
                        }
                    } while (++i < childCount)
                }
                val delegate1 = node.y
                val children1 = delegate1.a.v()
                val childCount1 = children1.c
                if (childCount1 > 0) {
                    val content = children1.a
                    var i = 0
                    do {
                        val child = (content[i] as h1.G_2).z.s!!
                        child.r.d = false
                    } while (++i < childCount1)
                }
                val lookahead = node.p().Q
                val owner = arg3 as h1.P_2
                // When node.p().Q is non-null, copies its h flag into every child coordinator
                // before z0().b() runs and resets it to false afterwards, so the flag is set only
                // during that call.
                if (lookahead != null) {
                    val flag = lookahead.h
                    val childList = owner.a.n() as z0.a_2
                    val childCnt = childList.a.c
                    for (i in 0 until childCnt) {
                        val coordinator = ((childList.get(i) as h1.G_2).y.d as h1.e0_2).O0()
                        if (coordinator != null) {
                            coordinator.h = flag
                        }
                    }
                }
                (arg2 as h1.s_2).z0().b()
                if (node.p().Q != null) {
                    val childList = owner.a.n() as z0.a_2
                    val childCnt = childList.a.c
                    for (i in 0 until childCnt) {
                        val coordinator = ((childList.get(i) as h1.G_2).y.d as h1.e0_2).O0()
                        if (coordinator != null) {
                            coordinator.h = false
                        }
                    }
                }
                val layoutNode = delegate1.a
                val children2 = layoutNode.v()
                val childCount2 = children2.c
                if (childCount2 > 0) {
                    val content = children2.a
                    var i = 0
                    do {
                        val child = (content[i] as h1.G_2).z.s!!
                        val previous = child.g
                        val current = child.h
                        // Calls s0 on a child whose h changed and ended at Int.MAX_VALUE. For
                        // example, g 2 with h Int.MAX_VALUE triggers it, while g and h both at
                        // Int.MAX_VALUE do not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.s0()
                        }
                    } while (++i < childCount2)
                }
                val children3 = layoutNode.v()
                val childCount3 = children3.c
                if (childCount3 > 0) {
                    val content = children3.a
                    var i = 0
                    do {
                        val child = (content[i] as h1.G_2).z.s!!
                        val alignment = child.r
                        // Copies d into e, so each child keeps the flag value set during this
                        // pass; d was cleared to false before the pass.
                        alignment.e = alignment.d
                    } while (++i < childCount3)
                }
                Unit
            }
            13 -> {
                val companion = h1.e0_2.I
                val canvas = arg2 as Q0.q_2
                val layer = arg3 as T0.b_2
                (arg1 as h1.e0_2).K0(canvas, layer)
                Unit
            }
            14 -> {
                val view: View = arg1 as i1.a_2
                // Removes both listeners from the view: the attach-state listener directly, and
                // arg3 from the collection held by the object o9.m4_2.e returns for the view.
                view.removeOnAttachStateChangeListener(arg2 as ba.k_2)
                val listener = arg3 as app.ui.compose.J0_2
                o9.m4_2.e(view).a.remove(listener)
                Unit
            }
            15 -> {
                val coordinator = arg2 as h1.e0_2
                val rectProvider = arg3 as Lambda<*>
                val requester = arg1 as j0.i_2
                // A null rect means there is nothing to bring into view, and the branch returns
                // null.
                val rect = j0.i_2.I0(requester, coordinator, rectProvider as Function0<*>)
                if (rect != null) {
                    val position = requester.n
                    // A position value of 0L counts as not yet placed and throws before the rect
                    // is moved.
                    if (C1.j_2.a(position.v, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Returns the rect moved by rect.h, using the value M0 computes for it from
                    // the position.
                    rect.h(position.M0(rect, position.v) xor -9223372034707292160L)
                } else {
                    null
                }
            }
            16 -> {
                val result = (arg2 as q1.e_2).a as q1.m_2
                val callback = arg3 as i1.a0_2
                // Only a result of type q1.l_2 reaches the callback. An IllegalArgumentException
                // from the callback is swallowed, so invoke still returns Unit.
                if (result is q1.l_2) {
                    try {
                        callback.a(result.a)
                    } catch (e: IllegalArgumentException) {
                        // ignored
                    }
                }
                Unit
            }
            17 -> {
                val sheet = arg1 as f2.b_2
                val accept = (sheet.c as M4.q_2).e as Function1<Any?, Any?>
                // Launches the hide block only if the sheet's accept function allows Hidden, then
                // registers u0.r0, built from the sheet and onDone, on the job through job.c.
                if (accept(u0.e1.Hidden) as Boolean) {
                    val block = u0.q0_2(sheet, null)
                    val job = ye.A_2.w(arg2 as De.c_2, null, null, block, 3)
                    val onDone = arg3 as Function0<*>
                    job.c(u0.r0(sheet, onDone, 0))
                }
                Unit
            }
            18 -> {
                val accept = ((arg1 as f2.b_2).c as M4.q_2).e as Function1<Any?, Any?>
                // Launches the expand block only if Expanded is accepted; the branch returns true
                // either way.
                if (accept(u0.e1.Expanded) as Boolean) {
                    val sheet = arg3 as f2.b_2
                    val block = u0.w0_2(sheet, null)
                    ye.A_2.w(arg2 as De.c_2, null, null, block, 3)
                }
                true
            }
            else -> {
                // Any other caller code stops both scans on the scanner in arg1, the service-data
                // callback first.
                val scanner = arg1 as BluetoothLeScanner
                scanner.stopScan(arg2 as ServiceDataScanCallback)
                scanner.stopScan(arg3 as ManufacturerScanCallback)
                Unit
            }
        }
    }
}
