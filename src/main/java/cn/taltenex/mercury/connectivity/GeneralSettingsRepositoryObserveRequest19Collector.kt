/*
 * Passes each emitted value unchanged to the wrapped collector only when it is an
 * AISpeechModeRequest; other values are dropped.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

public class GeneralSettingsRepositoryObserveRequest19Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        if (value is AISpeechModeRequest) {
            `$this_unsafeFlow`.emit(value)
        }
    }
}
