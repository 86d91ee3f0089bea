/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance holds a target
 * object and an index, and invoke casts the target to the type that index expects and runs a
 * single action. The actions cover navigation, certificate lookup, system services, notification
 * building, layout node bookkeeping, database helper creation, settings updates and permission
 * requests. A target of the wrong type for its index fails with ClassCastException, and any index
 * outside 0 to 28 falls through to building a BaseInputConnection. Branches that only act return
 * Unit, and the others return a value.
 */
package account.delete

import account.login.coroutines.NavigateAction
import android.app.PendingIntent
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.a_2
import app.connectivity2.ConnectivityRepository
import app.connectivity3.AppHolder
import app.connectivity3.SettingsStore
import app.connectivity4.LocationManager2
import app.feedback.MultiCallbackHandler
import app.foreground.ForegroundNotificationHelper
import app.mars.glasses.MultiActionReceiver
import app.misc.PointPacking
import app.permission.PermissionRequest
import app.ui.compose.CancellableJob
import app.ui.compose.ComposeListener
import app.ui.input.CodecViewHolder
import app.ui.input.InputHolder
import app.ui.widget.DeferredRunnable
import app.ui.widget.DeferredView
import cn.taltenex.mercury.R
import cn.taltenex.mercury.alive.ForegroundCoreService
import cn.taltenex.mercury.main.MainActivity
import data.sqlite.DatabaseConfig
import data.sqlite.OpenHelperCallbacks
import data.sqlite.WalSQLiteOpenHelper
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import net.tls.SslSessionHolder
import notification.NotificationBuilder
import ui.collection.VectorList
import ui.connection.ConnectionHolder
import ui.element.ModifierNode
import ui.gesture.ScrollSource
import ui.geometry.PackedPoint
import ui.geometry.PointRequest
import ui.layout.LayoutScope
import ui.lazy.ScopeHandle
import ui.modifier.NodeState
import ui.modifier.NodeUpdater
import ui.node.LayerCoordinator
import ui.node.LocalConsumerNode
import ui.node.MeasurePass
import ui.node.NodeDelegate
import ui.node.UiNode
import ui.node.UsageMode
import ui.node.invalidateNode
import ui.pairing.PairRequest
import ui.scroll.ScrollDriver
import ui.scroll.ScrollSession
import ui.state.NoneState
import ui.state.StateHolder
import ui.subcompose.FlowBridgeProvider
import ui.toggle.ToggleHost

/**
 * Zero-argument callback that runs the action selected by [index] on [arg0].
 */
class DispatchLambda(private val arg0: Any, private val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                (arg0 as NavigateAction).invoke()
                Unit
            }
            1 -> {
                // The handshake must be present or the !! throws, and every certificate is cast to
                // X509Certificate, so a certificate of another kind also throws.
                val handshake = (arg0 as SslSessionHolder).handshake!!
                handshake.certificates.map { it as X509Certificate }
            }
            2 -> (arg0 as ConnectionHolder).factory.openConnection()
            3 -> (arg0 as ConnectivityRepository).context.getSystemService("connectivity") as ConnectivityManager
            4 -> {
                val bridge = (arg0 as FlowBridgeProvider).get()
                val root = bridge.root
                // Compares the root's current child count with lastRevision. When they differ,
                // every state entry is marked dirty, and the root is asked to remeasure unless its
                // delegate already has a pass pending.
                val childCount = (root.children() as VectorList).vector.size
                if (bridge.lastRevision != childCount) {
                    for (entry in bridge.states.entries) {
                        entry.value.dirty = true
                    }
                    if (!root.delegate.pending) {
                        root.requestRemeasure()
                    }
                }
                Unit
            }
            5 -> ForegroundNotificationHelper(arg0 as ForegroundCoreService)
            6 -> {
                val context = arg0 as ForegroundNotificationHelper
                val intent = Intent(context, MainActivity::class.java)
                intent.action = "android.intent.action.MAIN"
                intent.addCategory("android.intent.category.LAUNCHER")
                intent.flags = 270532608
                // The request code is random() * 10 + 10, truncated, so it lands in 10 to 19. For
                // example, random 0.37 gives 13.7, which becomes 13. FLAG_UPDATE_CURRENT replaces
                // the extras of a matching existing PendingIntent, and FLAG_IMMUTABLE stops
                // senders from changing it.
                val random = Math.random()
                val scale = 10.0
                val activity = PendingIntent.getActivity(context, (random * scale + scale).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val builder = NotificationBuilder(context, "app_foreground_service")
                builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.app_name))
                builder.contentText = NotificationBuilder.limitLength(context.getString(R.string.keep_alive_notification))
                builder.notification.icon = R.mipmap.dispatch_lambda_image
                builder.contentIntent = activity
                builder.build()
            }
            7 -> {
                val updater = arg0 as NodeUpdater
                var index = 0
                updater.scheduled = false
                // Consumers are kept in a HashSet, so one that is reached from several removed or
                // inserted nodes is notified only once, after both queues are processed.
                val consumers = HashSet<LocalConsumerNode>()
                val removedNodes = updater.removedNodes
                val removedCount = removedNodes.size
                val removedKeys = updater.removedKeys
                // The removed nodes and removedKeys are walked in parallel by index. For each
                // removed node, the head of its modifier chain is checked, and only an attached
                // head contributes consumers.
                if (removedCount > 0) {
                    val content = removedNodes.content
                    var removedIndex = 0
                    do {
                        val node = content[removedIndex] as UiNode
                        val key = removedKeys.content[removedIndex] as NodeState
                        val head = node.chain.head as ModifierNode
                        if (head.attached) {
                            NodeUpdater.collectConsumers(head, key, consumers)
                        }
                    } while (++removedIndex < removedCount)
                }
                removedNodes.clear()
                removedKeys.clear()
                val insertedNodes = updater.insertedNodes
                val insertedCount = insertedNodes.size
                val insertedKeys = updater.insertedKeys
                if (insertedCount > 0) {
                    val content = insertedNodes.content
                    do {
                        // Inserted entries are the consumer nodes themselves rather than UiNodes,
                        // and this loop reuses the outer index variable as its counter.
                        val node: ModifierNode = content[index] as LocalConsumerNode
                        val key = insertedKeys.content[index] as NodeState
                        if (node.attached) {
                            NodeUpdater.collectConsumers(node, key, consumers)
                        }
                    } while (++index < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Notification runs only after all four lists have been cleared, so
                // onLocalsChanged sees no pending entries left.
                for (consumer in consumers) {
                    consumer.onLocalsChanged()
                }
                Unit
            }
            8 -> {
                val node = (arg0 as a_2).j
                if (node != null) {
                    invalidateNode(node)
                }
                Unit
            }
            9 -> ScopeHandle(arg0 as LayoutScope, emptyList())
            10 -> {
                val delegate = (arg0 as UiNode).delegate
                // Marks the main measure pass for relayout, and the lookahead pass as well when
                // the node has one.
                delegate.measurePass.layoutPending = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.layoutPending = true
                }
                Unit
            }
            11 -> {
                // Runs layout in four walks over the children: reset placement data, clear
                // alignment use, let the measure result place the children, then compare orders
                // and copy alignment use.
                val pass = arg0 as MeasurePass
                val delegate = pass.delegate
                var index = 0
                delegate.placedCount = 0
                val children = delegate.node.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val childPass = (content[childIndex] as UiNode).delegate.measurePass
                        // The old order is saved for comparison after placement. Int.MAX_VALUE is
                        // the reset value that the later check treats as not placed, and
                        // InLayoutBlock usage is also reset to NotUsed.
                        childPass.previousOrder = childPass.order
                        childPass.order = Int.MAX_VALUE
                        childPass.placed = false
                        if (childPass.usage == UsageMode.InLayoutBlock) {
                            childPass.usage = UsageMode.NotUsed
                        }
                    } while (++childIndex < childCount)
                }
                val sameDelegate = pass.delegate
                val alignmentChildren = sameDelegate.node.childVector()
                val alignmentCount = alignmentChildren.size
                if (alignmentCount > 0) {
                    val content = alignmentChildren.content
                    var childIndex = 0
                    do {
                        (content[childIndex] as UiNode).delegate.measurePass.alignment.usedDuringLayout = false
                    } while (++childIndex < alignmentCount)
                }
                // Placement must run after the resets above and before the order comparison below,
                // which relies on previousOrder.
                pass.innerCoordinator().measureResult().placeChildren()
                val node = sameDelegate.node
                val placedChildren = node.childVector()
                val orderedCount = placedChildren.size
                if (orderedCount > 0) {
                    val content = placedChildren.content
                    var childIndex = 0
                    do {
                        val child = content[childIndex] as UiNode
                        // Any child whose place order changed invalidates the parent's z-order and
                        // layers, and a child still at Int.MAX_VALUE is also marked not placed.
                        // For example, a child placed at 2 last time and at 0 now triggers only
                        // the invalidation.
                        if (child.delegate.measurePass.previousOrder != child.placeOrder()) {
                            node.invalidateZOrder()
                            node.invalidateLayers()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.delegate.measurePass.markNotPlaced()
                            }
                        }
                    } while (++childIndex < orderedCount)
                }
                val finalChildren = node.childVector()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    do {
                        // Records whether each child's alignment was used in this layout, for the
                        // next pass to compare against. This loop reuses the outer index counter.
                        val alignment = (content[index] as UiNode).delegate.measurePass.alignment
                        alignment.previouslyUsed = alignment.usedDuringLayout
                    } while (++index < finalCount)
                }
                Unit
            }
            12 -> {
                val delegate = arg0 as NodeDelegate
                delegate.outer().measure(delegate.constraints)
                Unit
            }
            13 -> {
                val wrappedBy = (arg0 as LayerCoordinator).wrappedBy
                if (wrappedBy != null) {
                    // Only a coordinator that is wrapped by another one invalidates that outer
                    // layer; otherwise nothing happens.
                    wrappedBy.invalidateLayer()
                }
                Unit
            }
            14 -> {
                (arg0 as CancellableJob).scope.cancel(null)
                Unit
            }
            15 -> {
                (arg0 as ComposeListener).pending = null
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (arg0 as Ref.ObjectRef<() -> Unit>).element.invoke()
                Unit
            }
            17 -> {
                val config = arg0 as DatabaseConfig
                val helper: SQLiteOpenHelper
                // A named database with useNoBackupDirectory set is opened by absolute path under
                // noBackupFilesDir. Otherwise the bare name, which may be null, goes to the helper
                // unchanged.
                if (config.name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, config.name).absolutePath
                    helper = WalSQLiteOpenHelper(
                        config.context,
                        absolutePath,
                        OpenHelperCallbacks(),
                        config.callback,
                        config.allowDataLoss,
                    )
                } else {
                    helper = WalSQLiteOpenHelper(
                        config.context,
                        config.name,
                        OpenHelperCallbacks(),
                        config.callback,
                        config.allowDataLoss,
                    )
                }
                // On both paths, write-ahead logging is set from the config before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                helper
            }
            18 -> {
                val view = arg0 as DeferredView
                // Defers the work by posting a runnable to the view's queue instead of running it
                // now.
                view.post(DeferredRunnable(view, 3))
                Unit
            }
            19 -> {
                val host = arg0 as ToggleHost
                // Reports the opposite of the current checked value; checked itself is not changed
                // here.
                host.onCheckedChange.invoke(!host.checked)
                Unit
            }
            20 -> (arg0 as PairRequest)
            21 -> {
                (arg0 as StateHolder).state.value = NoneState
                Unit
            }
            22 -> (arg0 as ScrollSession).createScroller()
            23 -> ScrollDriver(arg0 as ScrollSource, 0.0f)
            24 -> {
                val request = arg0 as PointRequest
                // Packs the request's x and y into one value and wraps it as a point.
                PackedPoint(PointPacking.pack(request.x, request.y))
            }
            25 -> {
                // Unregisters the receiver from the application context. The receiver must have
                // been registered there, or the platform throws IllegalArgumentException.
                AppHolder.application.value.unregisterReceiver(arg0 as MultiActionReceiver)
                Unit
            }
            26 -> {
                val editor = SettingsStore.getPrefs().edit()
                // Reads the saved set, defaulting to empty, and writes back a new set with
                // background location added. Set plus returns a copy, so the stored instance is
                // not modified. After apply schedules the write, the wrapped DispatchLambda target
                // runs.
                val stringSet = SettingsStore.getPrefs().getStringSet("user_agreed_permissions", emptySet())!!
                editor.putStringSet(
                    "user_agreed_permissions",
                    stringSet + "android.permission.ACCESS_BACKGROUND_LOCATION",
                ).apply()
                (arg0 as DispatchLambda).invoke()
                Unit
            }
            27 -> {
                val manager = arg0 as LocationManager2
                // Marks background location as requested before asking for the permission, and
                // routes the result to a handler that holds this manager.
                manager.backgroundRequested = true
                val request = PermissionRequest.of("android.permission.ACCESS_BACKGROUND_LOCATION")
                request.callback = MultiCallbackHandler(manager, 12)
                request.request()
                Unit
            }
            // Gets the input method manager from the context of the holder's first item, which
            // must be a View.
            28 -> ((arg0 as CodecViewHolder).first as View).context.getSystemService("input_method") as InputMethodManager
            else -> BaseInputConnection((arg0 as InputHolder).view, false)
        }
    }
}
