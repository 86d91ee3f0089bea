/*
 * Callable that creates a separate MainScope each time it is invoked.
 */
package com.taltenex.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}
