/*
 * Maps each incoming value to its AISpeechConfigRequest payload and emits that to the wrapped
 * collector.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class GeneralSettingsRepositoryObserveRequest8Collector<T>(
  private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Precondition: the value must be an AISpeechConfigRequest, otherwise the cast throws
    // ClassCastException.
    unsafeFlow.emit((value as AISpeechConfigRequest).payload)
  }
}
