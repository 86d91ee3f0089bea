/*
 * Forwards only the payload of each emitted MarsGetAIPlanRequest; any other value throws
 * ClassCastException, so a type filter is needed upstream.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

public class GeneralSettingsRepositoryObserveRequest23Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        `$this_unsafeFlow`.emit((value as MarsGetAIPlanRequest).payload)
    }
}
