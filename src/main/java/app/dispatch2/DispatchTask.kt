/*
 * A Runnable that carries one deferred action, picked by mode and performed when something runs
 * it. Each constructor fills the same three slots: a target, an integer code and an extra value.
 * run() casts target and extra to the types its mode expects: listener notification for 0, a
 * channel send for 1, activity-result delivery for 2, reporting an intent-sender failure for 3,
 * and composition teardown for every other mode. The casts are unchecked, so the fields must match
 * the chosen mode.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import app.activity.ResultRegistry
import app.channel.ChannelHolder
import app.core.ComponentHolder
import app.core.CompositionHost
import app.core.CompositionView
import app.media.MediaAdapter
import app.tasks.ClearTask
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask : Runnable {

    /**
     * Selects the branch in run(). The first constructor fixes it to 1, the third to 4, and the
     * second takes it from the caller.
     */
    val mode: Int

    val target: Any?

    val code: Int

    val extra: Any?

    constructor(holder: ChannelHolder, code: Int, value: Serializable) {
        mode = 1
        target = holder
        this.code = code
        extra = value
    }

    constructor(holder: Any?, code: Int, extra: Any?, mode: Int) {
        this.mode = mode
        target = holder
        this.code = code
        this.extra = extra
    }

    constructor(host: CompositionHost, view: CompositionView, code: Int) {
        mode = 4
        target = host
        extra = view
        this.code = code
    }


    override fun run() {
        when (mode) {
            0 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // while callbacks run do not disturb the loop.
                val callbacks = target as CopyOnWriteArraySet<ListenerRecord>
                for (entry in callbacks) {
                    if (!entry.removed) {
                        // A code of -1 records nothing on the entry's handler, but the entry is
                        // still marked notified and invoked.
                        if (code != -1) {
                            entry.handler.add(code)
                        }
                        entry.notified = true
                        (extra as app.core.Listener).invoke(entry.listener)
                    }
                }
            }

            1 -> {
                (target as ChannelHolder).sender.send(code, extra as Serializable?)
            }

            2 -> {
                val result = (extra as MediaAdapter).value as Serializable?
                val registry = target as ResultRegistry
                val key = registry.codeToKey[code]

                if (key != null) {
                    val launcher = registry.entries[key]
                    val callback = launcher?.callback as? ActivityResultCallback<Any?>
                    // With no callback registered for the key, the result is stored in
                    // pendingResults under that key, and the key is dropped from unclaimedKeys.
                    if (callback == null) {
                        registry.unclaimedKeys.remove(key)
                        registry.pendingResults[key] = result
                    } else if (registry.dispatchedKeys.remove(key)) {
                        callback.onActivityResult(result)
                    }
                }
            }

            3 -> {
                // The exception travels inside a fallback Intent and is reported as
                // RESULT_CANCELED under the same request code.
                val exception = extra as IntentSender.SendIntentException?
                val fallback = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)

                (target as ResultRegistry).dispatchResult(code, Activity.RESULT_CANCELED, fallback)
            }

            else -> {
                val host = target as CompositionHost
                val view = extra as CompositionView
                val index = code

                // When asyncEnabled is set, the teardown holds the view's monitor, so it cannot
                // interleave with other code synchronized on the same view.
                if (ComponentHolder.asyncEnabled) {
                    synchronized(view) {
                        view.setComposition(null)
                        val surface = view.surface
                        if (surface != null && view.compositionSurface != null) {
                            surface.freeCache()
                            surface.clearAll()
                        }
                    }
                } else {
                    view.setComposition(null)
                    val surface = view.surface
                    if (surface != null && view.compositionSurface != null) {
                        surface.freeCache()
                        surface.clearAll()
                    }
                }

                // A negative code skips posting the follow-up ClearTask to the host's handler.
                if (index >= 0) {
                    host.handler.post(ClearTask(host, index, 6))
                }
            }
        }
    }

}
