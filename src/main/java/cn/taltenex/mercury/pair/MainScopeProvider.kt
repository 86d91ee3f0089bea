/*
 * Returns a new MainScope on every call, so no scope is shared.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}
