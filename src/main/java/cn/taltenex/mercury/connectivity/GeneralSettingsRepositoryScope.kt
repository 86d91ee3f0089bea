/*
 * Builds a new CoroutineScope on every invoke, from the context that e4_2.d returns for A_2.d()
 * and H_2.a.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.CoroutineScope
import app.misc2.e4_2
import ye.A_2
import ye.H_2

private object GeneralSettingsRepositoryScope : () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope = CoroutineScope(e4_2.d(A_2.d(), H_2.a))
}
