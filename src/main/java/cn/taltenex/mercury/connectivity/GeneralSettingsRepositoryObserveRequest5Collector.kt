/*
 * Maps each incoming value to its CameraAppConfigRequest payload and emits that to the wrapped
 * collector.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class GeneralSettingsRepositoryObserveRequest5Collector<T>(
  private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Precondition: the value must be a CameraAppConfigRequest, otherwise the cast throws
    // ClassCastException.
    unsafeFlow.emit((value as CameraAppConfigRequest).payload)
  }
}
