// Stand-in for two classes the renamer filed under a.a_2: androidx.activity.compose BackHandler (a) and
// kotlinx.coroutines.channels.ProduceKt awaitClose (b(scope, block) = awaitClose(block)).
package a

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContextHolder
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object a_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, mask: Int) {
        val c = composer as x0.p_2
        var handler = c.K()
        if (handler !is BackHandlerCallback) {
            var ctx = c.k(LocalContextHolder.LOCAL_CONTEXT) as? Context
            while (ctx is ContextWrapper && ctx !is OnBackPressedDispatcherOwner) ctx = ctx.baseContext
            handler = BackHandlerCallback(ctx as? OnBackPressedDispatcherOwner, c.k(G2.f_2.a) as? LifecycleOwner)
            c.e0(handler)
        }
        handler.onBack = onBack as? Function0<*>
        handler.isEnabled = if (mask and 1 != 0) true else enabled
    }

    /**
     * BackHandler's callback: registered on the host activity while the BackHandler is in the composition and, as
     * BackHandler adds it, while the local lifecycle owner (a NavHost's back-stack entry) is at least started.
     */
    class BackHandlerCallback(private val owner: OnBackPressedDispatcherOwner?, private val lifecycleOwner: LifecycleOwner?) : OnBackPressedCallback(true), RememberObserver {
        var onBack: Function0<*>? = null

        override fun handleOnBackPressed() {
            onBack?.invoke()
        }

        override fun onRemembered() {
            val dispatcher = owner?.onBackPressedDispatcher ?: return
            if (lifecycleOwner != null) dispatcher.addCallback(lifecycleOwner, this) else dispatcher.addCallback(this)
        }

        override fun onForgotten() {
            remove()
        }

        override fun onAbandoned() {
        }
    }

    // awaitClose's own body: the library's awaitClose refuses the Ae.B_2 wrapper the app's callbackFlow blocks get
    // ("can only be invoked from the producer context"), as it is not the producer coroutine itself.
    @JvmStatic
    suspend fun b(scope: ProducerScope<*>, block: Function0<*>) {
        try {
            suspendCancellableCoroutine<Unit> { cont -> scope.invokeOnClose { cont.resume(Unit) } }
        } finally {
            block.invoke()
        }
    }
}
