/*
 * Filters a flow, passing on only values that are CameraAppConfigRequest instances to the wrapped
 * collector.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class GeneralSettingsRepositoryObserveRequest4Collector<T>(
  private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Any other value is dropped and nothing is emitted for it.
    if (value is CameraAppConfigRequest) {
      unsafeFlow.emit(value)
    }
  }
}
