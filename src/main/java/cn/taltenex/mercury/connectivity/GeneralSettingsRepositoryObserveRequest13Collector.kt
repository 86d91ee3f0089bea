/*
 * Passes each emitted value unchanged to the wrapped collector only when it is a
 * GlassesBoxStateRequest; every other value is silently dropped.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

public class GeneralSettingsRepositoryObserveRequest13Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        if (value is GlassesBoxStateRequest) {
            `$this_unsafeFlow`.emit(value)
        }
    }
}
