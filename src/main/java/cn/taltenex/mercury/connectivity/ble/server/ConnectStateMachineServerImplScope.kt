/*
 * Supplies a CoroutineScope through invoke, with no cached instance.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.CoroutineScope
import app.misc2.e4_2
import ye.A_2
import ye.H_2

internal object ConnectStateMachineServerImplScope : Function0<CoroutineScope> {
    override operator fun invoke(): CoroutineScope {
        // The whole expression is evaluated again on every invoke call.
        return A_2.a(e4_2.d(A_2.d(), H_2.a))
    }
}
