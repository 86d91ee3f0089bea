/*
 * Creates a new CoroutineScope on each invoke, from the context that A_2.d() returns combined with
 * H_2.a through CoroutineContext plus.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.CoroutineScope
import ye.A_2
import ye.H_2

internal object TetheringScopeInitializer : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val jobCoroutineContext = A_2.d()
        val context = jobCoroutineContext + H_2.a
        return CoroutineScope(context)
    }
}
