package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream state to `true`.
 */
internal class BeforeScanMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
  /**
   * The value is ignored, so null upstream values also yield true.
   */
  override suspend fun emit(value: Any?) {
    downstream.emit(true)
  }
}
