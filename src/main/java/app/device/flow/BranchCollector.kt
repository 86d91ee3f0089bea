/*
 * Implements a FlowCollector whose emit logic is chosen by the integer kind, with target and state
 * cast to whatever objects that branch expects. Callers choose the kind at construction and must
 * pass target and state of the exact types that branch casts to; otherwise the first emitted value
 * fails with a ClassCastException. Some branches forward accepted values to a downstream collector
 * held in target. Others update mutable holders, such as Ref objects shared with the caller. The
 * last two branches drive a chat-log screen's paging and views from network responses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device.flow

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import app.appdetail.AppDetailFragment
import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.app.AppManager.ToastRequest
import cn.taltenex.mercury.app.view.AppDetailActivity
import cn.taltenex.mercury.connectivity.MyWifiInfo
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatListBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import cn.taltenex.mercury.main.glasses.wifi.NetConfigController.ConnectState
import cn.taltenex.mercury.network.NetworkResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.account2.LauncherResponseUtils.dataOrNull as getData
import app.account2.LauncherResponseUtils.isSuccess as getSuccess
import app.misc.y5_2
import app.connectivity3.SettingsStore
import u0.E1
import wifi.ui.WifiSetupViewModel
import java.io.Serializable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** Collector whose handling of each emitted value is chosen by [kind]. */
class BranchCollector(
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Takes kind first and reorders the arguments into the primary constructor's target, state,
     * kind order; state is typed Serializable? here but stored as Any?.
     */
    constructor(kind: Int, state: Serializable?, target: Any?) : this(target, state, kind)

    /**
     * Builds the kind 1 collector: the predicate becomes target and the result holder becomes
     * state, so a matching value lands in result.element.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, result, 1)

    /**
     * Branches on kind for every value; kind is fixed per instance, and any kind outside 0 to 15
     * falls through to the ChatLogFragment branch under else.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The throwable is recorded in state's ObjectRef before being rethrown, so the caller
            // can tell that the failure came from the downstream collector.
            0 -> { try { (target as FlowCollector<Any?>).emit(value) } catch (t: Throwable) { (state as Ref.ObjectRef<Throwable?>).element = t; throw t } }
            1 -> {
                // Stores the first value matching the predicate and aborts collection.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // Throwing with this as the owner lets the collecting code recognise its own
                    // abort and stop the flow without treating it as an error. If no value
                    // matches, element keeps whatever the caller initialised it to.
                    throw AbortFlowException(this)
                }
            }
            2 -> startOnce((value as Number).toInt())
            3 -> (target as I4.e_2).d(state as M4.o, value as I4.c_2)
            // Forwards a ConnectState only when its ssid equals the ssid in the view model's
            // current connectResult; when that value is null, only states whose ssid is null pass.
            4 -> if ((value as ConnectState).ssid == ((state as WifiSetupViewModel).connectResult as StateFlow<MyWifiInfo?>).value?.ssid) { (target as FlowCollector<Any?>).emit(value) }
            // State never changes, so every value is compared against the same fixed string rather
            // than the previous value; a null state lets every non-null value through.
            5 -> if (value as String? != state as String?) (target as FlowCollector<Any?>).emit(value)
            6 -> {
                val n = value as String
                val p = state as Ref.ObjectRef<CharSequence?>
                val o = p.element
                // Records when the device got unpaired.
                if (!o.isNullOrEmpty() && n.isEmpty()) {
                    // Fires only on a change from non-empty to empty, such as "ABC" then "". It
                    // does not fire for "" then "", or for the first value while element is still
                    // null. The catch keeps a failure here from ending the collection.
                    try {
                        val context: Context = target as MyApplication
                        val log = zf.d_2.a
                        log.a("设备解除配对事件")
                        val currentTimeMillis = System.currentTimeMillis()
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putLong("last_unpair_timestamp", currentTimeMillis)
                        // apply writes the timestamp asynchronously, so a reader in the same
                        // process sees it at once but the file may not be written yet.
                        editor.apply()
                        log.a("解除配对时间戳已更新: $currentTimeMillis")
                    } catch (e: Exception) {
                        zf.d_2.a.d(e, "调用TipManager.onDeviceUnpaired失败")
                    }
                }
                // Updated after the check, even when the try block failed, so the next value is
                // compared with this one.
                p.element = n
            }
            7 -> {
                val interaction = value as e0.i_2
                // Target's list holds the outstanding values: a d_2 is added and an e_2 removes
                // the object in its a field. State is then set to whether the list is non-empty.
                val l = target as ArrayList<Any?>
                if (interaction is e0.d_2) {
                    l.add(interaction)
                } else if (interaction is e0.e_2) {
                    l.remove(interaction.a)
                }
                (state as x0.W_2<Any?>).setValue(!l.isEmpty())
            }
            8 -> if ((value as ToastRequest).pkg == (state as AppDetailActivity).packageName) (target as FlowCollector<Any?>).emit(value)
            9 -> if ((value as Pair<*, *>).first == (state as AppDetailFragment).pkg) (target as FlowCollector<Any?>).emit(value)
            10 -> {
                val interaction = value as e0.i_2
                val interactions = target as W.x_2
                // Maintains the collection in target: g_2, d_2 and l_2 are added, while h_2, e_2,
                // m_2 and k_2 remove the object in their a field. Any other type leaves it
                // unchanged.
                if (interaction is e0.g_2 || interaction is e0.d_2 || interaction is e0.l_2) {
                    interactions.a(interaction)
                } else if (interaction is e0.h_2) {
                    interactions.c(interaction.a)
                } else if (interaction is e0.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is e0.m_2) {
                    interactions.c(interaction.a)
                } else if (interaction is e0.k_2) {
                    interactions.c(interaction.a)
                }
                val content = interactions.a
                val size = interactions.b
                var flags = 0
                val holder = state as m0.Z_2
                // Flags are rebuilt from scratch on each value, from the first size entries: g_2
                // sets 2, d_2 sets 1 and l_2 sets 4. For example, one d_2 plus one l_2 gives 5.
                for (index in 0 until size) {
                    val item = content[index] as e0.i_2
                    if (item is e0.g_2) {
                        flags = flags or 2
                    } else if (item is e0.d_2) {
                        flags = flags or 1
                    } else if (item is e0.l_2) {
                        flags = flags or 4
                    }
                }
                holder.a.h(flags)
            }
            11 -> {
                val offset = (value as P0.c_2).a
                val animatable = target as Z.d_2
                // Takes the separate ye.A_2.w path only when both the current and the new offset
                // pass y5_2.d and their P0.c_2.e results differ; every other case goes through
                // animatable.e.
                if (y5_2.d((animatable.d() as P0.c_2).a) && y5_2.d(offset) &&
                    P0.c_2.e((animatable.d() as P0.c_2).a) != P0.c_2.e(offset)
                ) {
                    ye.A_2.w(state as ye.x_2, null, null, q0.z_2(animatable, offset, null), 3)
                } else {
                    // suspendCoroutineUninterceptedOrReturn lets animatable.e either return a
                    // result at once or suspend, so emit continues only once the continuation is
                    // resumed.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> animatable.e(continuation, P0.c_2(offset)) }
                }
            }
            12 -> {
                val interaction = value as e0.i_2
                val ripple = target as t0.a_2
                if (interaction is e0.l_2) {
                    var factory = ripple.h
                    // The factory is built from ripple.g on first use and cached in ripple.h, so
                    // later l_2 values reuse it.
                    if (factory == null) {
                        factory = t0.A_2.a(ripple.g)
                        ripple.h = factory
                    }
                    val instance = factory.a(ripple)
                    val k = ripple.k
                    val l1 = ripple.l
                    val color = (ripple.e.getValue() as Q0.s_2).a
                    val alpha = (ripple.f.getValue() as t0.h_2).d
                    instance.b(interaction, ripple.c, k, l1, color, alpha, ripple.m)
                    // The new instance replaces the one in ripple.i. A later m_2 or k_2 calls d on
                    // whatever instance is stored there, and does nothing if none is stored.
                    ripple.i.setValue(instance)
                } else if (interaction is e0.m_2) {
                    (ripple.i.getValue() as t0.t_2?)?.d()
                } else if (interaction is e0.k_2) {
                    (ripple.i.getValue() as t0.t_2?)?.d()
                } else {
                    ripple.b.k(interaction, state as ye.x_2)
                }
            }
            13 -> {
                val interaction = value as e0.i_2
                val node = target as t0.w_2
                // An n value goes to K0 when node.v is true and to node.w otherwise.
                if (interaction is e0.n) {
                    if (node.v) {
                        node.K0(interaction)
                    } else {
                        node.w.a(interaction)
                    }
                } else {
                    var layer = node.s
                    // The layer is created once and cached in node.s; h1.f_2.m(node) runs only at
                    // that creation.
                    if (layer == null) {
                        layer = La.j_2(node.r, node.o)
                        h1.f_2.m(node)
                        node.s = layer
                    }
                    layer.k(interaction, state as ye.x_2)
                }
            }
            14 -> {
                val interaction = value as e0.i_2
                val rc = target as Ref.IntRef
                if (interaction is e0.l_2) {
                    // The counter goes up on l_2 and down on m_2 or k_2. For example, two l_2 then
                    // one m_2 leave 1, so pressed stays true.
                    rc.element++
                } else if (interaction is e0.m_2) {
                    rc.element--
                } else if (interaction is e0.k_2) {
                    rc.element--
                }
                val pressed = rc.element > 0
                val node = state as E1
                // node.p is written, and h1.f_2.n is called, only when pressed actually changes,
                // so repeated values cause no extra calls.
                if (node.p != pressed) {
                    node.p = pressed
                    h1.f_2.n(node)
                }
            }
            15 -> {
                val r = value as NetworkResponse<*, *>
                // Handles one page of chat history for ChatLogActivity, where pageIndex 1 means
                // the first page.
                val self = target as ChatLogActivity
                if (getSuccess(r)) {
                    val chatListBean = getData(r) as ChatListBean?
                    val l: List<ChatBean>? = chatListBean?.data
                    // When the response says there are no more pages, the ChatBean returned by
                    // ae.n.H gets showTime set.
                    if (chatListBean != null && !chatListBean.hasNextPage) {
                        val item = if (l != null) ae.n.H(l) as ChatBean? else null
                        if (item != null) item.showTime = true
                    }
                    if (self.pageIndex == 1) {
                        if (!l.isNullOrEmpty()) {
                            // The first page is cached as JSON under a key that includes the
                            // account id; with no signed-in user, the key becomes
                            // "chat_log_data_null".
                            val json = Gson().toJson(l)
                            val accountId = (self.accountManager.userState.value as UserInfo?)?.accountId
                            SettingsStore.getPrefs().edit().putString("chat_log_data_$accountId", json).apply()
                            self.showToolbar()
                            self.chatAdapter.k(l)
                        } else {
                            self.showEmptyState()
                        }
                    } else {
                        if (!l.isNullOrEmpty()) {
                            self.chatAdapter.c(l)
                            self.chatAdapter.h().g()
                        } else {
                            self.chatAdapter.h().h()
                        }
                    }
                    // pageIndex advances only when the response reports another page. This also
                    // happens for a non-null page whose list is empty but which reports another
                    // page.
                    if (chatListBean != null && chatListBean.hasNextPage) self.pageIndex++ else self.chatAdapter.h().h()
                } else if (self.pageIndex == 1) {
                    // When the first page fails, state's cached list decides the view. If the
                    // cache is non-empty, the loading view is hidden and pageIndex moves to 2, so
                    // the next request continues after the cached content. If it is empty, only
                    // the empty view is shown.
                    val cached = state as List<*>?
                    if (!cached.isNullOrEmpty()) {
                        self.binding.loadingView.visibility = View.GONE
                        self.pageIndex++
                    } else {
                        self.binding.loadingView.visibility = View.GONE
                        self.binding.refreshLayout.visibility = View.GONE
                        self.binding.emptyView.visibility = View.VISIBLE
                        self.binding.errorView.visibility = View.GONE
                    }
                } else {
                    // A failed later page leaves pageIndex unchanged, so the next request asks for
                    // the same page again.
                    self.chatAdapter.h().i()
                }
            }
            else -> {
                val r = value as NetworkResponse<*, *>
                // Mirrors the ChatLogActivity branch for ChatLogFragment. Here a first page with
                // data calls showEmptyState before k, and an empty first page calls
                // showErrorState. A failure toggles sidePanel, refreshLayout, leftPanel and
                // topPanel.
                val self = target as ChatLogFragment
                if (getSuccess(r)) {
                    val chatListBean = getData(r) as ChatListBean?
                    val l: List<ChatBean>? = chatListBean?.data
                    if (chatListBean != null && !chatListBean.hasNextPage) {
                        val item = if (l != null) ae.n.H(l) as ChatBean? else null
                        if (item != null) item.showTime = true
                    }
                    if (self.pageIndex == 1) {
                        if (!l.isNullOrEmpty()) {
                            val json = Gson().toJson(l)
                            val accountId = (self.accountManager.userState.value as UserInfo?)?.accountId
                            SettingsStore.getPrefs().edit().putString("chat_log_data_$accountId", json).apply()
                            self.showEmptyState()
                            self.chatAdapter.k(l)
                        } else {
                            self.showErrorState()
                        }
                    } else {
                        if (!l.isNullOrEmpty()) {
                            self.chatAdapter.c(l)
                            self.chatAdapter.h().g()
                        } else {
                            self.chatAdapter.h().h()
                        }
                    }
                    if (chatListBean != null && chatListBean.hasNextPage) self.pageIndex++ else self.chatAdapter.h().h()
                } else if (self.pageIndex == 1) {
                    val cached = state as List<*>?
                    if (!cached.isNullOrEmpty()) {
                        self.binding.sidePanel.visibility = View.GONE
                        self.pageIndex++
                    } else {
                        self.binding.sidePanel.visibility = View.GONE
                        self.binding.refreshLayout.visibility = View.GONE
                        self.binding.leftPanel.visibility = View.VISIBLE
                        self.binding.topPanel.visibility = View.GONE
                    }
                } else {
                    self.chatAdapter.h().i()
                }
            }
        }
    }

    /** Emits [SharingCommand.START] the first time a positive count arrives. */
    suspend fun startOnce(machines: Int) {
        // Counts of zero or below are ignored and never clear the flag, so the sequence 0, 1, 2,
        // 0, 3 emits START once, at the 1.
        if (machines > 0) {
            // The flag lives in the caller's BooleanRef, so every collector sharing that ref emits
            // START at most once in total.
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
